/*
 * Checks the data behind the ECAT tab and UET's grand tests for a logged-in ECAT user. The tab's
 * first batch is tbatch-ecat-1, and its subjects belong to it. The university has one unlocked
 * paper at 0 progress, and the paper moves to 0.5 after one of its two questions is answered and
 * the test is submitted unfinished. papers() builds a new view model per call, so the progress
 * read after the submit is freshly loaded.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ECAT tab and a university's grand tests against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class EcatTestsTest {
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
     * One handle carries both the university and the subject ID, for the tab and the papers view
     * model alike.
     */
    private val state = SavedStateHandle(mapOf("universityID" to "tuni-uet", "subjectID" to "tsubj-ecat-phy"))

    /**
     * Logout runs before the server is stopped.
     */
    @After
    fun stop() = runBlocking {
        services.auth.logoutUser()
        server.stop()
    }

    /**
     * Called at the start of the test: login, OTP from StubBackend, then the ECAT grade group.
     */
    private fun logIn() = runBlocking {
        services.auth.login("+923005550202")
        services.auth.verifyOTP(server.otp("+923005550202"), "+923005550202")
        services.users.updateUserGradeGroup("ugg-ecat", null, "board-entry")
    }

    private fun papers() = EcatGrandTestViewModel(
        state, Decoder(), services.academics, services.monetization, services.users, services.auth, tests
    ).ecatGrandTest.result().data!!

    @Test
    fun theTabListsTheGradesBatchAndAGrandTestTakenMovesItsPaper() {
        logIn()
        val tab = TestsEcatViewModel(
            state, Decoder(), services.academics, services.monetization, services.users, services.auth, tests
        )
        val batch = tab.getBatches().result().data!!.first()
        assertEquals("tbatch-ecat-1", batch.id)
        // Comparing with a one-element list means exactly one subject comes back, and it belongs
        // to the first batch.
        assertEquals(listOf(batch.id), tab.getSubjects().result().data!!.map { it.batchID })

        val paper = papers().single()
        assertEquals(0f, paper.progress)
        assertFalse(paper.isLocked)

        // One of the paper's two questions answered, the test left unfinished.
        val taking = EcatFullTestViewModel(tests, services.users)
        assertTrue(taking.loadTest("ftt-uet-2023").result() is RequestResponse.Success)
        taking.selectOption("q9", "q9-o1")
        // Only q9 is answered, and isCompleted is false, so progress counts answered questions
        // rather than the whole paper.
        assertTrue(taking.submitTest("ftt-uet-2023", isCompleted = false).result() is RequestResponse.Success)

        // One answered question of two gives 1/2, or 0.5.
        assertEquals(0.5f, papers().single().progress)
    }
}
