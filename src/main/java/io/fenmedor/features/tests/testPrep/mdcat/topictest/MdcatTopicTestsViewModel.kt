/*
 * Loads data for the topic ID passed in the navigation arguments: its available topic tests, each
 * with its lock state and the user's attempt, the topic itself, and one test's start details. Each
 * loader is a LiveData builder that emits Loading, then either Success or an Error carrying the
 * exception's message. The work starts only when the LiveData is observed.
 */
package io.fenmedor.features.tests.testPrep.mdcat.topictest

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.tests.testPrep.TestPrepTestsViewModel
import io.fenmedor.features.tests.testPrep.mdcat.models.MdcatStartTestModel
import io.fenmedor.features.tests.testPrep.mdcat.router.MdcatTestsArgument
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.TestTopicModel
import io.fenmedor.services.user.UserService

/**
 * The topic tests of the MDCAT chapter the page was opened with, locked by the user's access and
 * each with the user's attempt.
 */
open class MdcatTopicTestsViewModel(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    userService: UserService,
    private val testsService: TestsService
) : TestPrepTestsViewModel(academicsService, monetizationService, userService) {

    /**
     * Read once at construction; the first two loaders both use its topicID.
     */
    private val arguments = MdcatTestsArgument(savedStateHandle, decoder)

    fun getTopicTests(): LiveData<RequestResponse<List<AttemptedTopicTestModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // Payment status is fetched first because each test's lock depends on the user type.
            // If this call throws, no tests are fetched and Error is emitted.
            val userType = getPaymentStatus().userType
            // Example: A at position 3 and AVAILABLE, B at position 1 and not available, C at
            // position 2 and AVAILABLE give the list C, A. Filtering happens before sorting.
            emit(RequestResponse.Success(
                testsService.getTopicTests(arguments.topicID)
                    .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
                    .sortedBy { it.position }
                    .map {
                        // Called for its effect on the test before the test is wrapped. Then one
                        // getUserTest call per test fetches the attempt, one after another, and
                        // any single failure fails the whole list.
                        it.updateLockStatus(userType)
                        AttemptedTopicTestModel(testsService.getUserTest(it.testID), it)
                    }
            ))
        } catch (e: Exception) {
            // An exception without a message becomes an empty error string.
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getTestTopic(): LiveData<RequestResponse<TestTopicModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(testsService.getTestTopic(arguments.topicID)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * Not tied to the navigation arguments; the caller supplies the test ID.
     */
    fun getStartTestDetails(testID: String): LiveData<RequestResponse<MdcatStartTestModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(MdcatStartTestModel(testsService.getTopicTestDetails(testID))))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }
}
