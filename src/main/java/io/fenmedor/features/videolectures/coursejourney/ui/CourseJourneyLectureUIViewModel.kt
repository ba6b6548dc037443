/*
 * Turns lecture-player UI callbacks into analytics events and works out which video lesson to
 * open. Most injected services go to CourseJourneyLectureViewModel; this class keeps only the
 * SavedStateHandle and AnalyticsService. Each event method builds one event object and passes it
 * straight to analyticsService.sendEvent. The only state held here is the fullscreen flag and a
 * lesson id read once from saved state. getVideoLessonId picks that saved id or an id taken from a
 * VIEW deep link, depending on the launching intent.
 */
package io.fenmedor.features.videolectures.coursejourney.ui

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import io.fenmedor.features.videolectures.coursejourney.CourseJourneyLectureViewModel
import io.fenmedor.features.videolectures.coursejourney.ui.events.CoursePaywallNotNowEvent
import io.fenmedor.features.videolectures.coursejourney.ui.events.VLPaywallEvent
import io.fenmedor.features.videolectures.ui.event.LectureVideoSelectedEvent
import io.fenmedor.features.videolectures.ui.event.LectureVideoWatchTimeEndEvent
import io.fenmedor.features.videolectures.ui.event.LectureVideoWatchTimeStartEvent
import io.fenmedor.features.videolectures.ui.event.VideoBackwardEvent
import io.fenmedor.features.videolectures.ui.event.VideoBookmarkClickedEvent
import io.fenmedor.features.videolectures.ui.event.VideoChangeQualityEvent
import io.fenmedor.features.videolectures.ui.event.VideoChangeSpeedEvent
import io.fenmedor.features.videolectures.ui.event.VideoForwardEvent
import io.fenmedor.features.videolectures.ui.event.VideoFullscreenEvent
import io.fenmedor.features.videolectures.ui.event.VideoPauseEvent
import io.fenmedor.features.videolectures.ui.event.VideoPlayEvent
import io.fenmedor.features.videolectures.ui.event.VideoPlayNextEvent
import io.fenmedor.features.videolectures.ui.event.VideoShareEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService

import javax.inject.Inject

