/*
 * Checks what the question-bank screens open or lock, by giving the real adapters a measured
 * RecyclerView and clicking their rows. Opened ids and locked taps are collected in fields that
 * each test instance starts empty. One test checks that each past-paper row's board dropdown lists
 * and filters only that row. The last test starts the app over a StubBackend server and follows it
 * from a fresh login to signed PDF URLs and question-bank previews.
 */
package io.fenmedor.features.questionbank

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.storage.StorageClientModule
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.onboarding.ui.OnboardingActivity
import io.fenmedor.features.questionbank.ui.QuestionBankPaperActivity
import io.fenmedor.features.questionbank.ui.subviews.PastPapersCollectionRVAdapter
import io.fenmedor.features.questionbank.ui.subviews.PdfsListRVAdapter
import io.fenmedor.features.questionbank.ui.subviews.QuestionBankTopicsListRVAdapter
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.PastPaperModel
import io.fenmedor.services.academics.models.PdfModel
import io.fenmedor.services.academics.models.QuestionBankTopicModel
import io.fenmedor.services.academics.models.ResourceBoardModel
import io.fenmedor.services.academics.models.ResourceGradeModel
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LockedPapersTest {
    private val opened = mutableListOf<String>()
    private var lockedTaps = 0

    /**
     * A RecyclerView creates child views only after measure and layout. A fixed exact size lets
     * that happen without a window, and a LinearLayoutManager keeps the children in adapter order.
     */
    private fun rows(adapter: RecyclerView.Adapter<*>): List<View> {
        val list = RecyclerView(ApplicationProvider.getApplicationContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            layoutParams = FrameLayout.LayoutParams(1000, 5000)
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 5000)
        }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Each PDF uses its year as both its id and its year.
     */
    private fun pdf(year: String) = PdfModel(null).apply { id = year; this.year = year }

    @Test
    fun unboughtPaperOpensOnlyItsFirstPdfAndLocksTheRest() {
        // The first argument is false, so the paper counts as unbought. The open callback records
        // ids, and the trailing callback counts taps on locked rows.
        val rows = rows(PdfsListRVAdapter(false, listOf(pdf("2021"), pdf("2022"), pdf("2023")), { opened += it.id }) { lockedTaps++ })
        rows.forEach { it.performClick() }
        // Of the three clicks, only the first PDF opens and the other two count as locked taps.
        assertEquals(listOf("2021"), opened)
        assertEquals(2, lockedTaps)
        // Only the first row hides its lock icon.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.ivIconLock)!!.visibility })
    }

    @Test
    fun boughtQuestionBankOpensEveryTopic() {
        // Bought, so every topic row opens and none counts as a locked tap.
        val topics = listOf(QuestionBankTopicModel("t1", "Cells", 1), QuestionBankTopicModel("t2", "Genetics", 2))
        val rows = rows(QuestionBankTopicsListRVAdapter(true, topics, { opened += it.id }) { lockedTaps++ })
        rows.forEach { it.performClick() }
        assertEquals(listOf("t1", "t2"), opened)
        assertEquals(0, lockedTaps)
    }

    @Test
    fun eachPastPapersRowsBoardDropdownListsAndFiltersThatRow() {
        fun paper(id: String, board: String) = PastPaperModel(
            id, id, AvailabilityModel.AVAILABLE, "2022", "", "", "#2E7D32", "Past-Papers", 1, null,
            ResourceBoardModel(null).apply { name = board }, emptyList(), ResourceGradeModel(null).apply { name = "First Year" },
            null, null, null, emptyList()
        )
        // The popup needs a real activity to show in, and it is read back from the application's
        // shadow.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val papers = mapOf("Past-Papers-Punjab" to listOf(paper("p1", "Punjab Board")), "Past-Papers-Sindh" to listOf(paper("s1", "Sindh Board")))
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); adapter = PastPapersCollectionRVAdapter(papers, onProductClicked = { _, _ -> }, context = screen) }
        screen.setContentView(list)
        // Running the main looper lets the list lay out its two rows.
        shadowOf(Looper.getMainLooper()).idle()
        val (punjab, sindh) = (0 until list.childCount).map { list.getChildAt(it) }
        // Clicking a row's dropdown shows a popup. `latestPopupWindow` is the most recently shown
        // one, so this reads the popup of the row just clicked.
        fun boards(row: View): List<View> {
            row.requireViewById<View>(R.id.boardMenuDropDown).performClick()
            val popup = shadowOf(screen.application).latestPopupWindow.contentView.requireViewById<RecyclerView>(R.id.dropDownRecyclerView)
            return rows(popup.adapter!!)
        }
        fun board(row: View) = row.requireViewById<TextView>(R.id.tvBoardName).text.toString()

        // Punjab's popup is opened first, so the Sindh popup that follows must list Sindh's own
        // board, not both.
        boards(punjab)
        val sindhBoards = boards(sindh)
        assertEquals(listOf("All", "Sindh Board"), sindhBoards.map { it.requireViewById<TextView>(R.id.currentBoardTextView).text.toString() })
        sindhBoards[1].performClick()
        // Picking a board in Sindh's row leaves Punjab's row at "All".
        assertEquals(listOf("All", "Sindh Board"), listOf(board(punjab), board(sindh)))
    }

    @Test
    @Config(application = FenmedorApplication::class)
    fun aPdfOpensOnTheUrlSignedForTheUserAndAnUnboughtQuestionBankTopicOpensAsAPreview() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The session is kept in the preferences the app itself uses, so the activity started
        // below finds the logged-in user.
        val auth = StubBackend.authService(app, StorageClientModule.provideSharedPreference(app))
        runBlocking { auth.login("+923005550101"); auth.verifyOTP(server.otp("+923005550101"), "+923005550101") }
        // Polls `get` for up to 20 s, running the main looper every 20 ms. It returns null on
        // timeout, which the `!!` callers turn into a failure.
        fun <T> await(get: () -> T?): T? {
            val end = System.currentTimeMillis() + 20_000
            var value = get()
            while (value == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); value = get() }
            return value
        }
        // The app takes up the session as it starts (a new user is sent on to onboarding).
        Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // A newly logged-in user has no grade yet, so the dashboard sends them on to onboarding.
        assertEquals(OnboardingActivity::class.java.name, await { shadowOf(app).nextStartedActivity }?.component?.className)
        // The screen a past paper or question bank opens on (internal to the app).
        fun open(paper: String, type: String, bought: Boolean): Activity {
            // The screen is addressed by its class name, and the activity class is loaded from the
            // intent's component.
            val intent = Intent().setClassName(app, "io.fenmedor.features.questionbank.ui.PastPaperPdfsListActivity")
                .putExtra("pastPaperProductID", paper).putExtra("productType", type).putExtra("isProductPurchased", bought)
            return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        }
        // Waits until the list has an adapter, which it gets once its data has loaded.
        fun list(screen: Activity, id: Int) = await { screen.requireViewById<RecyclerView>(id).adapter }!!

        // A PDF opens on the URL the backend signed for this user (an unbought paper's first PDF).
        val papers = open("pp-bio-2022", "PAST_PAPER", false)
        // Clicks the first PDF row until a started activity shows up, because the row may not
        // exist yet on the first tries.
        val pdf = await { rows(list(papers, R.id.pdfsRecyclerView)).first().performClick(); shadowOf(papers).nextStartedActivity }!!
        // The URL must carry a numeric Expires value and a Signature made of word characters.
        assertTrue(pdf.getStringExtra("pdfUrl")!!.matches(Regex("https://media\\.example/pdf/bio-2022\\.pdf\\?Expires=\\d+&Signature=\\w+")))

        // Without the purchase a question bank topic opens as a preview, the buy-now bar on both screens.
        for (bought in listOf(false, true)) {
            val bank = open("qb-bio", "QUESTION_BANK", bought)
            // Opens the first preview topic, then taps the first PDF row of the list that follows.
            rows(list(bank, R.id.qBankPreviewRV)).first().findViewById<View>(R.id.rootCardView)!!.performClick()
            rows(list(bank, R.id.pdfsRecyclerView)).first().performClick()
            val topic = shadowOf(bank).nextStartedActivity
            // The default is true, so a missing extra fails the bought case.
            assertEquals(!bought, topic.getBooleanExtra("isPastPaperPreview", true))
            val paper = Robolectric.buildActivity(QuestionBankPaperActivity::class.java, topic).setup().get()
            val buyBar = if (bought) View.GONE else View.VISIBLE
            // The buy-now bar shows on both the list and the paper screen only when the question
            // bank was not bought.
            assertEquals(listOf(buyBar, buyBar), listOf(bank, paper).map { it.requireViewById<View>(R.id.buyNowLayout).visibility })
        }
        server.stop()
    }
}
