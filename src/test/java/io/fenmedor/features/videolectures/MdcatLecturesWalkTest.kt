/*
 * Opens the app's dashboard for an MDCAT user and walks Lectures, then MDCAT Chemistry. Tapping
 * the locked lesson Ionic bonds must show the buy message and start no activity. Tapping the free
 * lesson Covalent bonds must request TestPrepVideoLectureActivity with its lesson ID. Every step
 * goes through tap(), which waits for the text, clicks it and settles the UI.
 */
package io.fenmedor.features.videolectures

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.videolectures.testprep.ui.TestPrepVideoLectureActivity
import io.fenmedor.services.Services
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The running app's MDCAT lectures tab: the second subject's free lesson plays, its locked one tells the user why not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class MdcatLecturesWalkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Waits up to 20 s for the text, clicks the last matching node when several carry it, and then
     * waits for idle so the next step sees the new screen.
     */
    private fun tap(text: String) {
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).let { it[it.fetchSemanticsNodes().lastIndex] }.performClick()
        compose.waitForIdle()
    }

    @Test
    fun aLockedLessonShowsTheBuyToastAndAFreeOneOpensThePlayer() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()
        val auth = StubBackend.appAuthService(app)
        runBlocking {
            auth.login(PHONE)
            auth.verifyOTP(server.otp(PHONE), PHONE)
            Services(app, auth).users.updateUserGradeGroup("ugg-mdcat", null, "board-entry")
        }
        // Built from the launcher intent and taken through setup so the dashboard is resumed
        // before the first tap.
        Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        tap("Lectures")
        tap("MDCAT Chemistry")
        tap("Ionic bonds")
        compose.onNodeWithText("Video unlock karne ke liye buy karein.").assertExists()
        // No started intent after the locked tap means the player was not opened.
        assertNull(shadowOf(app).nextStartedActivity)

        tap("Covalent bonds")
        // nextStartedActivity returns the intent the free lesson's tap started; class name and
        // videoLessonId are compared as one pair, so a failure reports both.
        val player = shadowOf(app).nextStartedActivity
        assertEquals(TestPrepVideoLectureActivity::class.java.name to "vvl-bonding-1", player.component?.className to player.getStringExtra("videoLessonId"))
        server.stop()
    }

    private companion object {
        const val PHONE = "+923005550212"
    }
}
