/*
 * Supplies the MDCAT full-test screens with data as LiveData streams, each emitting Loading and
 * then either Success or Error. The topic ID comes from navigation arguments, which are decoded
 * from the saved state when the view model is built. The test-type and year requests use that
 * topic ID, while start-test details take an ID from the caller. Test types are fetched, filtered,
 * sorted and then paired one by one with the user's own attempt. A failure becomes an Error that
 * carries the exception message, or an empty string when there is none.
 */
package io.fenmedor.features.tests.testPrep.mdcat.fulltest

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.testPrep.TestPrepTestsViewModel
import io.fenmedor.features.tests.testPrep.mdcat.models.MdcatStartTestModel
import io.fenmedor.features.tests.testPrep.mdcat.router.MdcatTestsArgument
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.user.UserService

open class MdcatFullTestsViewModel(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    private val academicsService: AcademicsService,
    private val monetizationService: MonetizationService,
    private val userService: UserService,
    private val testsService: TestsService
) : TestPrepTestsViewModel(academicsService, monetizationService, userService) {
    /**
     * Built once per view model, so both topic-based requests read the same decoded arguments.
     */
    private val testsArguments: MdcatTestsArgument = MdcatTestsArgument(savedStateHandle, decoder)

    // Keeps only available test types, ordered by position, each paired with the user's attempt.
    private suspend fun getPastPaperTypes(pastPaperID: String): List<AttemptedPastPaperTestTypeModel> {
        val availableTypesList = arrayListOf<AttemptedPastPaperTestTypeModel>()
        val pastPaperTestTypes =
            testsService.getPastPaperTypes(pastPaperID)
                .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
                .sortedBy { it.position }
        // Each lookup runs in turn, so N types mean N sequential service calls, and one failure
        // discards the whole list.
        pastPaperTestTypes.forEach {
            val userTest = testsService.getUserTest(it.fullTestID)
            val model = AttemptedPastPaperTestTypeModel(userTest, it)
            availableTypesList.add(model)
        }
        return availableTypesList
    }

    fun getStartTestDetails(testID: String): LiveData<RequestResponse<MdcatStartTestModel>> =
        liveData {
            // Loading goes out before the suspending call, so observers can show progress right
            // away.
            emit(RequestResponse.Loading())
            try {
                val fullTestDetails = testsService.getFullTestDetails(testID)
                val model = MdcatStartTestModel(fullTestDetails)
                emit(RequestResponse.Success(model))
            } catch (e: Exception) {
                // This is the only request that logs its failure; the other two only emit the
                // Error.
                printLog("Error", e)
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

    fun getFullTestTypes(): LiveData<RequestResponse<List<AttemptedPastPaperTestTypeModel>>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                val topicID = testsArguments.topicID
                // The screen's topic ID serves as the past-paper ID for the lookup.
                val pastPaperTypes = getPastPaperTypes(topicID)
                emit(RequestResponse.Success(pastPaperTypes))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

    fun getFullTestYear(): LiveData<RequestResponse<PastPaperTestYearModel>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                val topicID = testsArguments.topicID
                val fullTestYear = testsService.getFullTestYear(topicID)
                emit(RequestResponse.Success(fullTestYear))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }
}
