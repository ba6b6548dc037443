/*
 * Turns video player and lecture-list actions into analytics events, and works out which video
 * lesson to open, either from a deep link or from the saved navigation arguments. It extends
 * TestPrepLectureViewModel and hands it most of the injected services. It keeps only the saved
 * state handle and the analytics service for its own use. Fullscreen state lives in a LiveData
 * that the UI observes, and entering fullscreen also sends an event. Play and pause arrive through
 * one method that picks the event from a flag.
 */
package io.fenmedor.features.videolectures

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import io.fenmedor.features.videolectures.testprep.TestPrepLectureViewModel
import io.fenmedor.features.videolectures.ui.event.LectureVideoSelectedEvent
import io.fenmedor.features.videolectures.ui.event.LectureVideoWatchTimeEndEvent
import io.fenmedor.features.videolectures.ui.event.LectureVideoWatchTimeStartEvent
import io.fenmedor.features.videolectures.ui.event.VideoBackwardEvent
import io.fenmedor.features.videolectures.ui.event.VideoChangeQualityEvent
import io.fenmedor.features.videolectures.ui.event.VideoChangeSpeedEvent
import io.fenmedor.features.videolectures.ui.event.VideoForwardEvent
import io.fenmedor.features.videolectures.ui.event.VideoFullscreenEvent
import io.fenmedor.features.videolectures.ui.event.VideoPauseEvent
import io.fenmedor.features.videolectures.ui.event.VideoPlayEvent
import io.fenmedor.features.videolectures.ui.event.VideoPlayNextEvent
import io.fenmedor.features.videolectures.ui.event.VideoShareEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService

import javax.inject.Inject

@HiltViewModel
class TestPrepLectureUIViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val analyticsService: AnalyticsService,
    videoLecturesService: VideoLecturesService,
    userService: UserService,
    authService: AuthService,
    deeplinkService: DeeplinkService,
    academicsService: AcademicsService,
    monetizationService: MonetizationService
) : TestPrepLectureViewModel
    (videoLecturesService, deeplinkService, userService, academicsService, monetizationService, authService) {
    // Read once, at construction, from the saved navigation arguments; it is null when the key is
    // absent, and getVideoLessonId turns that into an empty string.
    val videoLessonId: String? = savedStateHandle.get("videoLessonId")
    private val _fullscreenLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val fullscreenLiveData: LiveData<Boolean> = _fullscreenLiveData

    fun setFullscreenState(value: Boolean) {
        // The event is sent only when entering fullscreen, and before the LiveData changes;
        // leaving fullscreen updates the state without any event.
        if (value) {
            onVideoFullscreenEvent()
        }
        _fullscreenLiveData.value = value
    }

    private fun onVideoFullscreenEvent() {
        analyticsService.sendEvent(VideoFullscreenEvent("Lecture"))
    }

    fun videoStartEvent(videoLessonModel: VideoLessonModel?) {
        // A null model sends nothing.
        videoLessonModel ?: return
        // A missing subject id is sent as an empty string rather than null.
        val subjectId = videoLessonModel.subjectID ?: ""
        analyticsService.sendEvent(
            LectureVideoWatchTimeStartEvent(
                video_id = videoLessonModel.id,
                video_length = videoLessonModel.durationInMinutes().toString(),
                topic_id = videoLessonModel.topicID,
                subject_id = subjectId
            )
        )
    }

    fun videoEndEvent(videoLessonModel: VideoLessonModel?, currentPosition: Long) {
        videoLessonModel ?: return
        val subjectId = videoLessonModel.subjectID ?: ""
        // currentPosition is in milliseconds and watch_time is sent in fractional seconds, so
        // 90500 becomes "90.5".
        analyticsService.sendEvent(
            LectureVideoWatchTimeEndEvent(
                video_id = videoLessonModel.id,
                video_length = videoLessonModel.durationInMinutes().toString(),
                watch_time = (currentPosition / 1000.0).toString(),
                topic_id = videoLessonModel.topicID,
                subject_id = subjectId
            )
        )
    }

    // video_type and video_downloaded default to "Lecture" and false, so callers pass them only
    // for other kinds of video.
    fun onLectureVideoSelectedEvent(
        chapter: String,
        subject: String,
        video_unique_id: String,
        video_type: String = "Lecture",
        video_downloaded: Boolean = false,
        video_name: String
    ) {
        analyticsService.sendEvent(
            LectureVideoSelectedEvent(
                chapter = chapter,
                subject = subject,
                video_unique_id = video_unique_id,
                video_type = video_type,
                video_downloaded = video_downloaded,
                video_name = video_name
            )
        )
    }

    private fun onVideoPauseEvent() {
        analyticsService.sendEvent(VideoPauseEvent(video_type = "Lecture"))
    }

    private fun onVideoPlayEvent() {
        analyticsService.sendEvent(VideoPlayEvent(video_type = "Lecture"))
    }

    // A single flag from the player chooses between the play and pause events.
    fun onIsVideoPlayingChangedEvent(playing: Boolean) {
        if (playing) {
            onVideoPlayEvent()
        } else {
            onVideoPauseEvent()
        }
    }

    // Seek, pause and play events fix the type as "Lecture", while play-next, speed and quality
    // take the type from the caller.
    fun onVideoBackwardEvent() {
        analyticsService.sendEvent(VideoBackwardEvent(video_type = "Lecture"))
    }

    fun onVideoForwardEvent() {
        analyticsService.sendEvent(VideoForwardEvent(video_type = "Lecture"))
    }

    fun onVideoShareClickEvent() {
        analyticsService.sendEvent(VideoShareEvent())
    }

    fun onVideoPlayNextEvent(videoType: String) {
        analyticsService.sendEvent(VideoPlayNextEvent(videoType))
    }

    fun onVideoChangeSpeedEvent(videoType: String, speed: Float) {
        // toInt truncates the speed, so 1.5 is sent as 1 and 0.75 as 0.
        analyticsService.sendEvent(VideoChangeSpeedEvent(videoType, speed.toInt()))
    }

    fun onVideoChangeQualityEvent(videoType: String, quality: String) {
        analyticsService.sendEvent(VideoChangeQualityEvent(videoType, quality))
    }

    fun getVideoLessonId(appLinkIntent: Intent?): String {
        // Only an ACTION_VIEW intent is read as a deep link, and then the saved argument is
        // ignored even if the link yields an empty id. A null or other intent falls back to
        // videoLessonId, or to an empty string when that is null.
        return if (appLinkIntent?.action == Intent.ACTION_VIEW) getVideoLessonIdFromDeeplink(appLinkIntent.data) else videoLessonId
            ?: ""
    }

    private fun getVideoLessonIdFromDeeplink(uri: Uri?): String {
        // The host must contain "fenmedor"; any other host, or a null uri, yields an empty id.
        val isProperDeeplink = uri?.host.orEmpty().contains("fenmedor")
        if (!isProperDeeplink) {
            return ""
        }
        // A link with a proper host but no videoLessonId query parameter also yields an empty id.
        return uri?.getQueryParameter("videoLessonId") ?: ""
    }
}
