/*
 * Drives the app end to end under Robolectric against a stub backend: it logs a user in by OTP,
 * sets their grade group, starts the dashboard, opens the drawer and walks into the question bank.
 * Robolectric only records the intents an activity starts, so each next screen is built by hand
 * from that intent through open, which also checks where it leads. Screens load asynchronously, so
 * values are read through await, which idles the main looper between polls. rows sees only a
 * list's attached children, and picture saves each screen's decor view as a PNG.
 */
package io.fenmedor.features.questionbank

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerState
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity
import io.fenmedor.features.questionbank.ui.QuestionBankActivity
import io.fenmedor.features.questionbank.ui.QuestionBankPaperActivity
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
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The running app's question bank for a Federal Board (traditional) user with nothing bought, from the
 * drawer: the user's own papers, a paid and a free past paper, and the question-bank paper's subjects
 * and topics, and a topic's solution video. Each screen's picture goes to target/screens/qb-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class QuestionBankWalkTest {
    /**
     * The empty rule owns no activity; it finds the Compose content of the activities the test
     * builds, so it can wait on and click dashboard nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theQuestionBankOpensFreePapersAsTheUsersAndSellsPaidOnesAtTheirPrice() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()
        val auth = StubBackend.appAuthService(app)
        // server.otp(PHONE) reads the code the stub issued for that number, so login must come
        // before verifyOTP, and runBlocking makes all three calls finish before the dashboard is
        // built.
        runBlocking {
            auth.login(PHONE)
            auth.verifyOTP(server.otp(PHONE), PHONE)
            Services(app, auth).users.updateUserGradeGroup("ugg-11", "ag-pre-med", "board-fbise")
        }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // waitUntil keeps retrying assertExists until it stops throwing, failing after 20 000 ms.
        compose.waitUntil(20_000) { runCatching { compose.onNodeWithText("Question Bank").assertExists() }.isSuccess }
        // A right swipe on the root opens the drawer that holds the Question Bank entry.
        compose.onRoot().performTouchInput { swipeRight() }
        compose.onNodeWithText("Question Bank").performClick()
        compose.waitForIdle()
        // The click only records an intent on the application's shadow; open checks its target and
        // builds the screen.
        val bank = open(shadowOf(app).nextStartedActivity, QuestionBankActivity::class.java.name)

        // The user's own papers are the free one alone; the collections list every paper, question bank apart.
        val collections = await { rows(bank, R.id.rvPastPapersCollections).takeIf { it.isNotEmpty() && rows(bank, R.id.rvMyPastPapers).isNotEmpty() } }!!
        picture(bank, "qb-1-bank")
        assertEquals(listOf("Biology 2021"), rows(bank, R.id.rvMyPastPapers).map { name(it, R.id.tvPastPaperName) })
        assertEquals(listOf("Past Papers", "Entry Test"), collections.map { name(it, R.id.tvPastPaperBoardName) })
        // Collection 0 is Past Papers and 1 is Entry Test, as asserted above; first throws if no
        // row in that collection's nested list has the name.
        fun paper(collection: Int, name: String): Intent {
            rows(collections[collection], R.id.rvPastPapers).first { name(it, R.id.tvPastPaperName) == name }.performClick()
            return shadowOf(bank).nextStartedActivity
        }

        // A free paper opens as bought, with no buy bar.
        val free = open(paper(0, "Biology 2021"), "io.fenmedor.features.questionbank.ui.PastPaperPdfsListActivity")
        // Waiting for a product name means the paper has loaded before the buy bar's visibility is
        // read.
        await { free.requireViewById<TextView>(R.id.tvProductName).text.takeIf { it.isNotEmpty() } }
        assertEquals(View.GONE, free.requireViewById<View>(R.id.buyNowLayout).visibility)

        // A paid one shows its own price, and its buy now opens payment for its product.
        val paid = open(paper(0, "Biology 2022"), "io.fenmedor.features.questionbank.ui.PastPaperPdfsListActivity")
        // takeIf turns empty text into null, so await polls until the price arrives.
        assertEquals("Rs 199.0", await { paid.requireViewById<TextView>(R.id.tvPrice).text.toString().takeIf { it != "" } })
        picture(paid, "qb-2-paid-paper")
        paid.requireViewById<View>(R.id.tvBuyNow).performClick()
        val payment = open(shadowOf(paid).nextStartedActivity, PaymentMethodsActivity::class.java.name)
        assertEquals("Rs 199.0", await { payment.requireViewById<TextView>(R.id.tvTotalValue).text.toString().takeIf { it != "" } })

        // The question-bank paper lists its subject, then its topics: the paid one is locked, the free one opens as a preview.
        val qb = open(paper(1, "Entry test question bank"), "io.fenmedor.features.questionbank.ui.PastPaperPdfsListActivity")
        val subject = await { rows(qb, R.id.qBankPreviewRV).firstOrNull() }!!
        picture(qb, "qb-3-question-bank-subjects")
        assertEquals("Biology question bank", name(subject, R.id.subjectTitle))
        subject.requireViewById<View>(R.id.rootCardView).performClick()
        val topics = await { rows(qb, R.id.pdfsRecyclerView).takeIf { it.isNotEmpty() } }!!
        assertEquals(listOf("The Cell", "Genetics"), topics.map { name(it, R.id.pdfTextView) })
        topics[1].performClick()
        // Tapping the locked topic starts no activity and shows the guideline instead.
        assertNull(shadowOf(qb).nextStartedActivity)
        assertEquals(View.VISIBLE, qb.requireViewById<View>(R.id.tvGuideline).visibility)
        picture(qb, "qb-4-question-bank-topics")
        topics[0].performClick()
        val topic = shadowOf(qb).nextStartedActivity
        assertEquals(true, topic.getBooleanExtra("isPastPaperPreview", false))
        val preview = open(topic, QuestionBankPaperActivity::class.java.name)
        assertEquals(View.VISIBLE, preview.requireViewById<View>(R.id.buyNowLayout).visibility)
        picture(preview, "qb-5-topic-preview")
        // A solution video tapped in the paper plays over it.
        (preview as QuestionBankPaperActivity).QuestionBankJsCallbacks().videoTapped("https://media.example/solutions/q1.m3u8")
        compose.waitForIdle()
        idle()
        // Equal heights show the player's Compose view filling the whole window.
        assertEquals(preview.window.decorView.height, preview.requireViewById<View>(R.id.questionBankComposeView).height)
        picture(preview, "qb-6-solution-video")
        // PopupState is reached statically and outlives this activity, so it is given a player
        // state built with false before the dashboard is destroyed and the server stopped.
        PopupState.showGeneralVideoPlayer(GeneralVideoPlayerState(false))
        dashboard.pause().stop().destroy()
        server.stop()
    }

    /**
     * Runs every task queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls every 20 ms after idling; if get yields null three times and then a value, about 60 ms
     * pass. On timeout it returns null rather than failing, so callers assert or use !!.
     */
    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 20_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(20); value = get() }
        return value
    }

    /**
     * Class.forName lets screens be named by string; setup drives the activity through create,
     * start and resume.
     */
    private fun open(intent: Intent, screen: String): Activity {
        assertEquals(screen, intent.component?.className)
        return Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun rows(screen: Activity, list: Int): List<View> = rows(screen.window.decorView, list)

    /**
     * Only children attached to the RecyclerView are listed, in layout order, so rows scrolled out
     * of view are missing.
     */
    private fun rows(parent: View, list: Int): List<View> =
        parent.requireViewById<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun name(row: View, id: Int) = row.requireViewById<TextView>(id).text.toString()

    /**
     * Idling first lets pending layout and drawing finish; the path is relative to the working
     * directory, and PNG ignores the quality of 100.
     */
    private fun picture(screen: Activity, name: String) {
        idle()
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { screen.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The same number is used to log in and to look up the stub's OTP.
     */
    private companion object {
        const val PHONE = "+923001234567"
    }
}
