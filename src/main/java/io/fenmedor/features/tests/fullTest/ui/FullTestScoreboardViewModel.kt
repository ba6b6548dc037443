/*
 * Loads the scoreboard for one full-test type as LiveData, emitting Loading first and then either
 * Success or Error. The class is open, and the analytics-sending UI view model extends it.
 */
package io.fenmedor.features.tests.fullTest.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import io.fenmedor.core.RequestResponse
import io.fenmedor.features.tests.TestsViewModel
import io.fenmedor.features.tests.models.TestScoreboardModel
import io.fenmedor.services.tests.TestsService

open class FullTestScoreboardViewModel constructor(
    private val testsService: TestsService
) : TestsViewModel(testsService) {

    fun getScoreboardModel(fullTestTypeID: String): LiveData<RequestResponse<TestScoreboardModel>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                // The two lookups must run in this order, because the test type supplies the full
                // test ID used to fetch the user's test.
                val fullTestType = testsService.getFullTestType(fullTestTypeID)
                val userTest = testsService.getUserTest(fullTestType.fullTestID)
                // If there is no user test, the answer list is empty rather than the load failing.
                val data = TestScoreboardModel(
                    fullTestType.name,
                    fullTestType.subjectName,
                    fullTestType.topicName,
                    fullTestType.subjectName,
                    fullTestType.topicName,
                    fullTestType.questionCount,
                    userTest?.answers ?: listOf()
                )
                emit(RequestResponse.Success(data))
            } catch (e: Exception) {
                // Any exception becomes an Error, and a null message is sent as an empty string.
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }
    }
}
