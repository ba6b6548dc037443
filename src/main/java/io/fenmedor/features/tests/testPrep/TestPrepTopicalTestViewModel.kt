/*
 * A view model that wraps topic-test service calls in LiveData: each public method emits Loading,
 * then Success with the result, or Error with the exception message (empty if it has none).
 * Loading fetches the traditional topical test, converts it and passes it to the inherited
 * startTest before returning it. Submitting fetches the topic details again and combines them with
 * getResult and the user's grade.
 */
package io.fenmedor.features.tests.testPrep

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.tests.TestsViewModel
import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.TopicTestModel
import io.fenmedor.services.tests.models.UserTestModel
import io.fenmedor.services.user.UserService
import javax.inject.Inject

open class TestPrepTopicalTestViewModel @Inject constructor(
    private val testsService: TestsService,
    private val userService: UserService,
    private val monetizationService: MonetizationService
) :
    TestsViewModel(
        testsService
    ) {
    private suspend fun getTest(testID: String, reattempt: Boolean): TestModel {
        val test =
            testsService.getTraditionalTopicalTest(testID).toTestModel()
        printLog("Test", test.previousAnswers)
        // The base view model receives the test and reattempt flag before Success is emitted to
        // observers.
        startTest(test, reattempt)
        return test
    }

    fun getTopicTestDetails(testID: String): LiveData<RequestResponse<TopicTestModel>> = liveData {
        printLog("testID", testID)
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(testsService.getTopicTestDetails(testID)))
        } catch (ex: Exception) {
            printLog("Error", ex)
            emit(RequestResponse.Error(ex.message ?: ""))
        }
    }

    fun loadTest(testID: String, reattempt: Boolean = false): LiveData<RequestResponse<TestModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val test = getTest(testID, reattempt)
            emit(RequestResponse.Success(test))
        } catch (ex: Exception) {
            emit(RequestResponse.Error(ex.message ?: ""))
        }
    }

    fun submitTest(testID: String, isCompleted: Boolean): LiveData<RequestResponse<Any?>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                // A failure in any step here skips the remaining steps and emits Error.
                val test = testsService.getTopicTestDetails(testID)
                val testResult = getResult(isCompleted)
                // If getUserGrade returns null, `!!` throws, and the catch turns that into Error.
                testsService.submitTest(
                    UserTestModel(
                        topic = test,
                        result = testResult,
                        gradeID = userService.getUserGrade()!!.id
                    )
                )
                // This runs only after submitTest succeeds, so a failed submission never sets the
                // flag.
                if(isCompleted){
                    testsService.setHasAttemptedMdcatTest()
                }
                // Success carries null because the submission returns nothing to observers.
                emit(RequestResponse.Success(null))
            } catch (ex: Exception) {
                emit(RequestResponse.Error(ex.message ?: ""))
            }
        }

}
