/*
 * Loads what a test-prep subject's lesson list needs. Each value is a one-shot LiveData that emits
 * Loading, then Success or an Error carrying the exception's message. The subject ID is read once
 * from saved state. lectures and activePackage both go through getPaymentStatus, which turns the
 * user's grade into a PackageModel. Progress is fetched on each call, for any subject ID.
 */
package io.fenmedor.features.videolectures.testprep.lectures

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.VideoOnDemandSubjectModel

/**
 * Lessons of one test-prep subject, the subject itself, the user's package and the product that
 * unlocks the grade. The subject comes from the route's LecturesArgument.
 */
open class TestPrepVideoLessonsViewModel(
    private val userService: UserService,
    private val videoLecturesService: VideoLecturesService,
    private val academicsService: AcademicsService,
    private val monetizationService: MonetizationService,
    savedStateHandle: SavedStateHandle,
    decoder: Decoder
) : ViewModel() {

    /**
     * Read under the subjectId key and passed through decoder before any request uses it.
     */
    private val subjectId = decoder.decode(savedStateHandle.get<String>("subjectId") ?: "")

    /**
     * A liveData builder starts its block when first observed; once the block completes, later
     * observers get the last value without a rerun.
     */
    val subject: LiveData<RequestResponse<VideoOnDemandSubjectModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(videoLecturesService.getSubject(subjectId)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * Available lessons in position order. A paid lesson is locked unless the user's package is
     * subscribed.
     */
    val lectures: LiveData<RequestResponse<List<VideoLessonModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val lessons = videoLecturesService.getVideoLessonBySubject(subjectId)
            val userType = getPaymentStatus().userType
            // Lock status is set on every lesson before filtering, using the same user type that
            // activePackage reports.
            lessons.forEach { it.updateLockStatus(userType) }
            // Only AVAILABLE lessons are kept, then sorted by position, so positions 3, 1, 2 come
            // out as 1, 2, 3.
            emit(RequestResponse.Success(
                lessons.filter { it.availabilityModel == AvailabilityModel.AVAILABLE }.sortedBy { it.position }
            ))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    val activePackage: LiveData<RequestResponse<PackageModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(getPaymentStatus()))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    val product: LiveData<RequestResponse<ProductModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val grade = academicsService.getGrade(userService.getUser().userGradeGroupID!!)
            // first throws on an empty product list, which the catch turns into an Error; a null
            // grade sends an empty ID.
            emit(RequestResponse.Success(monetizationService.getProductByAcademicResource(grade?.id ?: "").first()))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * Seconds watched over all lessons of the subject.
     */
    fun getVideoLessonProgressForSubject(subjectId: String): LiveData<RequestResponse<Double>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(videoLecturesService.getVideoLessonProgressForSubject(subjectId)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * A failed access lookup counts as unsubscribed, so paid lessons stay locked.
     */
    private suspend fun getPaymentStatus(): PackageModel {
        // The user and grade lookups sit outside the try, so their failures, including a null
        // grade group ID, reach the caller's catch as an Error.
        val grade = academicsService.getGrade(userService.getUser().userGradeGroupID!!)
        return try {
            PackageModel(monetizationService.getGradeAccess(grade?.id ?: ""))
        } catch (e: Exception) {
            PackageModel(UserPaymentStatusModel.UNSUBSCRIBED, "", "")
        }
    }
}
