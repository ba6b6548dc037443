/*
 * Walks the launcher through three session states in one test, against a StubServer on a free
 * port. With no stored session the launcher forwards to login. After one number signs in through
 * the app's own session store, it forwards to onboarding. After a second number signs in, it stays
 * on the dashboard and starts nothing. Each launch is judged by the next activity Robolectric
 * recorded as started.
 */
package io.fenmedor.start

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.network.BackendInterceptor
import io.fenmedor.clients.storage.StorageClientModule
import io.fenmedor.features.auth.ui.LoginActivity
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.onboarding.ui.OnboardingActivity
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StubServer

/**
 * The real application and its launcher route by the stored session and the user's onboarding.
 * Amplify is configured once per process, so this runs in its own test JVM (see pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class)
class StartRoutingTest {

    @Test
    fun launcherSendsNewUsersToLoginNewAccountsToOnboardingAndOthersToTheDashboard() {
        val server = StubServer.start(0)
        // The property carries the server's URL to the app's network clients, so requests made
        // after this line go to it.
        System.setProperty(BackendInterceptor.PROPERTY, server.url())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher is DashboardActivity, so building it with this intent is what
        // tapping the app icon starts.
        assertEquals(DashboardActivity::class.java.name, intent.component!!.className)

        fun launch(): Intent? {
            val controller = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
            val deadline = System.currentTimeMillis() + 20_000
            // Stops once the activity finishes, which it does when it forwards elsewhere, or after
            // 20 s. In the dashboard case it never finishes, so that launch waits the full 20 s.
            while (!controller.get().isFinishing && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            controller.pause().stop().destroy()
            // Robolectric hands out each started intent only once, so every launch reads only its
            // own; null means nothing was started.
            return shadowOf(app).nextStartedActivity
        }

        // The app's own session store, signed in through the app's auth repository.
        val auth = StubBackend.authService(app, StorageClientModule.provideSharedPreference(app))
        fun signIn(phone: String) = runBlocking {
            auth.login(phone)
            auth.verifyOTP(server.otp(phone), phone)
        }

        assertEquals(LoginActivity::class.java.name, launch()?.component?.className)
        signIn("+923009998877")
        assertEquals(OnboardingActivity::class.java.name, launch()?.component?.className)
        signIn("+923001234567")
        assertEquals(null, launch())
        server.stop()
    }
}
