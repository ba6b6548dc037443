/*
 * Walks the running app's ECAT tab using the shared helpers tap, shown, idleUntil and openStarted.
 * First a topic of ECAT Physics opens its tests, and the coming-soon batch is checked as disabled.
 * Next the UET grand test is taken with one of two answers right and shows on the previous-scores
 * card. The scoreboard's Retake test then resets it, so reopening routes to the start page.
 * Activities the dashboard launches are taken with openStarted and destroyed by the test, and back
 * presses on the kept dashboard return to the tab.
 */
package io.fenmedor.features.tests.testPrep.ecat

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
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
import io.fenmedor.testing.idleUntil
import io.fenmedor.testing.openStarted
import io.fenmedor.testing.shown
import io.fenmedor.testing.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The running app's ECAT tests tab: a topical subject's topic opens its tests; the coming-soon
 * batch cannot be chosen; a finished UET grand test shows on the previous-scores card, and its
 * scoreboard's Retake test resets it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class EcatTestsTabWalkTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()

    @Test
    fun aTopicOpensItsTestsAComingSoonBatchIsRefusedAndRetakeResetsAFinishedGrandTest() {
        val server = StubBackend.start()
        // The app's own auth service is used, so the session from login is the one the dashboard
        // reads.
        val auth = StubBackend.appAuthService(app)
        runBlocking {
            auth.login(PHONE)
            auth.verifyOTP(server.otp(PHONE), PHONE)
            Services(app, auth).users.updateUserGradeGroup("ugg-ecat", null, "board-entry")
        }
        // The activity is kept so its back dispatcher can be used to return to the tab.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        compose.tap("Tests")
        // A topical subject's topic row opens that topic's tests. The subject's card comes before
        // the recommended test of that subject under "Try a test".
        idleUntil { compose.shown("ECAT Physics") }
        compose.onAllNodesWithText("ECAT Physics").onFirst().performClick()
        // The subject page is ready once its topic rows, with the "2 questions" text, are shown.
        idleUntil { compose.shown("2 questions") }
        compose.tap("Mechanics")
        idleUntil { compose.shown("Test 1") }
        assertTrue(compose.shown("Test 1") && compose.shown("Test 2"))
        // Two back presses return from the topic's tests to the tab, waiting for idle after each.
        repeat(2) { dashboard.onBackPressedDispatcher.onBackPressed(); compose.waitForIdle() }

        compose.tap("ECAT 2024 Batch")
        // The node that carries both the batch name and "Coming soon" must be disabled; the tap
        // that follows leaves the 2024 batch selected, which is why UET is found next.
        compose.onNode(hasText("ECAT 2025 Batch") and hasText("Coming soon")).assertIsNotEnabled()
        compose.tap("ECAT 2025 Batch")

        // The grand test, one of its two questions right.
        compose.tap("UET")
        compose.tap("UET 2023")
        compose.tap("Grand test")
        // Taken before Start test is tapped: this is the start page that the Grand test tap
        // launched.
        val start = app.openStarted()
        compose.tap("Start test")
        // The start page is destroyed once it has launched the grand test activity, which is then
        // taken in turn.
        start.pause().stop().destroy()
        val screen = app.openStarted()
        val test = screen.get() as EcatGrandTestActivity
        // Answering waits until the activity has loaded its first question.
        idleUntil { test.currentQuestion != null }
        // Each option is chosen on the TestViewer and then submitted, one question after the
        // other.
        listOf("q9-o1", "q10-o2").forEach {
            test.requireViewById<TestViewer>(R.id.paperWebView).optionSelected(it)
            test.requireViewById<View>(R.id.buttonSubmitQuestion).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Confirms the popup shown after the last question by calling its positive button action
        // directly, which ends the test.
        PopupState.generalPopupStateLiveData().value!!.let { it.onPositiveButtonClick(it) }
        idleUntil { test.isFinishing }
        screen.pause().stop().destroy()
        // Clears any pending started intents, so the final nextStartedActivity check sees only the
        // launch made after the reset.
        shadowOf(app).clearNextStartedActivities()

        repeat(2) { dashboard.onBackPressedDispatcher.onBackPressed(); compose.waitForIdle() }
        idleUntil { compose.shown("Previous test scores") }
        // One right answer of two shows as 1/2 and 50% on the same card.
        compose.onNode(hasText("ECAT Physics") and hasText("50%") and hasText("1/2")).assertExists()

        compose.tap("UET")
        compose.tap("UET 2023")
        compose.tap("Grand test")
        val scoreboard = app.openStarted()
        compose.tap("Retake test")
        // Retake test finishes the scoreboard once the reset is done.
        idleUntil { scoreboard.get().isFinishing }
        scoreboard.pause().stop().destroy()
        // Opened again, the paper's test is one not taken: it opens its start page, not the scoreboard.
        dashboard.onBackPressedDispatcher.onBackPressed()
        compose.tap("UET 2023")
        compose.tap("Grand test")
        // With the result reset, Grand test must now start EcatFullTestStartActivity rather than
        // the scoreboard.
        assertEquals(EcatFullTestStartActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        server.stop()
    }

    private companion object {
        const val PHONE = "+923005550311"
    }
}
