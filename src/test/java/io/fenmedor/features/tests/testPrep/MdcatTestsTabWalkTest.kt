package io.fenmedor.features.tests.testPrep

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestActivity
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
import org.robolectric.annotation.Config

/**
 * The running app's MDCAT tests tab: a topic test finished from "Try a test" shows its subject and
 * score on the previous-scores card, collapsed and on "See all"; one quit from the second subject's
 * chapter is listed in progress and resumes where it was left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class MdcatTestsTabWalkTest {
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

    private fun open(): org.robolectric.android.controller.ActivityController<Activity> {
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /** From a test's start page (the tap's started activity): the options chosen, then quit or submit. */
    private fun takeTest(vararg options: String, quit: Boolean) {
        val start = open()
        tap("Start test")
        start.pause().stop().destroy()
        val screen = open()
        val test = screen.get() as TestPrepTopicalTestActivity
        idleUntil { test.currentQuestion != null }
        options.forEach {
            test.requireViewById<TestViewer>(R.id.paperWebView).optionSelected(it)
            test.requireViewById<View>(R.id.buttonSubmitQuestion).performClick()
            if (!quit) test.requireViewById<View>(R.id.buttonNext).performClick()
        }
        if (quit) test.requireViewById<View>(R.id.quitTestButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        PopupState.generalPopupStateLiveData().value!!.let { it.onPositiveButtonClick(it) }
        idleUntil { test.isFinishing }
        screen.pause().stop().destroy()
        shadowOf(app).clearNextStartedActivities()
    }

    @Test
    fun previousScoresShowTheSubjectAndScoreAndAQuitTestResumes() {
        val server = StubBackend.start()
        val auth = StubBackend.appAuthService(app)
        runBlocking {
            auth.login(PHONE)
            auth.verifyOTP(server.otp(PHONE), PHONE)
            Services(app, auth).users.updateUserGradeGroup("ugg-mdcat", null, "board-entry")
        }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        tap("Tests")
        tap("Genetics")
        takeTest("q6-o1", "q7-o2", "q8-o1", quit = false)
        tap("MDCAT Chemistry")
        tap("Chemical Bonding")
        tap("2 questions")
        takeTest("q11-o1", quit = true)

        // Back on the tab, which fetches its lists as it opens.
        repeat(2) { dashboard.onBackPressedDispatcher.onBackPressed(); compose.waitForIdle() }
        idleUntil { shown("Previous test scores") && shown("Tests in progress") }
        val card = hasText("MDCAT Biology") and hasText("66%") and hasText("2/3")
        compose.onNode(card).assertExists()
        tap("See all")
        idleUntil { compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(card).assertExists()
        dashboard.onBackPressedDispatcher.onBackPressed()
        tap("Chemical Bonding")
        val resumed = open().get() as TestPrepTopicalTestActivity
        idleUntil { resumed.currentQuestion != null }
        assertEquals("q12", resumed.currentQuestion?.id)
        server.stop()
    }

    private companion object {
        const val PHONE = "+923005550211"
    }
}
