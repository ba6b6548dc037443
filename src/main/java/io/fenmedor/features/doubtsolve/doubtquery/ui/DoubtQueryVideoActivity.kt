/*
 * Hosts the doubt query video screen and shares one view model with the composable, so the
 * player's fullscreen changes reach the screen state.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel

@AndroidEntryPoint
class DoubtQueryVideoActivity : Hilt_DoubtQueryVideoActivity() {
    /**
     * Scoped to this activity, so the same instance survives configuration changes such as
     * rotation.
     */
    private val viewModel: DoubtSolveUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContent {
            DoubtQueryVideoScreen(
                viewModel = viewModel,
            )
        }
    }

    /**
     * The superclass handles the fullscreen change first, and only then is the view model updated.
     */
    override fun openFullscreen() {
        super.openFullscreen()
        viewModel.setFullscreenState(true)
    }

    override fun exitFullscreen() {
        super.exitFullscreen()
        viewModel.setFullscreenState(false)
    }
}
