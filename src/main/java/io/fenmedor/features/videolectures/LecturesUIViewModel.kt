/*
 * Lecture screen view model that adds analytics reporting and a fullscreen flag to the lectures
 * logic it inherits. UI callbacks call the public methods, which build an event and hand it
 * straight to the injected analytics service, keeping no event state between calls. The only state
 * held is the fullscreen flag.
 */
package io.fenmedor.features.videolectures

import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.fenmedor.features.videolectures.ui.event.LectureVideoSelectedEvent
import io.fenmedor.features.videolectures.ui.event.LectureVideoWatchTimeEndEvent
import io.fenmedor.features.videolectures.ui.event.LectureVideoWatchTimeStartEvent
import io.fenmedor.features.videolectures.ui.event.VideoPauseEvent
import io.fenmedor.features.videolectures.ui.event.VideoPlayEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService

import javax.inject.Inject

@Stable
class LecturesUIViewModel
@Inject
constructor(
  private val analyticsService: AnalyticsService,
  videoLecturesService: VideoLecturesService,
  userService: UserService,
  academicsService: AcademicsService,
  monetizationService: MonetizationService
) : LecturesViewModel(videoLecturesService, userService, academicsService, monetizationService) {

  // Kept private so that only setFullscreenState can change the flag; it holds no value until the
  // first call.
  private val _fullscreenLiveData = MutableLiveData<Boolean>()
  val fullscreenLiveData: LiveData<Boolean> = _fullscreenLiveData
  // Assigns through setValue, which LiveData allows only on the main thread.
  fun setFullscreenState(value: Boolean) {
    _fullscreenLiveData.value = value
  }

  private fun onVideoPauseEvent() {
    analyticsService.sendEvent(VideoPauseEvent(screenName = "Lecture"))
  }
  private fun onVideoPlayEvent() {
    analyticsService.sendEvent(VideoPlayEvent(screenName = "Lecture"))
  }

  // True reports a play event and false a pause event, both tagged with the "Lecture" screen name.
  fun onIsVideoPlayingChangedEvent(value: Boolean) {
    if (value) onVideoPlayEvent() else onVideoPauseEvent()
  }

  // A null lecture sends nothing, and a missing subjectID is sent as an empty string.
  fun videoStartEvent(lecture: VideoLessonModel?) {
    lecture?.let {
      analyticsService.sendEvent(
        event = LectureVideoWatchTimeStartEvent(
          lectureName = it.id,
          fullLectureLength = it.durationInMinutes().toString(),
          topicID = it.topicID,
          subjectID = it.subjectID ?: ""
        )
      )
    }
  }

  // watchedLength is converted to seconds with a fraction, so 90500 ms becomes "90.5".
  // fullLectureLength keeps the durationInMinutes value. A null lecture sends nothing.
  fun videoEndEvent(lecture: VideoLessonModel?, watchedDurationInMilliSeconds:Long) {
    lecture?.let {
      analyticsService.sendEvent(
        event = LectureVideoWatchTimeEndEvent(
          lectureName = it.id,
          watchedLength = (watchedDurationInMilliSeconds / 1000.0).toString(),
          fullLectureLength = it.durationInMinutes().toString(),
          topicID = it.topicID,
          subjectID = it.subjectID ?: ""
        )
      )
    }
  }

  // The two defaulted parameters sit before video_name, so callers must pass video_name by name
  // unless they give all six arguments.
  fun onLectureVideoSelectedEvent(
    chapter: String,
    subject: String,
    video_unique_id: String,
    video_type: String = "Lecture",
    video_downloaded: Boolean = false,
    video_name: String
  ) {
    analyticsService.sendEvent(
      event =
        LectureVideoSelectedEvent(
          video_name = video_name,
          video_type = video_type,
          chapter = chapter,
          subject = subject,
          video_unique_id = video_unique_id,
          video_downloaded = video_downloaded
        )
    )
  }
}
