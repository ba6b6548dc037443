/*
 * Shows the user's grouped notifications and a row of FAQ videos, each loaded from the view model
 * as a stream of RequestResponse states. onCreate sets the layout, then starts observing both
 * streams. Loading states show shimmer placeholders, errors show a toast, and a successful result
 * fills either a RecyclerView or Compose content. Tapping an FAQ opens FaqVideoViewActivity with
 * that FAQ's id.
 */
package io.fenmedor.features.dashboard.notification.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.databinding.ActivityNotificationsBinding
import io.fenmedor.features.dashboard.notification.NotificationViewModel
import io.fenmedor.features.dashboard.notification.models.NotificationGroupModel
import io.fenmedor.features.dashboard.notification.ui.subviews.NotificationHeaderAdapter
import io.fenmedor.services.notifications.models.FaqVideoModel
import io.fenmedor.core.RequestResponse
import unnamed.FaqsRowView

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use refers to
     * views already on screen.
     */
    private val binding by lazy { ActivityNotificationsBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<NotificationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Observers start only after the layout is set, because their callbacks write straight
        // into binding views.
        fetchData()
        setListeners()
    }

    private fun setListeners() {
        binding.backIcon.setOnClickListener { onBackPressed() }
        binding.startExploringButton.setOnClickListener { onBackPressed() }
    }

    private fun fetchData() {
        fetchFaqVideos()
        fetchNotifications()
    }

    private fun fetchNotifications() {
        // Observing with the activity as owner delivers states only while it is started and drops
        // the observer when it is destroyed.
        viewModel.getNotifications().observe(this) {
            when (it) {
                is RequestResponse.Error -> {
                    toggleLoading(false)
                    shortToast(it.message.toString())
                }
                is RequestResponse.Loading -> toggleLoading(true)
                is RequestResponse.Success -> {
                    toggleLoading(false)
                    // Assumes a Success always carries a list; a null list would throw here.
                    setNotificationUI(it.data!!)
                }
            }
        }
    }

    /**
     * An empty list shows the empty state and hides the list; for example, 0 groups makes the
     * empty state visible and the RecyclerView gone. Each Success builds a new adapter from the
     * given list.
     */
    private fun setNotificationUI(it: List<NotificationGroupModel>) {
        binding.notificationsEmptyStates.toggleVisibility(it.isEmpty())
        val recyclerView = binding.notificationRecyclerView
        recyclerView.toggleVisibility(it.isNotEmpty())
        val adapter = NotificationHeaderAdapter(it)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun fetchFaqVideos() {
        viewModel.getFaqVideos().observe(this) {
            when (it) {
                is RequestResponse.Error -> {
                    binding.faqShimmer.toggleVisibility(false, stop = true)
                    shortToast(it.message.toString())
                }
                is RequestResponse.Loading -> binding.faqShimmer.toggleVisibility(
                    true,
                    stop = true
                )
                is RequestResponse.Success -> {
                    binding.faqShimmer.toggleVisibility(false, stop = true)
                    setFaqsView(it.data!!)
                }
            }
        }
    }

    private fun setFaqsView(it: List<FaqVideoModel>) {
        binding.faqsView.apply {
            // Frees the composition when the view tree's lifecycle is destroyed, not merely when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FaqsRowView(faqs = it, onFAQClicked = { id -> startVideoContent(id) })
            }
        }
    }
    /**
     * Called by the FAQ row's click callback; the FAQ id is passed under the "faqID" extra key.
     */
    internal fun startVideoContent(faqID: String) {
        startActivity(Intent(this, FaqVideoViewActivity::class.java).apply {
            putExtra("faqID", faqID)
        })
        // Called right after startActivity, so the bottom-up animation applies to this transition.
        overridePendingTransition(R.anim.bottom_up, R.anim.nothing)
    }

    /**
     * Loading hides the list and shows a running shimmer; when loading ends, the shimmer hides and
     * stops while the list reappears.
     */
    private fun toggleLoading(isLoading: Boolean) {
        binding.notificationRecyclerView.toggleVisibility(!isLoading)
        binding.shimmerLoading.apply {
            toggleVisibility(isLoading)
            if (isLoading) startShimmer() else stopShimmer()
        }
    }
}

/** Shows or hides the shimmer; with stop, its animation also stops. */
private fun ShimmerFrameLayout.toggleVisibility(show: Boolean, stop: Boolean) {
    toggleVisibility(show)
    if (stop) stopShimmer()
}
