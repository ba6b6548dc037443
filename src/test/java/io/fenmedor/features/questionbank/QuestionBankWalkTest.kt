package io.fenmedor.features.questionbank

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.questionbank.ui.PastPaperPdfsListActivity
import io.fenmedor.features.questionbank.ui.QuestionBankActivity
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

/** The running app's question bank for a Federal Board (traditional) user, from the drawer to a past paper's PDFs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class QuestionBankWalkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDrawersQuestionBankListsThePastPapersCollectionAndARowOpensItsPdfs() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()
        val auth = StubBackend.appAuthService(app)
        runBlocking {
            auth.login(PHONE)
            auth.verifyOTP(server.otp(PHONE), PHONE)
            Services(app, auth).users.updateUserGradeGroup("ugg-11", "ag-pre-med", "board-fbise")
        }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Question Bank").assertExists() }.isSuccess }
        compose.onRoot().performTouchInput { swipeRight() }
        compose.onNodeWithText("Question Bank").performClick()
        compose.waitForIdle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(QuestionBankActivity::class.java.name, opened.component?.className)
        val bank = Robolectric.buildActivity(QuestionBankActivity::class.java, opened).setup().get()

        // The collection's heading and its rows, the year a row's tap opens.
        fun rows() = (bank.requireViewById<RecyclerView>(R.id.rvPastPapersCollections).getChildAt(0)?.findViewById<RecyclerView>(R.id.rvPastPapers))
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
        val end = System.currentTimeMillis() + 20_000
        while (rows().isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("Past Papers", bank.requireViewById<TextView>(R.id.tvPastPaperBoardName).text.toString())
        val names = rows().map { it.requireViewById<TextView>(R.id.tvPastPaperName).text.toString() }
        assertEquals(listOf("Biology 2021", "Biology 2022"), names)
        rows()[names.indexOf("Biology 2022")].performClick()
        val pdfs = shadowOf(bank).nextStartedActivity
        assertEquals(PastPaperPdfsListActivity::class.java.name to "pp-bio-2022", pdfs.component?.className to pdfs.getStringExtra("pastPaperProductID"))
        dashboard.pause().stop().destroy()
        server.stop()
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
