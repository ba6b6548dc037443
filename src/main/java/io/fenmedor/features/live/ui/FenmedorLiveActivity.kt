/*
 * Hosts the live screen in an activity: it colours the status bar, shows FenmedorLiveScreen backed
 * by a CourseJourneyLectureUIViewModel, and closes itself on back. It also copies fullscreen
 * changes into that view model.
 */
package io.fenmedor.features.live.ui

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.setScreenContent
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel

@AndroidEntryPoint
class FenmedorLiveActivity : Hilt_FenmedorLiveActivity() {
    /**
     * The viewModels delegate creates this lazily and scopes it to the activity, so the screen and
     * the fullscreen overrides share one instance.
     */
    private val viewModel: CourseJourneyLectureUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()

        setScreenContent {
            FenmedorLiveScreen(viewModel, onBackPressed = {
                finish()
            })
        }
    }

    override fun openFullscreen() {
        // The base handling runs first, and only then is the new fullscreen state stored in the
        // view model.
        super.openFullscreen()
        viewModel.setFullscreenState(true)
    }

    override fun exitFullscreen() {
        super.exitFullscreen()
        viewModel.setFullscreenState(false)
    }
}
