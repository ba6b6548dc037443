/*
 * Shows a full-screen Compose screen that plays the live video whose id comes from the intent's
 * "liveVideoId" extra. When the screen calls back with the live and an error flag, the activity
 * first passes both to the view model and then finishes.
 */
package io.fenmedor.features.home.coursejourney.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.extensions.toggleSystemUiOnFullscreen
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.home.coursejourney.subviews.FenmedorYTLiveScreen

@AndroidEntryPoint
class FenmedorYTLiveActivity : Hilt_FenmedorYTLiveActivity() {
    /**
     * The same instance goes to the screen and to the back callback, so both use one view model.
     */
    val viewModel by viewModels<HomeScreenCourseJourneyUIViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        toggleSystemUiOnFullscreen(true)

        setContent {
            FenmedorTheme {
                // The live-ended report comes before onBackClicked(), while the activity is still
                // running.
                FenmedorYTLiveScreen(onBackPressed = { live, errorStatus ->
                    viewModel.onLiveEnded(live, errorStatus)
                    onBackClicked()
                }, videoID = getIntentString("liveVideoId"), viewModel = viewModel)
            }
        }
    }

    fun onBackClicked() {
        finish()
    }
}
