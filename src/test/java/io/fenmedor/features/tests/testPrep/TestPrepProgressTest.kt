/*
 * Checks chapter progress and topic-test locking for subject subj-bio-11 and topic topic-cell,
 * both passed to the view models through one SavedStateHandle. A user with no purchase first sees
 * 0 progress and one locked topic test. The user then answers two questions of a topical test and
 * submits it unfinished. Freshly built view models then show the chapter's progress moved and the
 * taken test marked attempted with its score. Every LiveData read goes through the local result(),
 * which pumps the main looper until a non-Loading value arrives.
 */
package io.fenmedor.features.tests.testPrep

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.testPrep.mdcat.TestMdcatViewModel
import io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicTestsViewModel
import io.fenmedor.services.Services
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.repository.TestsRepository
import io.fenmedor.services.tests.repository.api.TestApiModule
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Chapters and topic tests of the test prep screens against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class TestPrepProgressTest {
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
     * One handle serves both chapters() and topicTests(), so both read the same subject and topic.
     */
    private val state = SavedStateHandle(mapOf("subjectID" to "subj-bio-11", "topicID" to "topic-cell"))

    /**
     * Logout runs before server.stop() so it can still reach the server.
     */
    @After
    fun stop() = runBlocking {
        services.auth.logoutUser()
        server.stop()
    }

    /**
     * Records every emission through observeForever, then idles the Robolectric main looper every
     * 10 ms until a value other than Loading arrives or 20 s pass. If nothing was emitted, last!!
     * throws; if Loading is still the last value at the deadline, Loading is returned.
     */
    private fun <T> LiveData<RequestResponse<T>>.result(): RequestResponse<T> {
        var last: RequestResponse<T>? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + 20_000
        while ((last == null || last is RequestResponse.Loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return last!!
    }

    /**
     * Built anew per call so the chapter list is loaded after the latest submission; data!! throws
     * if the response carries no data.
     */
    private fun chapters() = TestMdcatViewModel(
        state, Decoder(), services.auth, services.academics, services.monetization, services.users, tests
    ).testTopics.result().data!!

    private fun topicTests() = MdcatTopicTestsViewModel(
        state, Decoder(), services.academics, services.monetization, services.users, tests
    ).getTopicTests().result().data!!

    @Test
    fun aTestTakenMovesItsChapterAndTestsStayLockedWithoutAccess() {
        runBlocking {
            services.auth.login("+923001234567")
            services.auth.verifyOTP(server.otp("+923001234567"), "+923001234567")
        }
        // Unlike the other tests, no grade group is set; the chapter starts at 0 progress.
        assertEquals(0f, chapters().single().progress)
        // Without a purchase the locked test stays locked and the free one open.
        assertEquals(listOf(false, true), topicTests().map { it.isLocked })

        // Load and submit use different IDs (test-cell-1 and tt-cell-1); both must succeed for the
        // progress checks below to mean anything.
        val taking = TestPrepTopicalTestViewModel(tests, services.users, services.monetization)
        assertTrue(taking.loadTest("test-cell-1").result() is RequestResponse.Success)
        taking.selectOption("q1", "q1-o1")
        taking.selectOption("q2", "q2-o1")
        assertTrue(taking.submitTest("tt-cell-1", isCompleted = false).result() is RequestResponse.Success)

        // Two answered questions out of the chapter's five give 2/5, that is 0.4.
        assertEquals(2f / 5, chapters().single().progress)
        // The first topic test is the one just taken: attempted, not completed, with a score of 1,
        // so one of the two chosen options counted as correct.
        val taken = topicTests().first()
        assertTrue(taken.attempted && !taken.isCompleted)
        assertEquals(1, taken.score)
    }
}
