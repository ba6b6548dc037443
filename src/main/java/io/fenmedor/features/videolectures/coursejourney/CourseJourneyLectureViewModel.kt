/*
 * Serves a course-journey lecture screen, adding ticket, related-video and share-link requests to
 * the inherited lectures view model. Each public method returns a new liveData block that emits
 * Loading and then either Success with the result or Error with the exception message. Related
 * videos come from a private suspend helper that sets lock state on the topic's lessons from the
 * user's flow type and payment status. It then keeps only available lessons, ordered by position.
 */
package io.fenmedor.features.videolectures.coursejourney

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.videolectures.LecturesViewModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService

open class CourseJourneyLectureViewModel(
    private val videoLecturesService: VideoLecturesService,
    deeplinkService: DeeplinkService,
    private val userService: UserService,
    private val academicsService: AcademicsService,
    private val monetizationService: MonetizationService,
    private val authService: AuthService
) : LecturesViewModel(
    deeplinkService, authService, videoLecturesService,
    userService, academicsService, monetizationService
) {

    /**
     * Tickets are looked up per subject; a null result from the monetization service is still
     * emitted as Success.
     */
    fun getVideoLectureTickets(subjectID: String): LiveData<RequestResponse<UserTicketsModel?>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val data = monetizationService.getVideoLecturesTickets(subjectID)
                emit(RequestResponse.Success(data))
            } catch (exception: Exception) {
                // An exception without a message is reported as an Error with empty text.
                emit(RequestResponse.Error(exception.message ?: ""))
            }
        }
    }

    fun getRelatedVideosForSelectedVideo(videoLesson: VideoLessonModel): LiveData<RequestResponse<List<VideoLessonModel>>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val data = getRelatedVideos(videoLesson)
                emit(RequestResponse.Success(data))
            } catch (exception: Exception) {
                emit(RequestResponse.Error(exception.message ?: ""))
            }
        }
    }

    /**
     * Lessons are loaded by the selected lesson's topic, so the selected lesson itself stays in
     * the result if it is available.
     */
    private suspend fun getRelatedVideos(videoLesson: VideoLessonModel): List<VideoLessonModel> {
        val videos = videoLecturesService.getVideoLessons(videoLesson.topicID)
        val user = userService.getUser()
        val appFlowType =
            getFlowTypeForUser(user)
        val userType = getPaymentStatus().userType

        // Lock status is set on every fetched lesson before filtering, so each returned lesson
        // reflects the user's type and flow; available lessons at positions 3, 1, 2 come back as
        // 1, 2, 3.
        videos.forEach {
            it.updateLockStatus(userType, appFlowType)
        }

        // Show only videos which are available
        return videos.filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
            .sortedBy { video -> video.position }
    }

    /**
     * The lesson id fills the videoLessonId query parameter, and the inherited getDeeplinkUrl
     * turns that URL into the emitted string.
     */
    fun getShareLink(videoLessonId: String): LiveData<RequestResponse<String>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val data =
                    getDeeplinkUrl("https://share.example/video-lecture/lesson/share?videoLessonId=$videoLessonId")
                emit(RequestResponse.Success(data))
            } catch (exception: Exception) {
                emit(RequestResponse.Error(exception.message ?: ""))
            }
        }
    }
}
