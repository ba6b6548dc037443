/*
 * Extends the test-prep video lessons view model with analytics. The screen calls one of three
 * methods, and each builds a single event object and hands it to the injected AnalyticsService.
 * All other constructor dependencies pass straight to the parent view model.
 */
package io.fenmedor.features.videolectures.testprep.lectures.ui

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

class TestPrepVideoLessonsUIViewModel @Inject constructor(
    userService: UserService,
    videoLecturesService: VideoLecturesService,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    private val analyticsService: AnalyticsService
) : TestPrepVideoLessonsViewModel(
    userService,
    videoLecturesService,
    academicsService,
    monetizationService,
    savedStateHandle,
    decoder
) {

    /**
     * The defaults mark the video as a Lecture that is not downloaded, so callers in the common
     * case pass only the first four values.
     */
    fun onLectureVideoSelectedEvent(chapter:String, subject:String, video_name:String,
                                      video_unique_id:String, video_type:String = "Lecture", video_downloaded:Boolean = false){
        // The event constructor takes video_name last, after video_downloaded, which is not this
        // method's parameter order.
        analyticsService.sendEvent(LectureVideoSelectedEvent(chapter, subject,
            video_unique_id, video_type, video_downloaded, video_name))
    }

    fun onMdcatUnlockEvent(source: String){
        analyticsService.sendEvent(MdcatUnlockEvent(source))
    }

    fun onEcatUnlockEvent(source: String){
        analyticsService.sendEvent(EcatUnlockEvent(source))
    }
}
