/*
 * Serves a scoreboard screen through LiveData streams, each running its request when observed and
 * emitting Loading, then Success with the result or Error carrying the exception message, or an
 * empty string if there is none. Test types come from fetching a year's past paper types, keeping
 * available ones in position order and pairing each with the user's attempt record. The active
 * package is resolved from the user, then their grade, then grade access, falling back to an
 * unsubscribed package. No mutable state is kept between calls.
 */
package io.fenmedor.features.tests.testPrep.ecat

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.user.UserService

open class EcatScoreboardViewModel(
    private val testService: TestsService,
    private val monetizationService: MonetizationService,
    private val academicsService: AcademicsService,
    private val userService: UserService,

    ) : ViewModel() {

    fun getFullTestTypes(fullTestYearID: String): LiveData<RequestResponse<List<AttemptedPastPaperTestTypeModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val _response = getPastPaperTypes(fullTestYearID)
            emit(RequestResponse.Success(_response))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getActivePackage(): LiveData<RequestResponse<PackageModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val _response = getPaymentStatus()
            emit(RequestResponse.Success(_response))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }


    private suspend fun getPaymentStatus(): PackageModel {
        val user = userService.getUser()
        val userGradeGroupID = user.userGradeGroupID
        // The !! and getGrade sit outside the try below, so a null grade group ID or a failed
        // lookup reaches getActivePackage's catch and emits Error instead of the unsubscribed
        // fallback.
        val grade = academicsService.getGrade(userGradeGroupID!!)
        // A missing grade gives an empty ID, which is still sent to getGradeAccess.
        val id = grade?.id ?: ""
        return try {
            val getGradeAccess = monetizationService.getGradeAccess(id)
            PackageModel(getGradeAccess)
        } catch (e: Exception) {
            // Fall back to an unsubscribed package when grade access can't be fetched
            "ewwewe".printLog(e.message ?: "")
            PackageModel(
                UserPaymentStatusModel.UNSUBSCRIBED,
                "", ""
            )
        }
    }

    private suspend fun getPastPaperTypes(pastPaperID: String): List<AttemptedPastPaperTestTypeModel> {
        val model = mutableListOf<AttemptedPastPaperTestTypeModel>()
        val pastPaperTypes = testService.getPastPaperTypes(pastPaperID)
        // Example: types at positions 3, 1 and 2, with 2 unavailable, leave positions 1 then 3.
        val pastPapers = pastPaperTypes.filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
            .sortedBy { it.position }
        // Each kept paper costs one sequential getUserTest call, and the output keeps the sorted
        // order.
        for (fullPaper in pastPapers) {
            val userTest = testService.getUserTest(fullPaper.fullTestID)
            val item = AttemptedPastPaperTestTypeModel(userTest, fullPaper)
            model.add(item)
        }
        return model
    }

    fun resetEcatScores(fullTestYearID: String): LiveData<RequestResponse<Boolean>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // The Boolean from the service is passed through as it is.
            val _response = testService.resetEcatScores(fullTestYearID)
            emit(RequestResponse.Success(_response))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }
}
