/*
 * Checks at the view-model level that the second diagnostic test stays locked until a user
 * completes the first. The fields build a full TestsService from the app's Services against a
 * server started with each test instance, and stop logs out and stops that server afterwards.
 * result waits on a LiveData until it leaves Loading. Each check makes a fresh view model, so
 * every lock read goes back to the service.
 */
package io.fenmedor.features.tests

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.tests.diagnostictests.DiagnosticTestViewModel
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

/** The diagnostic tests against the stand-in backend: each opens once the one before is done. */
@RunWith(RobolectricTestRunner::class)
class DiagnosticOrderTest {
    /**
     * The server starts when the instance is made, and JUnit makes one instance per test method,
     * so each test gets its own server.
     */
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.amplify(context))
    /**
     * The service is put together by hand from the same clients the app uses, with the "tests"
     * shared preferences file as its local storage.
     */
    private val tests = TestsService(
        TestsRepository(
            services.graphql, CacheManager(),
            TestApiModule.providesTestApi(AuthenticatedNetworkClient(services.auth)),
            StorageClient(context.getSharedPreferences("tests", Context.MODE_PRIVATE))
        ),
        services.auth, services.users
    )

    @After
    fun stop() = runBlocking {
        services.auth.logoutUser()
        server.stop()
    }

    /**
     * observeForever makes the LiveData active without a lifecycle. The main looper is then idled
     * until a value other than Loading arrives or 20 seconds pass, and the !! fails the test if
     * nothing was posted. The observer is never removed.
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

    private fun diagnostic() = DiagnosticTestViewModel(tests, services.users, services.monetization, services.academics)

    private fun logIn(phone: String) = runBlocking {
        services.auth.login(phone)
        services.auth.verifyOTP(server.otp(phone), phone)
        services.users.updateUserGradeGroup("ugg-mdcat", null, "board-entry")
    }

    /**
     * Loading has to succeed first so the questions exist to answer. Then q6 and q8 are answered
     * and the test is submitted, complete or not, and the submitted data is returned.
     */
    private fun take(complete: Boolean) = diagnostic().run {
        assertTrue(loadTest("ftt-diagnostic-mdcat").result() is RequestResponse.Success)
        selectOption("q6", "q6-o1")
        selectOption("q8", "q8-o2")
        submitTest("ftt-diagnostic-mdcat", isCompleted = complete).result().data!!
    }

    @Test
    fun theNextDiagnosticTestOpensOnlyOnceTheOneBeforeIsCompleted() {
        logIn("+923005550101")
        assertEquals(listOf(false, true), diagnostic().getDiagnosticTests().result().data!!.map { it.isLocked })
        // An unfinished first test keeps the second locked.
        take(complete = false)
        assertEquals(listOf(false, true), diagnostic().getDiagnosticTests().result().data!!.map { it.isLocked })

        // Logging in with a second phone number gives a user without the first user's unfinished
        // attempt.
        runBlocking { services.auth.logoutUser() }
        logIn("+923005550102")
        // Of the two options chosen, only one counts as right, so the completed attempt scores 1.
        assertEquals(1, take(complete = true).score)
        assertEquals(listOf(false, false), diagnostic().getDiagnosticTests().result().data!!.map { it.isLocked })
    }
}
