/*
 * Shows one FAQ video fetched by id through NotificationViewModel. Loading changes nothing. An
 * error shows its message as a toast and closes the screen. Success hosts FaqSingleVideoView in a
 * Compose view, which can also close the activity.
 */
package io.fenmedor.features.dashboard.notification.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.databinding.ActivityFaqVideoViewBinding
import io.fenmedor.features.dashboard.notification.NotificationViewModel
import unnamed.FaqSingleVideoView

/**
 * Plays the FAQ video whose id comes under the "faqID" extra, segment by segment, and closes
 * when it ends or on the close button.
 */
@AndroidEntryPoint
class FaqVideoViewActivity : Hilt_FaqVideoViewActivity() {

    private val binding by lazy { ActivityFaqVideoViewBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<NotificationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { finish() }
        // A missing faqID extra is passed on as an empty id rather than stopping here.
        viewModel.getFaqVideo(intent.getStringExtra("faqID") ?: "").observe(this) {
            when (it) {
                is RequestResponse.Error -> {
                    shortToast(it.message.toString())
                    finish()
                }
                is RequestResponse.Loading -> {}
                is RequestResponse.Success -> binding.videoView.apply {
                    // Set before setContent, so the composition is disposed when the view tree's
                    // lifecycle is destroyed.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    // finish is passed as a function reference, letting the video view close the
                    // activity itself.
                    setContent { FaqSingleVideoView(model = it.data!!, closeActivity = ::finish) }
                }
            }
        }
    }
}
