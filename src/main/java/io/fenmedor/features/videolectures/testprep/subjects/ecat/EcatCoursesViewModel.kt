/*
 * Loads the ECAT subjects and the user's grade batches as two LiveData streams, and keeps the
 * batch id the user picked. Each stream emits Loading, then Success or Error. Each block runs when
 * its LiveData is first observed. Any exception becomes an Error with its message or an empty
 * string.
 */
package io.fenmedor.features.videolectures.testprep.subjects.ecat

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.videolectures.testprep.TestPrepViewModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.VideoOnDemandBatchModel
import io.fenmedor.services.videolectures.models.VideoOnDemandSubjectModel

/**
 * ECAT lecture subjects and the batches they are grouped in, with the batch the user picked.
 */
open class EcatCoursesViewModel(
    private val academicsService: AcademicsService,
    private val userService: UserService,
    private val videoLecturesService: VideoLecturesService
) : TestPrepViewModel(academicsService, videoLecturesService, userService) {

    /**
     * Set only through setUserSelectedBatch, and null until the user picks one. Nothing here
     * checks it against the loaded batches.
     */
    var userSelectedBatchID: String? = null
        private set

    fun setUserSelectedBatch(batchID: String) {
        userSelectedBatchID = batchID
    }

    val subjects: LiveData<RequestResponse<List<VideoOnDemandSubjectModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(getTestPrepSubjects().sortedBy { it.position }))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    val batches: LiveData<RequestResponse<List<VideoOnDemandBatchModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // The !! throws when the user has no grade group id, and the catch below reports that
            // as an Error.
            val grade = academicsService.getGrade(userService.getUser().userGradeGroupID!!)
            // Unavailable batches are removed before sorting. Example: batches at positions 3, 1
            // and 2, with the one at 2 UNAVAILABLE, come out in the order 1, 3.
            emit(RequestResponse.Success(
                videoLecturesService.getBatches(grade?.id ?: "")
                    .filter { it.availabilityModel != AvailabilityModel.UNAVAILABLE }
                    .sortedBy { it.position }
            ))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }
}
