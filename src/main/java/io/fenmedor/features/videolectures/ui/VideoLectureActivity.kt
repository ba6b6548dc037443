/*
 * Hosts the video lecture screen and passes it the activity-scoped view model, the lesson id taken
 * from the intent, and a close callback. The fullscreen overrides run the base behaviour first and
 * then record the new state in the view model.
 */
package io.fenmedor.features.videolectures.ui

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.setScreenContent
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel

@AndroidEntryPoint
class VideoLectureActivity : Hilt_VideoLectureActivity() {

    /**
     * viewModels() scopes this to the activity, so it outlives configuration changes.
     */
    private val viewModel: CourseJourneyLectureUIViewModel by viewModels()

    /**
     * Recomputed on each access from the current intent.
     */
    private val videoLessonId
        get() = viewModel.getVideoLessonId(intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setScreenContent {
            // The trailing lambda lets the screen close the activity.
            VideoLectureScreen(viewModel, videoLessonId = videoLessonId) { finish() }
        }
    }

    override fun openFullscreen() {
        super.openFullscreen()
        // Set after super, so the flag follows the base class's fullscreen change.
        viewModel.setFullscreenState(true)
    }

    override fun exitFullscreen() {
        super.exitFullscreen()
        viewModel.setFullscreenState(false)
    }
}
