/*
 * Hosts the screen that plays a solved doubt's video. onCreate sets the status bar and composes
 * DoubtHistoryVideoScreen with the shared DoubtSolveUIViewModel and the doubt id read from the
 * launching intent. Sharing asks the view model for a link, observes the result, and then either
 * opens a share chooser or shows a toast. The base class's fullscreen hooks are copied into the
 * view model's fullscreen state.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.setScreenContent
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.startShareIntent
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel

@AndroidEntryPoint
class DoubtHistoryVideoActivity : Hilt_DoubtHistoryVideoActivity() {

    private val viewModel: DoubtSolveUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        changeStatusBarColor()

        setScreenContent {

            DoubtHistoryVideoScreen(
                mViewModel = viewModel,
                doubtId = getSolvedDoubtID(),
                onClosePressed = { finish() },
                onShareClickListener = { onShareVideoClick() })
        }
    }

    private fun onShareVideoClick() {

        // Each click starts a new observation tied to this activity's lifecycle. Loading is
        // ignored, so nothing visible happens until Success or Error arrives.
        viewModel.getShareLink(getSolvedDoubtID()).observe(this) {

            when (it) {
                is RequestResponse.Success -> {
                    shareDoubtSolution(videoStreamingURL = it.data)
                }

                is RequestResponse.Error -> {
                    shortToast("Unable to share solution video, please try again!")
                }

                is RequestResponse.Loading -> {
                }
            }
        }
    }

    private fun shareDoubtSolution(videoStreamingURL: String?) {

        // A Success can still carry a null or blank link. That case is handled like an error and
        // shows a toast instead of the share sheet.
        if (!videoStreamingURL.isNullOrBlank()) {
            val shareText =
                "Wow! Studyhub app ne foran mera doubt clear kerdiya\n${videoStreamingURL}"
            startShareIntent(
                subject = "Share your doubt solution with your friends",
                body = shareText
            )

        } else {
            shortToast("Unable to share, please try again!")
        }
    }

    /**
     * The id is read again from the launching intent on each call rather than kept in a field.
     */
    private fun getSolvedDoubtID() = viewModel.getSolvedDoubtID(intent)

    override fun openFullscreen() {
        super.openFullscreen()
        // This runs after super, so the view model's flag follows the base class's fullscreen
        // change; exitFullscreen does the same with false.
        viewModel.setFullscreenState(true)
    }

    override fun exitFullscreen() {
        super.exitFullscreen()
        viewModel.setFullscreenState(false)
    }
}
