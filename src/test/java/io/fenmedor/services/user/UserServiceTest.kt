/*
 * Checks the user and academics services over GraphQL against the stub backend: flow choice from
 * board and grade group, onboarding that is saved and published until logout, and the coin balance
 * flow reacting to a new entry. Each test logs in its own phone, and @After logs out before the
 * server stops.
 */
package io.fenmedor.services.user

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.datastore.generated.model.UserCoins
import io.fenmedor.services.Services
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user and academics services over GraphQL (Amplify) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserServiceTest {
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.amplify(context))
    private val users = services.users

    private fun logIn(phone: String) = runBlocking {
        services.auth.login(phone)
        services.auth.verifyOTP(server.otp(phone), phone)
    }

    @After
    fun stop() = runBlocking {
        services.auth.logoutUser()
        server.stop()
    }

    @Test
    fun theBoardsFlowDecidesElseTheGradeGroups() = runBlocking {
        logIn("+923001234567")
        val academics = services.academics
        // The same grade group ugg-11 gives COURSE_JOURNEY on board-punjab and TRADITIONAL on
        // board-fbise. With a null board, ugg-mdcat decides by grade group and gives TEST_PREP.
        assertEquals(AppFlowModel.COURSE_JOURNEY, academics.getFlowType("ugg-11", "board-punjab"))
        assertEquals(AppFlowModel.TRADITIONAL, academics.getFlowType("ugg-11", "board-fbise"))
        assertEquals(AppFlowModel.TEST_PREP, academics.getFlowType("ugg-mdcat", null))
        val user = users.getUser()
        // The logged-in user's stored ids route the same way through UserService.
        assertEquals(AppFlowModel.COURSE_JOURNEY, users.getFlowType(user.userGradeGroupID!!, user.boardID))
    }

    @Test
    fun onboardingIsSavedAndPublishedUntilLogout() = runBlocking {
        logIn("+923009990001")
        assertFalse(users.getUser().isOnboarded)

        // Choosing a grade group marks the user onboarded, and the published user value shows it
        // right after the call returns.
        users.updateUserGradeGroup("ugg-mdcat", null, "board-entry")
        assertTrue(users.user.value!!.isOnboarded)
        assertEquals("ugg-mdcat", users.getUser().userGradeGroupID)

        services.auth.logoutUser()
        // The published user clears after logout but may not do so at once, so this polls every 10
        // ms for up to 5 s.
        withTimeout(5_000) { while (users.user.value != null) delay(10) }
        assertNull(users.user.value)
    }

    @Test
    fun aNewCoinEntryUpdatesTheBalance() = runBlocking {
        logIn("+923009990002")
        val userID = services.auth.getUserID()!!
        // Collection starts before the entry is created. take(2) expects the starting balance and
        // then the updated one.
        val balances = async { withTimeout(10_000) { users.getAvailableCoins().take(2).toList() } }
        // The one-second pause gives the collector time to subscribe before the entry is created.
        delay(1_000)
        services.graphql.mutation(
            ModelMutation.create(UserCoins.builder().userId(userID).availableCoins(25).coinsUsed(0).totalCoins(25).build())
        )
        assertEquals(listOf(0, 25), balances.await())
    }
}
