/*
 * Walks the app's MDCAT tests tab after logging in against the stub server with an entry-test
 * grade group. takeTest carries a test from its start page to finish or quit, each time opening
 * the activity that the last tap started. It then destroys both activities and clears the queued
 * starts, so the next openStarted sees only what the next tap starts. The walk ends on the tab,
 * checking the previous-scores card and the resumed test through Compose text lookups.
 */
package io.fenmedor.features.tests.testPrep

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import io.fenmedor.testing.idleUntil
import io.fenmedor.testing.openStarted
import io.fenmedor.testing.shown
import io.fenmedor.testing.tap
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
    /**
     * Read from the application so takeTest can open the activities queued on it.
     */
    private val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()

    /** From a test's start page (the tap's started activity): the options chosen, then quit or submit. */
    private fun takeTest(vararg options: String, quit: Boolean) {
        // The previous tap queued the start page, so openStarted builds it. The start page is
        // destroyed once Start test has queued the test itself.
        val start = app.openStarted()
        compose.tap("Start test")
        start.pause().stop().destroy()
        val screen = app.openStarted()
        val test = screen.get() as TestPrepTopicalTestActivity
        idleUntil { test.currentQuestion != null }
        options.forEach {
            test.requireViewById<TestViewer>(R.id.paperWebView).optionSelected(it)
            test.requireViewById<View>(R.id.buttonSubmitQuestion).performClick()
            // When quitting, Next is not pressed, so the test stays on the answered question.
            if (!quit) test.requireViewById<View>(R.id.buttonNext).performClick()
        }
        // Both paths end in a popup, either the quit confirmation or the submit confirmation
        // reached after the last Next, and its positive action is run directly.
        if (quit) test.requireViewById<View>(R.id.quitTestButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        PopupState.generalPopupStateLiveData().value!!.let { it.onPositiveButtonClick(it) }
        idleUntil { test.isFinishing }
        screen.pause().stop().destroy()
        // Clears any queued starts so a later openStarted cannot pick up an activity left over
        // from this test.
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
        compose.tap("Tests")
        compose.tap("Genetics")
        // Three options are answered on the Genetics test, and the card later has to show 2/3 and
        // 66% for it.
        takeTest("q6-o1", "q7-o2", "q8-o1", quit = false)
        compose.tap("MDCAT Chemistry")
        compose.tap("Chemical Bonding")
        compose.tap("2 questions")
        // One answer, then quit, so the attempt stays in progress with its next question still to
        // come.
        takeTest("q11-o1", quit = true)

        // Back on the tab, which fetches its lists as it opens.
        repeat(2) { dashboard.onBackPressedDispatcher.onBackPressed(); compose.waitForIdle() }
        idleUntil { compose.shown("Previous test scores") && compose.shown("Tests in progress") }
        // The matcher requires subject, percentage and count on one node. 2 of 3 shows as 66%, the
        // fraction cut off rather than rounded up.
        val card = hasText("MDCAT Biology") and hasText("66%") and hasText("2/3")
        compose.onNode(card).assertExists()
        // See all opens the full list, which loads on its own, hence the wait before the same card
        // is asserted there.
        compose.tap("See all")
        idleUntil { compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(card).assertExists()
        dashboard.onBackPressedDispatcher.onBackPressed()
        compose.tap("Chemical Bonding")
        // Tapping the chapter with a test in progress resumes it at q12, the question after the
        // one answered before quitting.
        val resumed = app.openStarted().get() as TestPrepTopicalTestActivity
        idleUntil { resumed.currentQuestion != null }
        assertEquals("q12", resumed.currentQuestion?.id)
        server.stop()
    }

    private companion object {
        const val PHONE = "+923005550211"
    }
}
