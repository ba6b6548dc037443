/*
 * Exposes diagnostic and past-paper test operations to the UI as LiveData streams of
 * RequestResponse, each emitting Loading first and then Success or Error. Each public builder
 * calls a private suspend helper or the services directly, so service exceptions become Error
 * states with the exception message, or an empty string when it is null. Test loading and
 * submission rely on state kept in the TestsViewModel base class: loadTest calls startTest before
 * submitTest reads getResult, so a test should be loaded before it is submitted.
 */
package io.fenmedor.features.tests.diagnostictests

import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.tests.TestsViewModel
import io.fenmedor.features.tests.diagnostictests.models.DiagnosticStartTestModel
import io.fenmedor.features.tests.models.AttemptedDiagnosticTestModel
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.UserTestModel
import io.fenmedor.services.user.UserService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Service calls are shared with the base class through the same TestsService instance, passed to
 * the TestsViewModel constructor.
 */
open class DiagnosticTestViewModel(
    private val testsService: TestsService,
    private val userService: UserService,
    private val monetizationService: MonetizationService,
    private val academicsService: AcademicsService
) :
    TestsViewModel(testsService) {

    /**
     * Calls startTest on the fetched test before returning it, so the inherited test state is set
     * before the UI receives the model.
     */
    private suspend fun getTest(testID: String, reattempt: Boolean): TestModel {
        val test = testsService.getTraditionalYearlyTest(testID).toTestModel()
        printLog("Test", test.previousAnswers)
        startTest(test, reattempt)
        return test
    }

    fun getTopicTestDetails(testID: String) = liveData {
        printLog("testID", testID)
        emit(RequestResponse.Loading())
        try {
            val paperModel = testsService.getFullTestDetails(testID)
            emit(RequestResponse.Success(paperModel))
        } catch (e: Exception) {
            printLog("Error", e)
            emit(RequestResponse.Error(e.message ?: ""))
        }

    }

    /**
     * Same request as getTopicTestDetails, but wraps the paper in DiagnosticStartTestModel before
     * emitting.
     */
    fun getStartTestDetails(testID: String) = liveData {
        emit(RequestResponse.Loading())
        try {
            val paperModel = testsService.getFullTestDetails(testID)
            val data = DiagnosticStartTestModel(paperModel)
            emit(RequestResponse.Success(data))
        } catch (e: Exception) {
            printLog("Error", e)
            emit(RequestResponse.Error(e.message ?: ""))
        }

    }

    fun loadTest(testID: String, reattempt: Boolean = false) = liveData {
        emit(RequestResponse.Loading())
        try {
            val data = getTest(testID, reattempt)
            emit(RequestResponse.Success(data))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * Order matters here: the result is read from the inherited test state, and the submission
     * uses the current grade ID. If the user has no grade, the non-null assertion throws and the
     * stream emits Error. If the service submission fails, no scoreboard is emitted.
     */
    fun submitTest(testID: String, isCompleted: Boolean) = liveData {
        emit(RequestResponse.Loading())
        try {
            val paperModel = testsService.getFullTestDetails(testID)
            val result = getResult(isCompleted)
            val userGradeID = userService.getUserGrade()!!.id
            val userTest = UserTestModel(paperModel, result, userGradeID)
            testsService.submitTest(userTest)
            val data = EcatScoreboardModel(paperModel, userTest)
            emit(RequestResponse.Success(data))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }

    }

    /**
     * Passing false skips the Loading emission, so an existing list can be refreshed without a
     * loading state.
     */
    fun getDiagnosticTests(showLoading: Boolean = true) = liveData {
        if (showLoading) {
            emit(RequestResponse.Loading())
        }
        try {
            emit(RequestResponse.Success(getDiagnosticTestsByGradeID()))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    private suspend fun getDiagnosticTestsByGradeID(): List<AttemptedDiagnosticTestModel> {

        val attemptedDiagnosticTests = arrayListOf<AttemptedDiagnosticTestModel>()
        val gradeID = userService.getUserGrade()?.id!!
        val allTopicTests = testsService.getDiagnosticTests(gradeID)
            .filter { t -> t.availabilityModel == AvailabilityModel.AVAILABLE }

        // coroutineScope suspends until every launched score fetch finishes, so the list is
        // complete before sorting. The fetches finish in arbitrary order, which is why the list is
        // sorted by position afterwards.
        coroutineScope {
            for (test in allTopicTests) {
                launch {
                    val scores = testsService.getUserTest(test.fullTestID)
                    val attemptedTopicTest =
                        AttemptedDiagnosticTestModel(test, scores)
                    attemptedDiagnosticTests.add(attemptedTopicTest)
                }
            }
        }
        attemptedDiagnosticTests.sortBy { a -> a.position }
        // Each test's lock state is derived from the test before it
        var i = 0
        // The first test is always passed true. Any later test is passed false when the previous
        // test is not completed or reports isLocked. Otherwise it is passed true. The previous
        // test's isLocked is read after its own updateIsLocked call in this loop, so the outcome
        // chains down the sorted list.
        for (test in attemptedDiagnosticTests) {
            val previousTest = if (i > 0) attemptedDiagnosticTests[i - 1] else null
            if (previousTest == null) {
                test.updateIsLocked(true)
            } else if (!previousTest.isCompleted || previousTest.isLocked) {
                test.updateIsLocked(false)
            } else {
                test.updateIsLocked(true)
            }
            i++
        }
        return attemptedDiagnosticTests
    }

    fun resetDiagnosticScores() = liveData {
        emit(RequestResponse.Loading())
        try {
            val data = testsService.resetDiagnosticScores()
            emit(RequestResponse.Success(data))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getActivePackage() = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(getPaymentStatus()))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * Only a failure from getGradeAccess falls back to an UNSUBSCRIBED package with empty strings.
     * A missing userGradeGroupID or a failing getUser or getGrade call still throws, and
     * getActivePackage turns that into Error. A null grade sends an empty grade ID to
     * getGradeAccess.
     */
    private suspend fun getPaymentStatus(): PackageModel {
        val userGrade =
            academicsService.getGrade(userService.getUser().userGradeGroupID!!)

        try {
            return PackageModel(
                monetizationService.getGradeAccess(
                    userGrade?.id ?: ""
                )
            )
        } catch (e: Exception) {
            printLog("ewwewe", e.message ?: "")
            return PackageModel(
                UserPaymentStatusModel.UNSUBSCRIBED,
                "",
                ""
            )
        }

    }

    fun getFullTestTypes(fullTestYearID: String) = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(getPastPaperTypes(fullTestYearID)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    private suspend fun getPastPaperTypes(pastPaperID: String): List<AttemptedPastPaperTestTypeModel> {
        val attemptedYearlyTest = arrayListOf<AttemptedPastPaperTestTypeModel>()

        // Only available types are kept, sorted by position before any scores are fetched.
        val yearlyPast = testsService.getPastPaperTypes(pastPaperID)
            .filter { t -> t.availabilityModel == AvailabilityModel.AVAILABLE }
            .sortedBy { a -> a.position }


        // Scores are fetched one at a time, so the result keeps the sorted order without a second
        // sort. One failed fetch aborts the whole list.
        for (yearly in yearlyPast) {
            val data = testsService.getUserTest(yearly.fullTestID)
            attemptedYearlyTest.add(AttemptedPastPaperTestTypeModel(data, yearly))
        }
        return attemptedYearlyTest

    }


}
