/*
 * Drives a full practice test: it fetches a test's details, loads a yearly test and starts it
 * through the inherited TestsViewModel, then builds and submits the user's result with the current
 * grade. Each public method returns a LiveData that emits Loading first and then either Success or
 * Error. The Error message falls back to an empty string when the exception has none.
 */
package io.fenmedor.features.tests.testPrep

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.tests.TestsViewModel
import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.UserTestModel
import io.fenmedor.services.user.UserService
import javax.inject.Inject

open class TestPrepFullTestViewModel @Inject constructor(
    private val testsService: TestsService,
    private val userService: UserService,
    private val monetizationService: MonetizationService
) : TestsViewModel(testsService) {

    /**
     * Fetches and converts the yearly test, then hands it to the inherited startTest before
     * returning it, so the parent works with the same TestModel the caller receives.
     */
    private suspend fun getTest(testID: String, reattempt: Boolean): TestModel {
        val test = testsService.getTraditionalYearlyTest(testID).toTestModel()
        startTest(test, reattempt)
        return test
    }

    fun getTopicTestDetails(testID: String): LiveData<RequestResponse<FullTestTypeModel>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val data = testsService.getFullTestDetails(testID)
                emit(RequestResponse.Success(data))
            } catch (e: Exception) {
                printLog("Error", e)
                emit(RequestResponse.Error(message = e.message ?: ""))
            }
        }
    }

    /**
     * reattempt defaults to false and is passed straight through to startTest. Unlike
     * getTopicTestDetails, failures here are not logged.
     */
    fun loadTest(testID: String, reattempt: Boolean = false) =
        liveData<RequestResponse<TestModel>> {
            emit(RequestResponse.Loading())
            try {
                val test = getTest(testID, reattempt)
                emit(RequestResponse.Success(data = test))
            } catch (e: Exception) {
                emit(RequestResponse.Error(message = e.message ?: ""))
            }
        }

    fun submitTest(testID: String, isCompleted: Boolean) =
        liveData<RequestResponse<EcatScoreboardModel>> {
            emit(RequestResponse.Loading())
            try {
                // Details are fetched again so the same model goes into both the submitted
                // UserTestModel and the returned scoreboard.
                val testModel = testsService.getFullTestDetails(testID)
                val testResultModel = getResult(isCompleted)
                val userTestModel = UserTestModel(
                    testModel,
                    testResultModel,
                    userService.getUserGrade()!!.id,
                )
                testsService.submitTest(userTestModel)
                // Only a completed test sets the attempted flag, but a partial result is still
                // submitted above.
                if (isCompleted) {
                    testsService.setHasAttemptedMdcatTest()
                }
                emit(RequestResponse.Success(EcatScoreboardModel(testModel, userTestModel)))
            } catch (e: Exception) {
                emit(RequestResponse.Error(message = e.message ?: ""))
            }
        }
}
