/*
 * Checks the MDCAT test prep flow for a logged-in MDCAT user through the view models and a
 * TestsService built on StubBackend. The first test shows that the second chapter, the second
 * recommended test and the full paper stay locked until a Google Play purchase. The second test
 * follows one paper from partly answered to completed and then renders the paper's screen to find
 * its score. mdcat() builds a fresh view model for every read, so each check sees data loaded
 * after the latest purchase or submission. takePaper drives TestPrepFullTestViewModel through
 * load, option selection and submit, in that order.
 */
package io.fenmedor.features.tests.testPrep

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import io.fenmedor.clients.analytics.mixpanel.MixpanelManager
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsScreenRoute
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui.MdcatFullTestsUIViewModel
import io.fenmedor.services.analytics.AnalyticsService
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.result
import io.fenmedor.features.tests.testPrep.mdcat.TestMdcatViewModel
import io.fenmedor.services.Services
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.UserTestTypeModel
import io.fenmedor.services.tests.repository.TestsRepository
import io.fenmedor.services.tests.repository.api.TestApiModule
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The MDCAT tests tab against the stand-in backend: the package's lock rule, papers and the lists. */
@RunWith(RobolectricTestRunner::class)
class MdcatTestsTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * JUnit builds a new instance for each test method, so every test starts its own StubBackend
     * here, and stop() shuts it down afterwards.
     */
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.amplify(context))
    /**
     * TestsService is assembled from the same Services graph the view models get, so they share
     * one auth session and user; its StorageClient writes to the "tests" shared preferences.
     */
    private val tests = TestsService(
        TestsRepository(
            services.graphql, CacheManager(),
            TestApiModule.providesTestApi(AuthenticatedNetworkClient(services.auth)),
            StorageClient(context.getSharedPreferences("tests", Context.MODE_PRIVATE))
        ),
        services.auth, services.users
    )

    /**
     * Runs before every test in order: login, verify with the OTP StubBackend holds for that
     * number, then set the grade group to ugg-mdcat.
     */
    @Before
    fun logIn() {
        runBlocking {
            services.auth.login("+923005550201")
            services.auth.verifyOTP(server.otp("+923005550201"), "+923005550201")
            services.users.updateUserGradeGroup("ugg-mdcat", null, "board-entry")
        }
    }

    /**
     * Logout comes before server.stop() so the logout call still has a server to reach.
     */
    @After
    fun stop() {
        runBlocking { services.auth.logoutUser() }
        server.stop()
    }

    /**
     * A new instance on every call, keyed to subject tsubj-mdcat-bio, so a later read never reuses
     * lists an earlier instance already loaded.
     */
    private fun mdcat() = TestMdcatViewModel(
        SavedStateHandle(mapOf("subjectID" to "tsubj-mdcat-bio")), Decoder(),
        services.auth, services.academics, services.monetization, services.users, tests
    )

    /**
     * Asserts that the purchase returned true, so a failed purchase stops the test here rather
     * than at a later lock check.
     */
    private fun buy() = runBlocking { assertTrue(services.monetization.purchaseGooglePlayProduct("token-mdcat", "prod-mdcat")) }

    /**
     * Loads ftt-mdcat-2023 and, only when that succeeds, selects each (question, option) pair and
     * submits with the given complete flag; a failed submit fails the test. Returns the load
     * response, so callers can tell a locked paper (Error) from an open one.
     */
    private fun takePaper(vararg answers: Pair<String, String>, complete: Boolean) =
        TestPrepFullTestViewModel(tests, services.users, services.monetization).run {
            val test = loadTest("ftt-mdcat-2023").result()
            if (test is RequestResponse.Success) {
                answers.forEach { selectOption(it.first, it.second) }
                assertTrue(submitTest("ftt-mdcat-2023", complete).result() is RequestResponse.Success)
            }
            test
        }

    @Test
    fun lockedChaptersAndTestsOpenOnlyWithThePackage() {
        // Before buying, chapters Genetics and Evolution read unlocked and locked, the two
        // recommended tests do the same, and loading the paper gives Error.
        assertEquals(listOf("Genetics" to false, "Evolution" to true), mdcat().testTopics.result().data!!.map { it.name to it.isLocked })
        assertEquals(listOf(false, true), mdcat().recommendedTests.result().data!!.map { it.isLocked })
        assertTrue(takePaper(complete = false) is RequestResponse.Error)

        // After the purchase, freshly built view models report every chapter and recommended test
        // unlocked, and the same paper now loads.
        buy()
        assertEquals(listOf(false, false), mdcat().testTopics.result().data!!.map { it.isLocked })
        assertEquals(listOf(false, false), mdcat().recommendedTests.result().data!!.map { it.isLocked })
        assertTrue(takePaper(complete = false) is RequestResponse.Success)
    }

    @Test
    fun aPaperCountsItsAnsweredQuestionsAndMovesFromInProgressToPreviousScores() {
        buy()
        takePaper("q6" to "q6-o1", complete = false)
        // One answered question of the paper's three gives a progress of 1/3, and the paper is
        // listed as in progress.
        assertEquals(1f / 3, mdcat().getPastPaperTestsBySubjectID().result().data!!.single().progress)
        assertEquals(listOf("ftt-mdcat-2023"), mdcat().fetchTestsInProgress().result().data!!.map { it.testID })

        // Completing submits the questions left as skipped, so the whole paper counts as done.
        takePaper("q7" to "q7-o2", complete = true)
        // After the completing submit the progress is 1, the in-progress list is empty, and
        // exactly one previous score is recorded for the paper type fty-mdcat-2023 as an EXAM.
        assertEquals(1f, mdcat().getPastPaperTestsBySubjectID().result().data!!.single().progress)
        assertEquals(emptyList<Any>(), mdcat().fetchTestsInProgress().result().data!!)
        val scores = mdcat().getPreviousScores().result().data!!.single()
        assertEquals("fty-mdcat-2023" to UserTestTypeModel.EXAM, scores.topicID to scores.userTestType)
        val attempt = mdcat().getFullTestTypes(scores.topicID).result().data!!.single()
        assertTrue(attempt.isCompleted)

        // The paper's tests list shows the completed test with its score.
        val analytics = AnalyticsService(MixpanelManager(context), services.auth, services.users, services.academics, services.monetization)
        // The paper's screen is keyed by the same topicID the previous score carried.
        val paper = MdcatFullTestsUIViewModel(
            SavedStateHandle(mapOf("topicID" to "fty-mdcat-2023")), Decoder(),
            services.academics, services.monetization, services.users, tests, analytics
        )
        compose.setContent { MdcatFullTestsScreenRoute(rememberNavController(), paper) }
        // The view model loads asynchronously, so this polls for up to 10 s, idling the main
        // looper every 20 ms, until the score text appears. For example, a score of 2 is looked
        // for as "2/3". After the deadline the assertions below fail instead of the loop hanging.
        val end = System.currentTimeMillis() + 10_000
        while (compose.onAllNodesWithText("${attempt.score}/3").fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        compose.onNodeWithText("Paper A").assertExists()
        compose.onNodeWithText("${attempt.score}/3").assertExists()
    }
}
