/*
 * Loads the data for a topic-based test screen as LiveData streams, each emitting an optional
 * Loading state and then Success or Error. Two streams read the topic ID from arguments built from
 * the saved state; the third takes a test ID from the caller. Topic tests are kept only when
 * available, ordered by position, locked or unlocked using a single payment-status lookup, and
 * paired with the user's test record. Any exception becomes an Error holding its message, or an
 * empty string if the message is null.
 */
package io.fenmedor.features.tests.testPrep.ecat

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData

import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.tests.testPrep.TestPrepTestsViewModel
import io.fenmedor.features.tests.testPrep.ecat.models.EcatStartTestModel
import io.fenmedor.features.tests.testPrep.ecat.router.route.EcatTopicTestArguments
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.TestServiceException
import io.fenmedor.services.tests.models.TestTopicModel
import io.fenmedor.services.tests.models.TopicTestModel
import io.fenmedor.services.user.UserService

open class EcatTopicTestViewModel(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    private val testsService: TestsService,
    userService: UserService
) : TestPrepTestsViewModel(academicsService, monetizationService, userService) {

    /**
     * Source of the topic ID for both getTopicTestsByTopicID and getTestTopic.
     */
    val viewModelArguments = EcatTopicTestArguments(
        savedStateHandle, decoder
    )

    /**
     * Passing false for showLoading lets a refresh skip the Loading state, so the screen keeps its
     * current content until Success or Error arrives.
     */
    fun getTopicTestsByTopicID(showLoading: Boolean = true) =
        liveData {
            if (showLoading)
                emit(RequestResponse.Loading())
            try {
                emit(RequestResponse.Success(getTopicTests(viewModelArguments.topicID)))
            } catch (e: Exception) {
                // This catches every exception, not only the declared GraphqlException and
                // TestServiceException.
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }


    @Throws(GraphqlException::class, TestServiceException::class)
    private suspend fun getTopicTests(testTopicID: String): List<AttemptedTopicTestModel> {
        val list = mutableListOf<AttemptedTopicTestModel>()
        // For example, tests at positions 3, 1 and 2, where one is unavailable, leave two tests in
        // ascending position order.
        val tests = testsService.getTopicTests(testTopicID)
            .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
            .sortedBy { it.position }
        // Payment status is fetched once and used to lock or unlock every test
        val userType = this.getPaymentStatus().userType
        tests.forEach {
            // Mutates each test model before it is wrapped, so the lock status travels with it.
            it.updateLockStatus(userType)
            // getUserTest is awaited for each test in turn, in position order.
            list.add(
                AttemptedTopicTestModel(
                    testsService.getUserTest(it.testID),
                    it
                )
            )
        }
        return list
    }


    fun getTestTopic(showLoading: Boolean = true) = liveData {
        if (showLoading)
            emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(testsService.getTestTopic(viewModelArguments.topicID)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }


    fun getStartTestDetails(testID: String) =
        liveData {
            // Unlike the other two streams, this one always emits Loading first.
            emit(RequestResponse.Loading())
            try {
                emit(
                    RequestResponse.Success(
                        EcatStartTestModel(
                            testsService.getTopicTestDetails(testID)
                        )
                    )
                )
            } catch (e: Exception) {
                "Error".printLog(e)
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

}
