/*
 * Loads a topical test's scoreboard as LiveData that first emits Loading, then either Success with
 * the built model or Error.
 */
package io.fenmedor.features.tests.topicalTest.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import io.fenmedor.core.RequestResponse
import io.fenmedor.features.tests.TestsViewModel
import io.fenmedor.features.tests.models.TestScoreboardModel
import io.fenmedor.services.tests.TestsService

import javax.inject.Inject

open class TopicalTestScoreboardViewModel @Inject constructor(
    private val testsService: TestsService
) : TestsViewModel(testsService) {
    /**
     * Makes two service calls in sequence: the topic test details supply the testID used to fetch
     * the user's attempt. A missing topic name becomes an empty string, and a missing attempt
     * gives an empty answer list.
     */
    fun getScoreboardModel(topicTestID: String): LiveData<RequestResponse<TestScoreboardModel>> {
        return liveData<RequestResponse<TestScoreboardModel>> {
            emit(RequestResponse.Loading())
            try {
                val topicTest = testsService.getTopicTestDetails(topicTestID)
                val userTest = testsService.getUserTest(topicTest.testID)
                val model = TestScoreboardModel(
                    testName = topicTest.name,
                    subjectName = topicTest.subjectName,
                    topicName = topicTest.topicName ?: "",
                    title = topicTest.subjectName,
                    totalQuestions = topicTest.questionCount,
                    answers = userTest?.answers ?: emptyList(),
                )
                emit(RequestResponse.Success(model))
            } catch (ex: Exception) {
                // An exception from either call becomes an Error with its message, or an empty
                // string when the message is null.
                emit(RequestResponse.Error(ex.message ?: ""))
            }
        }
    }
}
