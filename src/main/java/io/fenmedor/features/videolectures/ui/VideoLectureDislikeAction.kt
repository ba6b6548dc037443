/*
 * Wraps the dislike click as a no-argument function object that sends the captured view model,
 * lifecycle owner, selected lesson and like-status state to onVideoReaction.
 */
package io.fenmedor.features.videolectures.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel
import io.fenmedor.services.academics.models.VideoLessonModel

internal class VideoLectureDislikeAction(
    private val viewModel: CourseJourneyLectureUIViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val selectedLesson: MutableState<VideoLessonModel?>,
    private val likeStatus: MutableState<LikeStatusModel>,
) : () -> Unit {
    override fun invoke() {
        // This is the same call as the like action except that isLiked is false, so both reactions
        // share one code path in onVideoReaction.
        onVideoReaction(viewModel, lifecycleOwner, selectedLesson, likeStatus, isLiked = false)
    }
}
