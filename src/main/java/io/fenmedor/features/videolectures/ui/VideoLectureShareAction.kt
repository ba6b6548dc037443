/*
 * Wraps the share click as a no-argument function object that passes the captured view model,
 * lifecycle owner, selected-lesson state and context to onShareClick.
 */
package io.fenmedor.features.videolectures.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel
import io.fenmedor.services.academics.models.VideoLessonModel

internal class VideoLectureShareAction(
    private val viewModel: CourseJourneyLectureUIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedLesson: MutableState<VideoLessonModel?>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The selected lesson is passed as its state holder, so onShareClick sees the lesson
        // chosen at click time.
        onShareClick(viewModel, lifecycleOwner, selectedLesson, context)
    }
}
