/*
 * Feeds the MDCAT screens from one view model. It loads the grade's subjects and the recommended
 * tests. For the subject ID in the chapters navigation argument, it also loads the subject itself,
 * its chapters and its past papers. Each stream emits Loading, then either Success or an Error
 * carrying the exception message. The chapters, papers and access marking come from the shared
 * test-prep base class.
 */
package io.fenmedor.features.tests.testPrep.mdcat

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.testPrep.TestPrepBaseViewModel
import io.fenmedor.features.tests.testPrep.mdcat.router.MdcatChaptersArguments
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.tests.models.RecommendedTestModel
import io.fenmedor.services.tests.models.TestSubjectModel
import io.fenmedor.services.tests.models.TestTopicModel
import io.fenmedor.services.user.UserService

/**
 * The MDCAT tests tab: subjects, recommended tests and, for the subject the chapters page was
 * opened with, its chapters and papers.
 */
open class TestMdcatViewModel(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    authService: AuthService,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    private val userService: UserService,
    private val testsService: TestsService
) : TestPrepBaseViewModel(testsService, userService, authService, academicsService, monetizationService) {

    /**
     * Built once per view model; all the subject-scoped loads below read subjectID from it.
     */
    private val chaptersArguments = MdcatChaptersArguments(savedStateHandle, decoder)

    val subjects: LiveData<RequestResponse<List<TestSubjectModel>?>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // With no grade, !! throws inside the try, so the stream ends in Error instead of
            // crashing. The message is empty if the exception has none.
            val gradeID = userService.getUserGrade()?.id!!
            // Ordered by position ascending; for example, positions 3, 1, 2 come out as 1, 2, 3.
            emit(RequestResponse.Success(testsService.getTestSubjects(gradeID).sortedBy { it.position }))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    val recommendedTests: LiveData<RequestResponse<List<RecommendedTestModel>?>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // The list passes through the base class's withAccess before it is emitted.
            emit(RequestResponse.Success(withAccess(testsService.getRecommendedTests())))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * This and getPastPaperTestsBySubjectID are functions, so each call starts a fresh request.
     * The property streams, by contrast, load once, when first observed.
     */
    fun getTestSubjectForChapters(): LiveData<RequestResponse<TestSubjectModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(testsService.getTestSubject(chaptersArguments.subjectID)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    val testTopics: LiveData<RequestResponse<List<TestTopicModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(getChapters(chaptersArguments.subjectID)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getPastPaperTestsBySubjectID(): LiveData<RequestResponse<List<PastPaperTestYearModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(getPapers(chaptersArguments.subjectID)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }
}
