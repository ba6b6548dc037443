/*
 * Hosts the test-prep video lecture screen, giving it the activity-scoped view model, the lesson
 * id read from the launching intent, and a back action that finishes the activity; fullscreen
 * switches are mirrored into the view model.
 */
package io.fenmedor.features.videolectures.testprep.ui

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.setScreenContent
import io.fenmedor.features.videolectures.TestPrepLectureUIViewModel

@AndroidEntryPoint
class TestPrepVideoLectureActivity : Hilt_TestPrepVideoLectureActivity() {
    /**
     * viewModels() scopes this to the activity, so the same instance outlives configuration
     * changes.
     */
    private val viewModel: TestPrepLectureUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setScreenContent {
            TestPrepVideoLectureScreen(
                viewModel = viewModel,
                videoLessonId = getVideoLessonId(),
                onBackPressed = { finish() }
            )
        }
    }

    private fun getVideoLessonId(): String {
        return viewModel.getVideoLessonId(intent)
    }

    override fun openFullscreen() {
        super.openFullscreen()
        viewModel.setFullscreenState(true)
    }

    override fun exitFullscreen() {
        super.exitFullscreen()
        viewModel.setFullscreenState(false)
    }
}
