/*
 * Wraps topic-test requests for the course journey in LiveData streams that a screen observes.
 * Each public method returns a new liveData builder, which emits Loading first and then either
 * Success with the fetched or built value, or Error with the exception message (empty when the
 * message is null). Loading a test converts the course-journey test into a TestModel and passes it
 * to the inherited startTest before publishing it. Submitting combines the inherited getResult
 * with freshly fetched topic details and the user's grade ID.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.tests.CourseJourneyTestViewModel
import io.fenmedor.features.courses.coursejourney.tests.models.CourseJourneyStartTestModel
import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.TestPaperModel
import io.fenmedor.services.tests.models.TopicTestModel
import io.fenmedor.services.tests.models.UserTestModel
import io.fenmedor.services.user.UserService

open class CourseJourneyTopicTestViewModel(
    private val testsService: TestsService,
    private val userService: UserService,
    private val monetizationService: MonetizationService,
    private val savedStateHandle: SavedStateHandle,
    private val decoder: Decoder
) : CourseJourneyTestViewModel(testsService, monetizationService) {

    /**
     * Fetches and converts the test, logs its previous answers, then hands it to the inherited
     * startTest with reattempt passed through; loadTest is the only caller shown.
     */
    private suspend fun getTest(testID: String, reattempt: Boolean): TestModel {
        val testDetails = testsService.getCourseJourneyTopicTest(testID).toTestModel()
        printLog("Test", testDetails.previousAnswers)
        startTest(testDetails, reattempt)
        return testDetails
    }

    fun getTopicTestDetails(testID: String): LiveData<RequestResponse<TopicTestModel>> {
        return liveData {
            printLog("testID", testID)
            emit(RequestResponse.Loading())
            try {
                val response = testsService.getTopicTestDetails(testID)
                emit(RequestResponse.Success(response))
            } catch (e: Exception) {
                printLog("Error", e)
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

    /**
     * Fetches the same topic details as getTopicTestDetails, but wraps them in
     * CourseJourneyStartTestModel before emitting.
     */
    fun getStartTestDetails(testID: String): LiveData<RequestResponse<CourseJourneyStartTestModel>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val response = CourseJourneyStartTestModel(testsService.getTopicTestDetails(testID))
                emit(RequestResponse.Success(response))
            } catch (e: Exception) {
                printLog("Error", e)
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

    /**
     * reattempt defaults to false, so loadTest(id) reaches startTest as a first attempt. Any
     * exception, whether from fetching, converting or startTest, becomes an Error.
     */
    fun loadTest(testID: String, reattempt: Boolean = false): LiveData<RequestResponse<TestModel>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val test = getTest(testID, reattempt)
                emit(RequestResponse.Success(test))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

    /**
     * Success carries null, so observers learn only that the submission finished.
     */
    fun submitTest(testID: String, isCompleted: Boolean): LiveData<RequestResponse<Any?>> {
        return liveData<RequestResponse<Any?>> {
            emit(RequestResponse.Loading())
            try {
                // Topic details are fetched again here rather than reused from an earlier call, so
                // UserTestModel is built from the server's current copy.
                val topicTestDetails =
                    testsService.getTopicTestDetails(testID)
                val result = getResult(isCompleted)
                // If getUserGrade returns null, the !! throws NullPointerException, which the
                // catch below turns into an Error, and nothing is submitted.
                val gradeID = userService.getUserGrade()!!.id
                val userTestModel = UserTestModel(topicTestDetails, result, gradeID)
                testsService.submitTest(userTestModel)

                emit(RequestResponse.Success(null))

            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

}
