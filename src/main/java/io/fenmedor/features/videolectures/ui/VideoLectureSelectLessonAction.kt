/*
 * Handles picking a lesson from the lecture list. It closes the watch session for the lesson being
 * left, logs the new choice, makes that lesson current and then loads its data through
 * fetchVideoData. All screen state arrives as MutableState holders, which are handed on to
 * fetchVideoData unchanged.
 */
package io.fenmedor.features.videolectures.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.hls.HlsMediaSource
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.monetization.models.UserTicketsModel

internal class VideoLectureSelectLessonAction(
    private val viewModel: CourseJourneyLectureUIViewModel,
    private val currentPosition: MutableState<Long>,
    private val selectedLesson: MutableState<VideoLessonModel?>,
    private val topic: MutableState<TopicModel?>,
    private val lifecycleOwner: LifecycleOwner,
    private val likeStatus: MutableState<LikeStatusModel>,
    private val userTickets: MutableState<UserTicketsModel?>,
    private val context: Context,
    private val mediaSource: MutableState<HlsMediaSource?>,
    private val subject: MutableState<SubjectModel?>,
    private val paywallVisible: MutableState<Boolean>,
    private val bookmarked: MutableState<Boolean>
) : (VideoLessonModel) -> Unit {
    override fun invoke(it: VideoLessonModel) {
        // This must run before selectedLesson is replaced, so the end event carries the previous
        // lesson and its position; on the first pick that lesson may be null. Unlike the lifecycle
        // observer, this call does not check whether a media source is loaded.
        viewModel.videoEndEvent(selectedLesson.value, currentPosition.value)
        viewModel.onLectureVideoSelectedEvent(
            topic.value?.name ?: "",
            topic.value?.subjectName ?: "",
            it.name,
            it.id
        )
        // This is set before fetchVideoData runs, which gets this same state holder and so works
        // on the newly chosen lesson.
        selectedLesson.value = it
        fetchVideoData(
            viewModel,
            lifecycleOwner,
            selectedLesson,
            likeStatus,
            userTickets,
            context,
            mediaSource,
            subject,
            paywallVisible,
            bookmarked
        )
    }
}
