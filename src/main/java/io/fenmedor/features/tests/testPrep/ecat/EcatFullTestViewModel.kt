/*
 * Exposes ECAT test operations to the UI as LiveData streams that emit Loading, then either
 * Success with a model or Error carrying the exception message, or an empty string when there is
 * none. Detail and start screens wrap the full test details fetched from the tests service.
 * loadTest fetches a yearly test, converts it and passes it to the inherited startTest before
 * emitting it. submitTest combines the full details, the inherited getResult output and the user's
 * grade into one submission.
 */
package io.fenmedor.features.tests.testPrep.ecat

import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.tests.TestsViewModel
import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.features.tests.testPrep.ecat.models.EcatStartTestModel
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.UserTestModel
import io.fenmedor.services.user.UserService
import javax.inject.Inject

open class EcatFullTestViewModel @Inject constructor(
    private val testsService: TestsService,
    private val userService: UserService
) : TestsViewModel(testsService) {
    /**
     * Each liveData block runs its body when the LiveData gains an active observer, so the service
     * call starts then.
     */
    fun getTopicTestDetails(testID: String) = liveData {
        printLog("testID", testID)
        emit(RequestResponse.Loading())
        try {
            val test = testsService.getFullTestDetails(testID)
            emit(RequestResponse.Success(test))
        } catch (e: Exception) {
            printLog("Error", e)
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getStartTestDetails(testID: String) = liveData {
        emit(RequestResponse.Loading())
        try {
            val test = testsService.getFullTestDetails(testID)
            val startTest = EcatStartTestModel(test)
            emit(RequestResponse.Success(startTest))
        } catch (e: Exception) {
            printLog("Error", e)
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * startTest runs before the test is returned, so the parent already holds it when loadTest
     * emits Success; reattempt is passed on unchanged.
     */
    private suspend fun getTest(testID: String, reattempt: Boolean): TestModel {
        val test = testsService.getTraditionalYearlyTest(testID).toTestModel()
        printLog("Test", test.previousAnswers)
        this.startTest(test, reattempt)
        return test
    }

    fun loadTest(testID: String, reattempt: Boolean = false) = liveData {
        emit(RequestResponse.Loading())
        try {
            val currentList = getTest(testID, reattempt)
            emit(RequestResponse.Success(currentList))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun submitTest(testID: String, isCompleted: Boolean) = liveData {
        emit(RequestResponse.Loading())
        try {
            val test = testsService.getFullTestDetails(testID)
            // The label is needed because inside the liveData block `this` is the LiveDataScope,
            // not the ViewModel.
            val result = this@EcatFullTestViewModel.getResult(isCompleted)
            // A missing grade throws here, and the catch below turns it into an Error emission.
            val gradeID = userService.getUserGrade()!!.id
            val userTest = UserTestModel(test, result, gradeID)
            // Success is emitted only after the submission call returns without throwing.
            testsService.submitTest(userTest)
            emit(RequestResponse.Success(EcatScoreboardModel(test, userTest)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

}
