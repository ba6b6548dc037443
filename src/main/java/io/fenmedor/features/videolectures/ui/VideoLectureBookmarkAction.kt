/*
 * Wraps the bookmark click as a no-argument function object, so the captured view model, bookmark
 * flag, lifecycle owner and selected-lesson state can be handed to onBookmarkClick.
 */
package io.fenmedor.features.videolectures.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel
import io.fenmedor.services.academics.models.VideoLessonModel

internal class VideoLectureBookmarkAction(
    private val viewModel: CourseJourneyLectureUIViewModel,
    private val bookmarked: MutableState<Boolean>,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedLesson: MutableState<VideoLessonModel?>
) : () -> Unit {
    override fun invoke() {
        // The state holders are passed on, not their values, so onBookmarkClick reads them at
        // click time.
        onBookmarkClick(viewModel, bookmarked, lifecycleOwner, selectedLesson)
    }
}
