/*
 * Adds to the tests view model a lookup of a subject's test tickets, exposed as LiveData of
 * request states.
 */
package io.fenmedor.features.courses.coursejourney.tests

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.tests.TestsViewModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.tests.TestsService
import javax.inject.Inject

open class CourseJourneyTestViewModel @Inject constructor(
    testsService: TestsService,
    private val monetizationService: MonetizationService
) : TestsViewModel(testsService) {

    /**
     * Each call returns a new LiveData whose block runs once observed, emitting Loading, then
     * Success or Error.
     */
    fun getTestTickets(subjectID : String): LiveData<RequestResponse<UserTicketsModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val tickets = monetizationService.getTestTickets(subjectID)
            emit(RequestResponse.Success(tickets))
        } catch (e: Exception) {
            // Any exception becomes an Error state, and a null message is passed as an empty
            // string.
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

}
