/*
 * Hosts the onboarding UI: once created, it recolours the status bar and then renders
 * OnboardingScreen inside FenmedorTheme. It hands the screen its single activity-scoped view
 * model.
 */
package io.fenmedor.features.onboarding.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.onboarding.ui.onboardingScreen.OnboardingScreen

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    /**
     * This is lazily created on first access and kept across configuration changes, so the state
     * the screen reads survives rotation.
     */
    private val viewModel by viewModels<OnboardingUIViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()

        // The content is set after super.onCreate and the status-bar change, so the themed screen
        // is the activity's whole view.
        setContent {
            FenmedorTheme {
                // The same view model instance is passed into the composable tree, so the screen
                // reads and changes state only through it.
                OnboardingScreen(viewModel)
            }
        }
    }
}
