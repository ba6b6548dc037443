/*
 * Shows the MDCAT subjects from TestPrepViewModel.getTestPrepSubjects as one LiveData, sorted by
 * position.
 */
package io.fenmedor.features.videolectures.testprep.subjects.mdcat

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.videolectures.testprep.TestPrepViewModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.VideoOnDemandSubjectModel
import javax.inject.Inject

/**
 * MDCAT lecture subjects of the user's grade, in position order.
 */
class MdcatCoursesViewModel @Inject constructor(
    academicsService: AcademicsService,
    userService: UserService,
    videoLecturesService: VideoLecturesService
) : TestPrepViewModel(academicsService, videoLecturesService, userService) {

    /**
     * Runs when first observed and emits Loading, then Success, or Error with the exception's
     * message or an empty string. sortedBy is stable, so subjects that share a position keep their
     * fetched order.
     */
    val subjects: LiveData<RequestResponse<List<VideoOnDemandSubjectModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(getTestPrepSubjects().sortedBy { it.position }))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }
}
