/*
 * Activity that shows ShareFenmedorScreen inside the app theme. Back goes through the back-press
 * dispatcher, so any registered callbacks run before the activity closes. Share records an invite
 * event and then opens the system share sheet with the app's subject and message strings.
 */
package io.fenmedor.features.dashboard.share.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.startShareIntent
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.dashboard.main.ui.DashboardUIViewModel

/**
 * Invite friends: explains how inviting earns sikkay and shares the app's link.
 */
@AndroidEntryPoint
class ShareFenmedorActivity : Hilt_ShareFenmedorActivity() {

    /**
     * In the shown code this view model is used only to log the invite event.
     */
    private val viewModel: DashboardUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the status bar color is set before the first frame is drawn.
        changeStatusBarColor()
        setContent {
            FenmedorTheme {
                ShareFenmedorScreen(
                    onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                    onShareButtonPressed = ::onShareClicked
                )
            }
        }
    }

    private fun onShareClicked() {
        // The event is logged on every tap, before the share sheet opens and whether or not the
        // user completes the share.
        viewModel.onAppInviteEvent()
        startShareIntent(
            subject = getString(R.string.share_fenmedor),
            body = getString(R.string.shareFenmedorMessage)
        )
    }
}
