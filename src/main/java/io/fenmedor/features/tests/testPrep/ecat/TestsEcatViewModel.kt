/*
 * Serves the ECAT tab's lists through loader functions that each return a new liveData. Each one
 * emits Loading, then Success, or Error with the exception message or an empty string. Batches and
 * subjects are limited to the user's grade and sorted by position, and recommended tests get their
 * lock state from the payment status through withAccess. The chapters page's subject and topics
 * are properties built once per view model from the subjectID in the saved-state arguments, so
 * they load when first observed and are not fetched again for later observers.
 */
package io.fenmedor.features.tests.testPrep.ecat

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.testPrep.TestPrepBaseViewModel
import io.fenmedor.features.tests.testPrep.ecat.router.EcatTestTopicArguments
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.RecommendedTestModel
import io.fenmedor.services.tests.models.TestBatchModel
import io.fenmedor.services.tests.models.TestSubjectModel
import io.fenmedor.services.tests.models.TestTopicModel
import io.fenmedor.services.tests.models.TestUniversityModel
import io.fenmedor.services.user.UserService

/**
 * The ECAT tests tab: batches, the subjects and universities of the selected batch, recommended
 * tests, and the chapters of the subject the topics page was opened with.
 */
open class TestsEcatViewModel(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    private val userService: UserService,
    authService: AuthService,
    private val testsService: TestsService
) : TestPrepBaseViewModel(testsService, userService, authService, academicsService, monetizationService) {

    /**
     * Built from the saved state when the view model is created; the subject and topics properties
     * below read its subjectID.
     */
    private val topicArguments = EcatTestTopicArguments(savedStateHandle, decoder)

    /**
     * The batch the user picked last; the screen falls back to the first batch when it is unset
     * or no longer offered.
     */
    var userSelectedBatchID: String? = null

    fun getBatches(): LiveData<RequestResponse<List<TestBatchModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // Throws when the user has no grade, and the catch turns that into an Error.
            val gradeID = userService.getUserGrade()?.id!!
            emit(RequestResponse.Success(
                testsService.getEcatBatches(gradeID)
                    .filter { it.availability != AvailabilityModel.UNAVAILABLE }
                    .sortedBy { it.position }
            ))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getSubjects(): LiveData<RequestResponse<List<TestSubjectModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val gradeID = userService.getUserGrade()?.id!!
            emit(RequestResponse.Success(testsService.getTestSubjects(gradeID).sortedBy { it.position }))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getTestUniversities(): LiveData<RequestResponse<List<TestUniversityModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(testsService.getTestUniversities()))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getRecommendedTests(): LiveData<RequestResponse<List<RecommendedTestModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // withAccess updates each recommended test's lock from the user's subscription before
            // the list is emitted.
            emit(RequestResponse.Success(withAccess(testsService.getRecommendedTests())))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * A full test's score and answers for the ECAT score sheet.
     */
    fun getScoreboardBottomSheetDetails(fullTestID: String): LiveData<RequestResponse<EcatScoreboardModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // Two sequential calls: the details by the given id, then the user's attempt by the
            // details' own fullTestID; if either throws, the sheet gets an Error.
            val fullTestType = testsService.getFullTestDetails(fullTestID)
            emit(RequestResponse.Success(
                EcatScoreboardModel(fullTestType, testsService.getUserTest(fullTestType.fullTestID))
            ))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * A property rather than a function, so there is one LiveData per view model, and its block
     * runs when it is first observed.
     */
    val testSubjectForChapters: LiveData<RequestResponse<TestSubjectModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(testsService.getTestSubject(topicArguments.subjectID)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    val testTopics: LiveData<RequestResponse<List<TestTopicModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // getChapters sorts the subject's topics by position and sets each one's lock state
            // and progress.
            emit(RequestResponse.Success(getChapters(topicArguments.subjectID)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }
}
