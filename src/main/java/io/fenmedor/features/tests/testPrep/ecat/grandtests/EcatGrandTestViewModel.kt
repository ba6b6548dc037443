/*
 * Loads two things for the university named in the navigation argument: its details and its grand
 * test years. Each arrives as a LiveData stream that emits Loading and then either Success or
 * Error. The university ID is decoded once at construction, and both loads read it. Before the
 * years are emitted, they pass through the base class's withPaperState.
 */
package io.fenmedor.features.tests.testPrep.ecat.grandtests

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.testPrep.TestPrepBaseViewModel
import io.fenmedor.features.tests.testPrep.ecat.router.EcatUniversityTestArguments
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.tests.models.TestUniversityModel
import io.fenmedor.services.user.UserService

/**
 * A university's ECAT grand tests, each with its progress and lock state, for the university the
 * page was opened with.
 */
open class EcatGrandTestViewModel(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    userService: UserService,
    authService: AuthService,
    private val testsService: TestsService
) : TestPrepBaseViewModel(testsService, userService, authService, academicsService, monetizationService) {

    /**
     * Read once from saved state. If the key is missing, the decoder receives an empty string.
     */
    private val universityArguments = EcatUniversityTestArguments(savedStateHandle, decoder)

    /**
     * This is a function, so every call builds a new LiveData and fetches again. Any exception
     * becomes Error with its message, or an empty message if it has none.
     */
    fun getTestUniversity(): LiveData<RequestResponse<TestUniversityModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(testsService.fetchTestUniversity(universityArguments.universityID)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * This is a property, so the fetch runs once per view model, when the stream is first
     * observed. Later observers get the last emitted value.
     */
    val ecatGrandTest: LiveData<RequestResponse<List<PastPaperTestYearModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(
                withPaperState(testsService.getGrandTestsYears(universityArguments.universityID))
            ))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }
}
