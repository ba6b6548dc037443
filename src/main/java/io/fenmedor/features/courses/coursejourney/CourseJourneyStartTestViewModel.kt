/*
 * Loads the instructions shown before a course journey test and exposes them as LiveData that
 * emits Loading, then either Success or Error. A topic test id takes precedence. Without one, the
 * full test type id is used. Each private helper fetches from TestsService and maps the result
 * into a TestInstructionsModel, so both paths produce the same model for the observer.
 */
package io.fenmedor.features.courses.coursejourney

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.courses.coursejourney.tests.models.CourseJourneyStartTestModel
import io.fenmedor.features.tests.TestDescription
import io.fenmedor.features.tests.models.TestFlowModel
import io.fenmedor.features.tests.models.TestInstructionsModel
import io.fenmedor.services.tests.TestsService
import javax.inject.Inject

class CourseJourneyStartTestViewModel @Inject constructor(
    private val testsService: TestsService
) : ViewModel() {

    /**
     * If both ids are given, the topic test is loaded. If both are null, the full test type is
     * requested with an empty id.
     */
    fun getTopicTestDetails(topicTestID: String? = null, fullTestTypeID: String? = null):
            LiveData<RequestResponse<TestInstructionsModel>> = liveData {
        emit(RequestResponse.Loading())

        // A local suspend function is used because emit is only reachable inside the liveData
        // builder's scope.
        suspend fun onSuccess(testInstructionsModel: TestInstructionsModel) =
            emit(RequestResponse.Success(testInstructionsModel))

        try {
            onSuccess(if (topicTestID != null) getTopicalTestInstructions(topicTestID)
            else getFullTestInstructions(fullTestTypeID ?: ""))
        } catch (exception: Exception) {
            printLog("Error", exception)
            // A missing exception message is sent as an empty string rather than null.
            emit(RequestResponse.Error(exception.message ?: ""))
        }
    }

    /**
     * A null topic name becomes an empty string, and the description is always the topical kind.
     */
    private suspend fun getTopicalTestInstructions(topicTestID: String): TestInstructionsModel =
        testsService.getTopicTestDetails(topicTestID).let {
            TestInstructionsModel(it.name, it.topicName ?: "", it.questionCount,
                TestDescription.getTestDescriptionByType(TestFlowModel.TOPICAL)
            )
        }


    /**
     * The fetched full test type is wrapped whole in CourseJourneyStartTestModel to derive its
     * instructions.
     */
    private suspend fun getFullTestInstructions(fullTestTypeID: String): TestInstructionsModel =
        testsService.getFullTestType(fullTestTypeID).let {
            // A full test's instructions follow its type, as on its start screen.
            TestInstructionsModel(it.name, it.topicName, it.questionCount,
                CourseJourneyStartTestModel(it).instructions
            )
        }
}