class CourseJourneyLectureUIViewModel
@Inject
constructor(
    private val savedStateHandle: SavedStateHandle,
    deeplinkService: DeeplinkService,
    videoLecturesService: VideoLecturesService,
    authService: AuthService,
    userService: UserService,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    private val analyticsService: AnalyticsService
) : CourseJourneyLectureViewModel(
    videoLecturesService,
    deeplinkService,
    userService,
    academicsService,
    monetizationService,
    authService
) {

    // Read once at construction from the "videoLessonId" saved-state key. It is null when the key
    // is absent, and getVideoLessonId then falls back to "".
    val videoLessonId: String? = savedStateHandle["videoLessonId"]

    // Only this class can write the flag; observers see it through fullscreenLiveData. It holds no
    // value until setFullscreenState is first called.
    private val _fullscreenLiveData = MutableLiveData<Boolean>()
    val fullscreenLiveData: LiveData<Boolean>
        get() = _fullscreenLiveData

    // The analytics event fires only when entering fullscreen, and before observers see the new
    // value. Leaving fullscreen just updates the flag. Assigning value on MutableLiveData must
    // happen on the main thread.
    fun setFullscreenState(value: Boolean) {
        if (value) {
            onVideoFullscreenEvent()
        }
        _fullscreenLiveData.value = value
    }

    private fun onVideoFullscreenEvent() {
        analyticsService.sendEvent(
            VideoFullscreenEvent(
                video_type = "Lecture",
            )
        )
    }

    // Every argument is copied unchanged into the event. Callers that omit the last two report a
    // lecture that was not downloaded.
    fun onLectureVideoSelectedEvent(
        chapter: String,
        subject: String,
        video_name: String,
        video_unique_id: String,
        video_type: String = "Lecture",
        video_downloaded: Boolean = false,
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

    // A null lesson sends nothing. A missing subjectID is sent as "", and the length is the string
    // form of durationInMinutes().
    fun videoStartEvent(videoLessonModel: VideoLessonModel?) {
        videoLessonModel ?: return
        analyticsService.sendEvent(
            LectureVideoWatchTimeStartEvent(
                video_id = videoLessonModel.id,
                video_length = videoLessonModel.durationInMinutes().toString(),
                topic_id = videoLessonModel.topicID,
                subject_id = videoLessonModel.subjectID ?: ""
            )
        )
    }

    // The position is divided by 1000.0 and sent as text. For example, 90500 becomes "90.5" and 0
    // becomes "0.0". Null handling matches videoStartEvent.
    fun videoEndEvent(videoLessonModel: VideoLessonModel?, currentPosition: Long) {
        videoLessonModel ?: return
        analyticsService.sendEvent(
            LectureVideoWatchTimeEndEvent(
                video_id = videoLessonModel.id,
                video_length = videoLessonModel.durationInMinutes().toString(),
                watch_time = "${currentPosition / 1000.0}",
                topic_id = videoLessonModel.topicID,
                subject_id = videoLessonModel.subjectID ?: ""
            )
        )
    }

    // The arguments are passed by position, so their order must match the event's
    // source-then-subject fields.
    fun onCoursePaywallNotNowEvent(source: String, subject: String) {
        analyticsService.sendEvent(
            CoursePaywallNotNowEvent(
                source,
                subject
            )
        )
    }

    // A null subject sends nothing. Only the subject's name is reported.
    fun onVlPaywallEvent(subject: SubjectModel?) {
        subject?: return
        analyticsService.sendEvent(
            VLPaywallEvent(
                subject = subject.name
            )
        )
    }

    private fun onVideoPauseEvent() {
        analyticsService.sendEvent(
            VideoPauseEvent(
                video_type = "Lecture"
            )
        )
    }

    private fun onVideoPlayEvent() {
        analyticsService.sendEvent(
           VideoPlayEvent(
                video_type = "Lecture"
            )
        )
    }

    // Each call sends exactly one event: play when true, pause when false. Repeated calls with the
    // same value send repeated events.
    fun onIsVideoPlayingChangedEvent(playing: Boolean) {
        if (playing) {
            onVideoPlayEvent()
        } else {
            onVideoPauseEvent()
        }
    }

    // The type is fixed to "Lecture" here and in onVideoForwardEvent. Play-next, speed and quality
    // events take the caller's type instead.
    fun onVideoBackwardEvent() {
        analyticsService.sendEvent(
           VideoBackwardEvent(
                video_type = "Lecture"
            )
        )
    }

    fun onVideoForwardEvent() {
        analyticsService.sendEvent(
           VideoForwardEvent(
                video_type = "Lecture"
            )
        )
    }

    fun onVideoBookmarkClickEvent() {
        analyticsService.sendEvent(
            VideoBookmarkClickedEvent()
        )
    }

    fun onVideoShareClickEvent() {
        analyticsService.sendEvent(
           VideoShareEvent()
        )
    }

    fun onVideoPlayNextEvent(videoType: String) {
        analyticsService.sendEvent(
           VideoPlayNextEvent(
                video_type = videoType
            )
        )
    }

    // toInt() drops the fraction, so 1.5 is sent as 1 and 0.75 as 0.
    fun onVideoChangeSpeedEvent(videoType: String, speed: Float) {
        analyticsService.sendEvent(
           VideoChangeSpeedEvent(
                video_type = videoType,
                speed = speed.toInt()
            )
        )
    }

    fun onVideoChangeQualityEvent(videoType: String, quality: String) {
        analyticsService.sendEvent(
           VideoChangeQualityEvent(
                video_type = videoType,
                quality = quality
            )
        )
    }

    // A null intent has a null action, so it takes the first branch, as does any action other than
    // ACTION_VIEW. The result is never null, and "" means no lesson was found.
    fun getVideoLessonId(appLinkIntent: Intent?): String {
        return if (appLinkIntent?.action != Intent.ACTION_VIEW) {
            videoLessonId ?: ""
        } else {
            val uri: Uri? = appLinkIntent?.data
            getVideoLessonIdFromDeeplink(uri)
        }
    }

    // Returns "" when the URI is null, when its host does not contain "fenmedor", or when the
    // videoLessonId query parameter is absent. Callers must treat "" as "no lesson".
    private fun getVideoLessonIdFromDeeplink(uri: Uri?): String {
        // Without a URI the method goes straight to returning "".
        uri?.let {
            // The host check is a substring match, so any host containing "fenmedor" is accepted.
            if ((it.host ?: "").contains("fenmedor")) {
                return it.getQueryParameter("videoLessonId") ?: ""
            }
        }
        return ""
    }
}
