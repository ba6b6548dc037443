/*
 * Takes a topic test through the app's activities and checks the scoreboard's numbered answer
 * chips. After login against the stub server and building the dashboard, the test activity is
 * built directly from an intent that carries the topic test id. Three answers are submitted, the
 * submit popup is confirmed, and the scoreboard is built from the intent the test started. The
 * Compose rule then finds the score and chips by their text, and tapping chip 2 must start the
 * answer view for the second question.
 */
package io.fenmedor.features.tests

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalScoreboardActivity
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalTestActivity
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestAnswerViewActivity
import io.fenmedor.features.tests.ui.TestViewer
import io.fenmedor.testing.StubBackend
import io.fenmedor.testing.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A topic test taken on the running app (right, wrong, right) and its scoreboard's answer chips. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class ScoreboardAnswersTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theChipsNumberTheQuestionsFromOneAndChipKOpensQuestionK() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()
        val auth = StubBackend.appAuthService(app)
        runBlocking { auth.login(PHONE); auth.verifyOTP(server.otp(PHONE), PHONE) }
        // The dashboard is built even though the test is opened directly, and it is destroyed at
        // the end.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

        val test = Robolectric.buildActivity(
            CourseJourneyTopicalTestActivity::class.java,
            Intent(app, CourseJourneyTopicalTestActivity::class.java).putExtra("topicTestID", "tt-cell-1")
        ).setup().get()
        // Nothing can be selected before the first question loads, so the loop waits for it.
        idleUntil { test.currentQuestion != null }
        // For each question, the first option is picked on the viewer, submitted, and Next moves
        // on. Over three questions this gives the right, wrong, right run, hence the 2/3 score.
        for (option in listOf("q1-o1", "q2-o1", "q3-o1")) {
            test.requireViewById<TestViewer>(R.id.paperWebView).optionSelected(option)
            test.requireViewById<View>(R.id.buttonSubmitQuestion).performClick()
            test.requireViewById<View>(R.id.buttonNext).performClick()
        }
        // Idling lets the popup shown after the last question reach the shared popup LiveData
        // before its positive action is called directly.
        shadowOf(Looper.getMainLooper()).idle()
        PopupState.generalPopupStateLiveData().value!!.let { it.onPositiveButtonClick(it) }
        var opened: Intent? = null
        // nextStartedActivity removes the intent from the queue on each read, so it is saved the
        // first time it appears.
        idleUntil { shadowOf(test).nextStartedActivity?.also { opened = it } != null }
        assertEquals(CourseJourneyTopicalScoreboardActivity::class.java.name, opened?.component?.className)

        val scoreboard = Robolectric.buildActivity(CourseJourneyTopicalScoreboardActivity::class.java, opened).setup().get()
        // onAllNodes returns an empty list while the score is missing, so the wait does not fail
        // before 2/3 shows.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("2/3").fetchSemanticsNodes().isNotEmpty() }
        listOf("1", "2", "3").forEach { compose.onNodeWithText(it).assertExists() }
        // Chip labels count from 1, so chip 2 must open question q2.
        compose.onNodeWithText("2").performClick()
        val answer = shadowOf(scoreboard).nextStartedActivity
        assertEquals(TopicalTestAnswerViewActivity::class.java.name to "q2", answer.component?.className to answer.getStringExtra("selectedQuestionID"))
        dashboard.pause().stop().destroy()
        server.stop()
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
