/*
 * Exercises OnBoardingViewModel against StubBackend for a fresh phone number. The user starts not
 * onboarded, and the chosen grade group and board decide the AppFlowModel. Saving a grade group,
 * academic group and board marks the user onboarded and stores the board. The view model is
 * created before login, but every call on it comes after, and stop() logs out and stops the
 * server.
 */
package io.fenmedor.features.onboarding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.result
import io.fenmedor.services.Services
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Onboarding's choices against the stand-in: the flow type each leads to, and saving them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.amplify(context))
    private val viewModel = OnBoardingViewModel(services.academics, services.users)

    @After
    fun stop() = runBlocking {
        services.auth.logoutUser()
        server.stop()
    }

    @Test
    fun choicesLeadToTheirFlowAndOnboardTheUser() {
        // A phone number of its own, different from the other tests' number; the first assertion
        // shows it starts not onboarded.
        val phone = "+923009990101"
        runBlocking {
            services.auth.login(phone)
            services.auth.verifyOTP(server.otp(phone), phone)
        }
        assertEquals(false, viewModel.isUserOnboarded().result().data)

        val grades = viewModel.getGradeGroups().result().data!!
        val firstYear = grades.first { it.id == "ugg-11" }
        val boards = viewModel.getBoards().result().data!!
        // One grade group leads to different flows by board: the course journey with one board,
        // the traditional flow with the other.
        assertEquals(AppFlowModel.COURSE_JOURNEY, viewModel.getFlowType(firstYear.id, "board-punjab").result().data)
        assertEquals(AppFlowModel.TRADITIONAL, viewModel.getFlowType(firstYear.id, "board-fbise").result().data)
        // A grade group passed with no board gives the test-prep flow.
        assertEquals(AppFlowModel.TEST_PREP, viewModel.getFlowType("ugg-mdcat").result().data)
        // Before a grade is picked the lookup fails, and the course journey is assumed.
        assertEquals(AppFlowModel.COURSE_JOURNEY, viewModel.getFlowType("").result().data)

        // Saves the grade's first academic group together with the board that led to the
        // traditional flow.
        val saved = viewModel.updateUserGradeGroup(
            firstYear, firstYear.academicGroupModels.first(), boards.first { it.id == "board-fbise" }
        ).result()
        assert(saved is RequestResponse.Success)
        assertEquals(true, viewModel.isUserOnboarded().result().data)
        // The board is read back from the users service, confirming the save reached the user
        // record.
        assertEquals("board-fbise", runBlocking { services.users.getUser().boardID })
    }
}
