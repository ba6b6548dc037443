/*
 * Launches the app's DashboardActivity at a fixed screen size with native graphics, then checks a
 * pixel colour on the ECAT recommended test card after the user has bought a package. The test
 * logs in through an auth service backed by the app's shared preferences. It starts and destroys
 * the dashboard once, changes the grade group and purchases, and then starts the dashboard again.
 * It opens Tests, waits for Mechanics, and searches the card's bounds in a bitmap of the window
 * for the subject colour.
 */
package io.fenmedor.features.tests.testPrep.ecat

import android.app.Application
import android.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.storage.StorageClientModule
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.services.Services
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The running app's ECAT Tests tab for a user who bought the package. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class EcatSubscriberTest {
    /**
     * An empty rule, because the activity is built with Robolectric rather than by the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aSubscribersRecommendedTestShowsUnlocked() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The auth service keeps its session in the app's shared preferences, which is where the
        // launched dashboard finds the logged-in user.
        val auth = StubBackend.authService(app, StorageClientModule.provideSharedPreference(app))
        val services = Services(app, auth)
        // setup() takes the activity built from the launcher intent through create, start and
        // resume.
        fun start() = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        runBlocking { auth.login(PHONE); auth.verifyOTP(server.otp(PHONE), PHONE) }
        // The launcher loads the stored session into the app; the user then moves to ECAT and buys its package.
        start().pause().stop().destroy()
        runBlocking {
            services.users.updateUserGradeGroup("ugg-ecat", null, "board-entry")
            assertTrue(services.monetization.purchaseGooglePlayProduct("token-ecat", "prod-mdcat"))
        }
        val dashboard = start()
        // Polls for up to 20 s; runCatching turns any exception from the query into false, so
        // polling goes on instead of failing.
        fun shown(text: String) = compose.waitUntil(20_000) {
            runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
        }
        shown("Tests")
        // Several nodes can carry "Tests", so the first one is clicked.
        compose.onAllNodesWithText("Tests").onFirst().performClick()
        shown("Mechanics")

        // The locked test's card shows the lock on grey; opened, the subject's own colour.
        val card = compose.onNodeWithText("Mechanics").fetchSemanticsNode().boundsInWindow
        // Native graphics mode is what lets drawToBitmap capture the drawn pixels of the whole
        // window.
        val screen = dashboard.get().window.decorView.drawToBitmap()
        val subjectColour = Color.parseColor("#EF6C00")
        // Passes if at least one pixel inside the bounds equals #EF6C00 exactly; nearby shades
        // from blending do not count.
        assertTrue((card.left.toInt() until card.right.toInt()).any { x ->
            (card.top.toInt() until card.bottom.toInt()).any { y -> screen.getPixel(x, y) == subjectColour }
        })
        dashboard.pause().stop().destroy()
        server.stop()
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
