/*
 * Loads the ECAT grand test named by the navigation arguments, along with its available subject
 * test types, and pairs each type with the user's test. Both results are exposed as LiveData
 * streams of loading, success or error states. The view model passes its injected services up to
 * EcatGrandTestViewModel and reads the ID from EcatSubjectArguments, which are built from the
 * saved state. Each public loader emits Loading first, then either Success or an Error carrying
 * the exception message. getTestSubjects delegates to getPastPaperTypes, which filters, sorts and
 * combines the test types.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests.subjects

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.testPrep.ecat.grandtests.EcatGrandTestViewModel
import io.fenmedor.features.tests.testPrep.ecat.router.EcatSubjectArguments
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PastPaperTestTypeModel
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.tests.models.TestServiceException
import io.fenmedor.services.tests.models.UserTestModel
import io.fenmedor.services.user.UserService

import javax.inject.Inject

@HiltViewModel
class EcatGrandTestSubjectsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    userService: UserService,
    authService: AuthService,
    private val testService: TestsService
) : EcatGrandTestViewModel(
    savedStateHandle,
    decoder,
    academicsService,
    monetizationService,
    userService,
    authService,
    testService
) {

    /**
     * Built once per view model from savedStateHandle and decoder; both loaders take
     * getFullTestYearID from it.
     */
    val ecatGrandTestSubjectsViewModelArgument =
        EcatSubjectArguments(savedStateHandle, decoder)

    /**
     * Each call builds a new LiveData, and its block runs once the LiveData gets an active
     * observer.
     */
    fun getTestSubjects(): LiveData<RequestResponse<List<AttemptedPastPaperTestTypeModel>>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                val attemptedPastPaperTestTypeModels =
                    getPastPaperTypes(ecatGrandTestSubjectsViewModelArgument.getFullTestYearID())
                emit(RequestResponse.Success(attemptedPastPaperTestTypeModels))
            } catch (e: Exception) {
                // Catches any exception, including the GraphqlException or TestServiceException
                // declared by getPastPaperTypes; a null message becomes an empty error string.
                emit(RequestResponse.Error(e.message.orEmpty()))
            }
        }

    fun getFullTestYear(): LiveData<RequestResponse<PastPaperTestYearModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val pastPaperTestYearModel =
                testService.getFullTestYear(ecatGrandTestSubjectsViewModelArgument.getFullTestYearID())
            emit(RequestResponse.Success(pastPaperTestYearModel))
        } catch (e: Exception) {
            // Same error mapping as getTestSubjects, so observers handle both streams the same
            // way.
            emit(RequestResponse.Error(e.message.orEmpty()))
        }
    }


    /**
     * @param pastPaperID id of the past paper whose available test types are loaded, sorted by position
     * @return [AttemptedPastPaperTestTypeModel] containing [UserTestModel] and [PastPaperTestTypeModel]
     */
    @Throws(GraphqlException::class, TestServiceException::class)
    private suspend fun getPastPaperTypes(pastPaperID: String): List<AttemptedPastPaperTestTypeModel> {
        val attemptedPastPaperTestTypeModels = arrayListOf<AttemptedPastPaperTestTypeModel>()
        // Only AVAILABLE types are kept, then sorted ascending by position; for example, positions
        // 3, 1, 2 come out as 1, 2, 3, and sortedBy keeps service order for equal positions.
        testService.getPastPaperTypes(pastPaperID).filter { pastPaperTestTypeModel ->
            pastPaperTestTypeModel.availabilityModel == AvailabilityModel.AVAILABLE
        }.sortedBy { pastPaperTestTypeModel ->
            pastPaperTestTypeModel.position
        }.forEach { pastPaperTestTypeModel: PastPaperTestTypeModel ->
            // getting the user test model wrt to the pastpaper model.
            val userTestModel: UserTestModel? =
                testService.getUserTest(pastPaperTestTypeModel.fullTestID)
            // A null userTestModel is still paired, so the type is not dropped; getUserTest runs
            // once per type, one call after another.
            val attemptedPastPaperTestTypeModel =
                AttemptedPastPaperTestTypeModel(userTestModel, pastPaperTestTypeModel)
            attemptedPastPaperTestTypeModels.add(attemptedPastPaperTestTypeModel)
        }
        // Returns an empty list when no type is available.
        return attemptedPastPaperTestTypeModels
    }

}
