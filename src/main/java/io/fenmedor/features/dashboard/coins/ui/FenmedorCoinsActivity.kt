/*
 * Hosts the coins screen in an Android activity: it sets the status bar colour, then renders
 * FenmedorCoinsScreen inside FenmedorTheme. The screen's callbacks route back here. Back goes
 * through the back-press dispatcher, and the explore and view-more actions each start another
 * activity.
 */
package io.fenmedor.features.dashboard.coins.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.dashboard.main.ui.DashboardUIViewModel
import io.fenmedor.features.dashboard.share.ui.ShareFenmedorActivity

@AndroidEntryPoint
class FenmedorCoinsActivity : Hilt_FenmedorCoinsActivity() {

    /**
     * viewModels() scopes this to the activity, so the same instance survives configuration
     * changes and is handed to the screen.
     */
    private val viewModel: DashboardUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContent {
            FenmedorTheme {
                FenmedorCoinsScreen(
                    viewModel,
                    1,
                    10,
                    onBackPressed = ::onBackClicked,
                    onExploreClick = ::onExploreClick,
                    onViewMoreClicked = ::onViewMoreClicked,
                    onMissionCompletedClick = ::onMissionCompletedClick
                )
            }
        }
    }

    /**
     * Going through the dispatcher gives any registered back callbacks a chance to run before the
     * activity finishes.
     */
    private fun onBackClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onExploreClick() {
        startActivity(
            Intent(
                this,
                ShareFenmedorActivity::class.java
            )
        )
    }

    private fun onViewMoreClicked() {
        startActivity(
            Intent(
                this,
                FenmedorCoinsViewMoreActivity::class.java
            )
        )
    }

    private fun onMissionCompletedClick() {}
}
