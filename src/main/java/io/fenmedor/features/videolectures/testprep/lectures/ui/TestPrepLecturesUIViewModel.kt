/*
 * Test-prep lectures view model that reports user actions to analytics on top of the inherited
 * video lessons logic. Each method builds one event from its arguments and sends it at once,
 * keeping no state of its own. The inherited part also receives the saved state handle and the
 * decoder, while analytics stays local to this class.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ui

import androidx.compose.runtime.Stable
import androidx.lifecycle.SavedStateHandle

import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.videolectures.testprep.lectures.TestPrepVideoLessonsViewModel
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.EcatUnlockEvent
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.MdcatUnlockEvent
import io.fenmedor.features.videolectures.ui.event.LectureVideoSelectedEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService

import javax.inject.Inject

@Stable
class TestPrepLecturesUIViewModel
@Inject
constructor(
  userService: UserService,
  videoLecturesService: VideoLecturesService,
  academicsService: AcademicsService,
  monetizationService: MonetizationService,
  savedStateHandle: SavedStateHandle,
  decoder: Decoder,
  private val analyticsService: AnalyticsService
) : TestPrepVideoLessonsViewModel(userService, videoLecturesService, academicsService, monetizationService, savedStateHandle, decoder) {

  // Unlike the lecture-screen version, video_name comes before video_unique_id here, so positional
  // calls to the two methods do not match. Both defaulted parameters come last, so four positional
  // arguments are enough.
  fun onLectureVideoSelectedEvent(
    chapter: String,
    subject: String,
    video_name: String,
    video_unique_id: String,
    video_type: String = "Lecture",
    video_downloaded: Boolean = false) {
    analyticsService.sendEvent(
      data =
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

  // Passes the source string through unchanged; onEcatUnlockEvent mirrors this with its own event
  // type.
  fun onMdcatUnlockEvent(source: String) {
    analyticsService.sendEvent(MdcatUnlockEvent(source))
  }

  fun onEcatUnlockEvent(source: String) {
    analyticsService.sendEvent(EcatUnlockEvent(source))
  }
}
