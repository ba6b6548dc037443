/*
 * Backs the video lecture screens by wrapping calls to the lecture, academics, user, monetization
 * and deeplink services. Most screen requests return a new LiveData that emits Loading, then
 * either a Success with the result or an Error carrying the exception message. The user's flow
 * type and payment status, both worked out from the fetched user's grade group, decide how a video
 * URL is obtained and which related lessons are locked. Watch progress is kept in an in-memory map
 * keyed by lesson id. getCurrentDuration seeds that map from the server, and a later watch-time
 * update goes through only when it is at least the stored time; the map is then updated and the
 * upload runs in viewModelScope.
 */
package io.fenmedor.features.videolectures

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.user.UserService
import io.fenmedor.services.user.models.UserModel
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.VideoLessonAddReactionModel
import io.fenmedor.services.videolectures.models.VideoLessonBookmarkModel
import io.fenmedor.services.videolectures.models.VideoLessonFeedbackModel
import io.fenmedor.services.videolectures.models.VideoLessonProgressModel
import javax.inject.Inject
import kotlinx.coroutines.launch

open class LecturesViewModel @Inject constructor(

    private val deeplinkService: DeeplinkService,
    private val authService: AuthService,
    private val videoLecturesService: VideoLecturesService,
    private val userService: UserService,
    private val academicsService: AcademicsService,
    private val monetizationService: MonetizationService

) : ViewModel() {

    /**
     * Only the COURSE_JOURNEY flow asks the service for a URL by lesson id; every other flow uses
     * the URL the lesson model builds itself. A user without a grade group makes
     * getFlowTypeForUser throw, and that ends here as an Error.
     */
    fun getVideoUrl(videoLesson: VideoLessonModel) = liveData {
        emit(RequestResponse.Loading())
        try {
            val user = userService.getUser()
            val flow = getFlowTypeForUser(user)
            if (flow != AppFlowModel.COURSE_JOURNEY) {
                emit(RequestResponse.Success(videoLesson.getVideoUrlWithoutTicketing()))
                return@liveData
            }
            val videoUrl = videoLecturesService.getVideoUrl(videoLesson.id)
            emit(RequestResponse.Success(videoUrl))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    /**
     * Throws a NullPointerException when the user has no grade group; a missing board id is passed
     * on as an empty string.
     */
    suspend fun getFlowTypeForUser(user: UserModel) =
        academicsService.getFlowType(user.userGradeGroupID!!, user.boardID ?: "")

    /**
     * Wraps getRelatedVideosWithVideoURL, so a failure anywhere in fetching, locking or sorting
     * becomes a single Error emission.
     */
    fun getRelatedVideosForSelectedVideoWithVideoURL(videoLesson: VideoLessonModel) = liveData {
        emit(RequestResponse.Loading())
        try {
            val relatedVideoLessons = getRelatedVideosWithVideoURL(videoLesson)
            emit(RequestResponse.Success(relatedVideoLessons))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    fun getVideoLesson(id: String): LiveData<RequestResponse<VideoLessonModel?>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val videoLesson = videoLecturesService.getVideoLesson(id = id)
            emit(RequestResponse.Success(videoLesson))
        } catch (ex: Exception) {
            // Unlike the other loaders, this one also logs the exception after emitting the Error.
            emit(RequestResponse.Error(ex.message ?: ""))
            printLog("fetchVideoLessonError", ex)
        }
    }

    /**
     * Never throws. Any exception, including the NullPointerException from a missing grade group
     * or a failed access call, yields an UNSUBSCRIBED package with empty start and end dates, so
     * callers treat any error as having no access.
     */
    suspend fun getPaymentStatus() = try {
        val user = userService.getUser()
        val userGradeGroupId = user.userGradeGroupID!!
        // A grade that cannot be found gives an empty id, which is still passed on to the access
        // lookup.
        val gradeId = academicsService.getGrade(userGradeGroupId)?.id ?: ""
        printLog("gradeID", gradeId)
        val userAccess = monetizationService.getGradeAccess(gradeId)
        PackageModel(
            userAccess
        )
    } catch (e: Exception) {
        printLog("ewwewe", e.message ?: "")
        PackageModel(
            userType = UserPaymentStatusModel.UNSUBSCRIBED,
            startDate = "",
            endDate = ""
        )
    }

    /**
     * Lock status is set on every lesson of the topic before filtering, from the user's payment
     * type and flow. Only AVAILABLE lessons are kept, ordered by ascending position. The user is
     * fetched here and again inside getPaymentStatus, and an exception from the flow lookup
     * reaches the caller.
     */
    private suspend fun getRelatedVideosWithVideoURL(videoLesson: VideoLessonModel) =
        videoLecturesService.getVideoLessonsWithVideoURL(
            topicID = videoLesson.topicID
        ).also { videoLessons ->
            val user = userService.getUser()
            val model = getFlowTypeForUser(user)
            val type = getPaymentStatus().userType
            videoLessons.forEach { it.updateLockStatus(type, model) }
        }.filter {
            it.availabilityModel == AvailabilityModel.AVAILABLE
        }.sortedBy { it.position }

    fun getSubject(subjectID: String) = liveData {
        emit(RequestResponse.Loading())
        try {
            val subject = academicsService.getSubject(
                subjectID = subjectID
            )
            emit(RequestResponse.Success(subject))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    fun getTopic(topicID: String) = liveData {
        emit(RequestResponse.Loading())
        try {
            val topic = academicsService.getTopic(
                id = topicID
            )
            emit(RequestResponse.Success(topic))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    fun geVideoLessonLikeStatus(model: VideoLessonModel) = liveData {
        emit(RequestResponse.Loading())
        try {
            val status = videoLecturesService.getVideoLessonLikeStatus(
                videoLessonID = model.id
            )
            // The raw status from the service is turned into a LikeStatusModel before it is
            // emitted.
            val likeModel = LikeStatusModel.toModel(status)
            emit(RequestResponse.Success(likeModel))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    fun getSavedStatus(model: VideoLessonModel) = liveData {
        emit(RequestResponse.Loading())
        try {
            val status = videoLecturesService.getVideoLessonBookmark(
                videoLessonID = model.id
            )
            emit(RequestResponse.Success(status))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    fun addVideoLessonFeedback(model: VideoLessonFeedbackModel) = liveData {
        emit(RequestResponse.Loading())
        try {
            videoLecturesService.addVideoLessonComment(
                model = model
            )
            emit(RequestResponse.Success(null))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    fun addVideoLessonReaction(model: VideoLessonAddReactionModel) = liveData {
        emit(RequestResponse.Loading())
        try {
            val status = videoLecturesService.addVideoLessonReaction(
                model = model
            )
            emit(RequestResponse.Success(status))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    fun saveVideoLesson(model: VideoLessonBookmarkModel) = liveData {
        emit(RequestResponse.Loading())
        try {
            videoLecturesService.addVideoLessonBookmark(
                model = model
            )
            // Success carries the isActive flag from the request, not a value returned by the
            // service, so observers see the state they asked for once the call completes without
            // an exception.
            emit(RequestResponse.Success(model.isActive))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    suspend fun getCurrentDuration(model: VideoLessonModel) = liveData {
        emit(RequestResponse.Loading())
        try {
            val response = videoLecturesService.getVideoLessonProgress(model.id)
            // Caching the fetched progress gives updateLessonWatchTime its baseline. Without this
            // entry the baseline is 0, so any reported time is sent.
            lessonProgresses[model.id] = response
            emit(RequestResponse.Success(response.watchedTime))
        } catch (exception: Exception) {
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    /**
     * Keyed by lesson id; written by getCurrentDuration and by each accepted watch-time update.
     */
    val lessonProgresses: HashMap<String, VideoLessonProgressModel> = hashMapOf()

    private fun isWatchTimeGreaterThanExisting(watchedTime: Int, lesson: VideoLessonModel) =
        lessonProgresses[lesson.id]?.watchedTime ?: 0 <= watchedTime

    private fun updateVideoLessonProgress(
        lesson: VideoLessonModel,
        watchedTime: Int
    ) {
        // The map entry is replaced before the upload starts and stays even if the upload fails,
        // so the next comparison uses this time whether or not the server received it.
        lessonProgresses[lesson.id] = VideoLessonProgressModel(
            watchedTime = watchedTime,
            subjectID = lesson.subjectID ?: "",
            lessonID = lesson.id,
            topicID = lesson.topicID
        ).also { progress ->
            viewModelScope.launch {
                try {
                    videoLecturesService.updateVideoLessonProgress(progress)
                } catch (e: Exception) {
                    printLog("updateVideoLessonProgress", e.message ?: "")
                }
            }
        }
    }

    fun updateLessonWatchTime(watchedTime: Int, lesson: VideoLessonModel) {
        // Equal times pass the check, so reporting the same position twice sends the same progress
        // twice.
        if (!isWatchTimeGreaterThanExisting(watchedTime, lesson))
            return
        updateVideoLessonProgress(lesson, watchedTime)
        printLog("Playertime2", watchedTime)
    }

    fun updateWatchedTime(watchedTime: Int, lesson: VideoLessonModel) {
        try {
            updateLessonWatchTime(watchedTime, lesson)
        } catch (e: Exception) {
            // progress tracking failures are ignored
        }
    }

    suspend fun getDeeplinkUrl(originalUrl: String) = deeplinkService.getHashedUrl(originalUrl)

    fun getIndexOfVideoById(
        list: List<VideoLessonModel>?,
        lesson: VideoLessonModel?
    ) =
        if (list == null || lesson == null) 0 else {
            // Matches by id, then looks up that element's index. For ids a, b, c and lesson b the
            // result is 1. A null list, a null lesson or an id not in the list gives 0, the same
            // value as for the first element.
            val position = list.find { it.id == lesson.id }
            if (position == null) 0 else list.indexOf(position).coerceAtLeast(0)
        }
}
