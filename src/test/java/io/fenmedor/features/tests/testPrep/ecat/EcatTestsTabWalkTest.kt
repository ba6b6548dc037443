package io.fenmedor.features.tests.testPrep.ecat

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.tests.testPrep.ecat.grandtests.EcatFullTestStartActivity
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatGrandTestActivity
import io.fenmedor.features.tests.ui.TestViewer
import io.fenmedor.services.Services
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The running app's ECAT tests tab: the coming-soon batch cannot be chosen; a finished UET grand
 * test shows on the previous-scores card, and its scoreboard's Retake test resets it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class EcatTestsTabWalkTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // The newest screen's node of that text (the dashboard stays composed under the screens it opens).
    private fun tap(text: String) {
        idleUntil { shown(text) }
        compose.onAllNodesWithText(text).let { it[it.fetchSemanticsNodes().lastIndex] }.performClick()
        compose.waitForIdle()
    }

    private fun open(): ActivityController<Activity> {
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    @Test
    fun aComingSoonBatchIsRefusedAndRetakeResetsAFinishedGrandTest() {
        val server = StubBackend.start()
        val auth = StubBackend.appAuthService(app)
        runBlocking {
            auth.login(PHONE)
            auth.verifyOTP(server.otp(PHONE), PHONE)
            Services(app, auth).users.updateUserGradeGroup("ugg-ecat", null, "board-entry")
        }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        tap("Tests")
        tap("ECAT 2024 Batch")
        compose.onNode(hasText("ECAT 2025 Batch") and hasText("Coming soon")).assertIsNotEnabled()
        tap("ECAT 2025 Batch")

        // The grand test, one of its two questions right.
        tap("UET")
        tap("UET 2023")
        tap("Grand test")
        val start = open()
        tap("Start test")
        start.pause().stop().destroy()
        val screen = open()
        val test = screen.get() as EcatGrandTestActivity
        idleUntil { test.currentQuestion != null }
        listOf("q9-o1", "q10-o2").forEach {
            test.requireViewById<TestViewer>(R.id.paperWebView).optionSelected(it)
            test.requireViewById<View>(R.id.buttonSubmitQuestion).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        PopupState.generalPopupStateLiveData().value!!.let { it.onPositiveButtonClick(it) }
        idleUntil { test.isFinishing }
        screen.pause().stop().destroy()
        shadowOf(app).clearNextStartedActivities()

        repeat(2) { dashboard.onBackPressedDispatcher.onBackPressed(); compose.waitForIdle() }
        idleUntil { shown("Previous test scores") }
        compose.onNode(hasText("ECAT Physics") and hasText("50%") and hasText("1/2")).assertExists()

        tap("UET")
        tap("UET 2023")
        tap("Grand test")
        val scoreboard = open()
        tap("Retake test")
        idleUntil { scoreboard.get().isFinishing }
        scoreboard.pause().stop().destroy()
        // Opened again, the paper's test is one not taken: it opens its start page, not the scoreboard.
        dashboard.onBackPressedDispatcher.onBackPressed()
        tap("UET 2023")
        tap("Grand test")
        assertEquals(EcatFullTestStartActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        server.stop()
    }

    private companion object {
        const val PHONE = "+923005550311"
    }
}
