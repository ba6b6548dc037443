/*
 * Backs the past paper screens of a course journey: it lists a paper's available test types with
 * the user's attempt for each, fetches test details, loads a yearly test paper and starts it, and
 * submits a result. Every public method returns a fresh liveData block that emits Loading, then
 * either Success or Error carrying the exception message, or an empty string when the message is
 * null. The paper ID comes from navigation arguments read once at construction. Starting a test
 * and computing its result are handled by methods of the base class.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData

import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.tests.CourseJourneyTestViewModel
import io.fenmedor.features.courses.coursejourney.tests.models.CourseJourneyStartTestModel
import io.fenmedor.features.courses.router.CoursePastPaperArguments
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.UserTestModel
import io.fenmedor.services.user.UserService

open class CourseJourneyPastPaperTestsViewModel(
    private val testsService: TestsService,
    private val userService: UserService,
    private val monetizationService: MonetizationService,
    savedStateHandle: SavedStateHandle,
    decoder: Decoder
) : CourseJourneyTestViewModel(testsService, monetizationService) {
    /**
     * Built from the saved state and decoder, so the past paper ID is available without being
     * passed to each call.
     */
    private val viewModelArguments = CoursePastPaperArguments(savedStateHandle, decoder)

    private suspend fun getPastPaperTypes(pastPaperID: String): List<AttemptedPastPaperTestTypeModel> {
        val fullTestTypes = ArrayList<AttemptedPastPaperTestTypeModel>()
        // Drops types that are not AVAILABLE, then orders by position, so positions 3, 1, 2 come
        // out as 1, 2, 3.
        testsService.getPastPaperTypes(pastPaperID)
            .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }.sortedBy { it.position }
            .forEach {
                // Makes one user-test lookup per remaining type, one after another, so N types
                // cost N extra service calls before anything is emitted.
                val userTest = testsService.getUserTest(it.fullTestID)
                fullTestTypes.add(AttemptedPastPaperTestTypeModel(userTest, it))
            }
        return fullTestTypes
    }

    /**
     * Any failure in the type list or in a single user-test lookup turns the whole list into one
     * Error.
     */
    fun getFullTestTypes(): LiveData<RequestResponse<List<AttemptedPastPaperTestTypeModel>>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                val pastPaperID = viewModelArguments.pastPaperID
                emit(RequestResponse.Success(getPastPaperTypes(pastPaperID)))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }

    /**
     * Converts the service paper to a TestModel and starts it through the base class before
     * returning, so callers receive a test that has already been started.
     */
    private suspend fun getTest(testID: String, reattempt: Boolean): TestModel {
        val test = testsService.getCourseJourneyYearlyTestPaper(testID).toTestModel()
        printLog("Test",test.previousAnswers)
        startTest(test,reattempt)
        return test
    }


    fun getStartTestDetails(testID: String): LiveData<RequestResponse<CourseJourneyStartTestModel>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val test = testsService.getFullTestDetails(testID)
                emit(RequestResponse.Success(CourseJourneyStartTestModel(test)))
            } catch (e: Exception) {
                printLog("Error", e)
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

    fun getTopicTestDetails(testID: String): LiveData<RequestResponse<FullTestTypeModel>> {
        return liveData {
            printLog("testID", testID)
            emit(RequestResponse.Loading())
            try {
                val test = testsService.getFullTestDetails(testID)
                emit(RequestResponse.Success(test))
            } catch (e: Exception) {
                printLog("Error", e)
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

    /**
     * With reattempt left at false, the test is started as a first attempt.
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
     * Fetches the test's details again rather than reusing earlier data, then pairs them with the
     * base class result and the user's grade ID.
     */
    fun submitTest(testID: String, isCompleted: Boolean): LiveData<RequestResponse<Any?>> {
        return liveData<RequestResponse<Any?>> {
            emit(RequestResponse.Loading())
            try {
                val fullTestTypeModel = testsService.getFullTestDetails(testID)
                val result = getResult(isCompleted)
                testsService.submitTest(
                    UserTestModel(
                        fullTestTypeModel,
                        result,
                        checkNotNull(userService.getUserGrade()).id
                    )
                )
                // Success carries null because the caller only needs to know that the submission
                // finished.
                emit(RequestResponse.Success(null))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }
    }

}
