/*
 * Hosts the doubt-search video screen, handing it one view model plus the sample-question flag and
 * question ID from the launching intent, and records each fullscreen enter or exit in that same
 * view model.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.getIntentBoolean
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.extensions.setScreenContent
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel

@AndroidEntryPoint
class DoubtSearchVideoActivity : Hilt_DoubtSearchVideoActivity() {
    /**
     * Scoped to this activity, so the screen and both fullscreen overrides use one instance that
     * survives configuration changes.
     */
    private val viewModel: DoubtSolveUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setScreenContent {
            DoubtSearchVideoScreen(
                viewModel,
                getIntentBoolean("isSampleQuestion"),
                getIntentString("questionID")
            )
        }
    }

    override fun openFullscreen() {
        super.openFullscreen()
        // Set after the superclass call, so the flag changes only once the inherited fullscreen
        // handling has run.
        viewModel.setFullscreenState(true)
    }

    override fun exitFullscreen() {
        super.exitFullscreen()
        viewModel.setFullscreenState(false)
    }
}
