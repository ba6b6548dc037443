/*
 * Takes a UET grand test to completion through EcatFullTestViewModel and checks the paper type's
 * card on EcatScoreboardViewModel and the paper's progress on EcatGrandTestViewModel. It then
 * resets the scores and checks that both go back to an untaken state. board() and paperProgress()
 * build new view models on every call, so each check reads data loaded after the previous step.
 */
package io.fenmedor.features.tests.testPrep.ecat

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.result
import io.fenmedor.features.tests.testPrep.ecat.grandtests.EcatGrandTestViewModel
import io.fenmedor.services.Services
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.repository.TestsRepository
import io.fenmedor.services.tests.repository.api.TestApiModule
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ECAT scoreboard of a grand test paper against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class EcatScoreboardTest {
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.amplify(context))
    private val tests = TestsService(
        TestsRepository(
            services.graphql, CacheManager(),
            TestApiModule.providesTestApi(AuthenticatedNetworkClient(services.auth)),
            StorageClient(context.getSharedPreferences("tests", Context.MODE_PRIVATE))
        ),
        services.auth, services.users
    )

    /**
     * Logout runs before the server is stopped.
     */
    @After
    fun stop() = runBlocking {
        services.auth.logoutUser()
        server.stop()
    }

    private fun board() = EcatScoreboardViewModel(tests, services.monetization, services.academics, services.users)

    /**
     * Reads the single paper of university tuni-uet; single() throws if the list is empty or has
     * more than one paper.
     */
    private fun paperProgress() = EcatGrandTestViewModel(
        SavedStateHandle(mapOf("universityID" to "tuni-uet")), Decoder(), services.academics,
        services.monetization, services.users, services.auth, tests
    ).ecatGrandTest.result().data!!.single().progress

    @Test
    fun theGridScoresAFinishedGrandTestAndTheResetClearsIt() {
        // Login, OTP verification from StubBackend, and the ECAT grade group must all be done
        // before any test data is loaded.
        runBlocking {
            services.auth.login("+923005550303")
            services.auth.verifyOTP(server.otp("+923005550303"), "+923005550303")
            services.users.updateUserGradeGroup("ugg-ecat", null, "board-entry")
        }
        val taking = EcatFullTestViewModel(tests, services.users)
        assertTrue(taking.loadTest("ftt-uet-2023").result() is RequestResponse.Success)
        taking.selectOption("q9", "q9-o1")
        taking.selectOption("q10", "q10-o2")
        // Both questions are answered and the test is submitted as completed.
        assertTrue(taking.submitTest("ftt-uet-2023", isCompleted = true).result() is RequestResponse.Success)

        // One card per paper type, scored by its correct answers.
        val card = board().getFullTestTypes("fty-uet-2023").result().data!!.single()
        assertTrue(card.isCompleted)
        // A score of 1 means one of the two chosen options counted as correct, while progress is 1
        // because the paper was submitted as completed.
        assertEquals(1, card.score)
        assertEquals(1f, paperProgress())

        // The reset reports data true; a fresh board then shows the card not attempted with a null
        // score, and the paper's progress is back to 0.
        assertEquals(true, board().resetEcatScores("fty-uet-2023").result().data)
        val reset = board().getFullTestTypes("fty-uet-2023").result().data!!.single()
        assertFalse(reset.attempted)
        assertNull(reset.score)
        assertEquals(0f, paperProgress())
    }
}
