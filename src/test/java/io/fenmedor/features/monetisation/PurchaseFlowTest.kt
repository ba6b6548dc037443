/*
 * Drives the real payment screens under FenmedorApplication against StubBackend. Every test logs
 * in and opens the dashboard, and it opens activities through open(), which records each
 * controller so close() can destroy them newest first. Waits go through settle(), which idles the
 * main looper until a condition holds or 20 seconds pass, and through shown() for Compose text.
 * Play purchases are injected through the billing client held by PaymentMethodsActivity, read by
 * reflection. Outcomes are checked through the DoubtSolve payment status, toasts, owned tokens and
 * what the course screens draw.
 */
package io.fenmedor.features.monetisation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.storage.StorageClientModule
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.monetisation.payment.OffAppPaymentActivity
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity
import io.fenmedor.features.videolectures.ui.VideoLectureActivity
import io.fenmedor.services.Services
import io.fenmedor.services.doubtsolve.models.UserDoubtTypeModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.testing.StubBackend
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.playstore.PlayStoreStandIn

/** Paying on the running app: the payment methods and a Play purchase's path to the access it grants. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class)
class PurchaseFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The field initialisers run for each test instance, so every test has a fresh server before
     * start() logs in.
     */
    private val server = StubBackend.start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val auth = StubBackend.authService(app, StorageClientModule.provideSharedPreference(app))
    /**
     * Built on the same auth object the test logs in with, so monetization and doubts calls made
     * from the test run under that session.
     */
    private val services = Services(app, auth)
    private val monetization = services.monetization
    /**
     * Holds the controllers in opening order. close() walks the list backwards, and a test may
     * drop the newest entry with removeLast.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Set in start(); draws() is called on it to inspect the Courses tab.
     */
    private lateinit var dashboard: DashboardActivity

    @Before
    fun start() {
        runBlocking { auth.login(PHONE); auth.verifyOTP(server.otp(PHONE), PHONE) }
        // The launcher loads the stored session into the app, as on each start.
        dashboard = open(DashboardActivity::class.java)
    }

    @After
    fun close() {
        // Newest first, so a screen opened on top is destroyed before the one beneath it.
        opened.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, String>): A {
        val intent = Intent(app, type).apply { extras.forEach { putExtra(it.first, it.second) } }
        // Each controller is set up (created, started and resumed) and recorded before its
        // activity is returned.
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /**
     * Polls rather than blocks. Idling the main looper runs posted work, and the short sleep lets
     * background threads deliver results. A condition still false at the deadline fails through
     * the final assertTrue.
     */
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(until())
    }

    /**
     * Waits until the RecyclerView has bound at least one row, then keys each row by its displayed
     * method name. With a duplicate name, associateBy keeps the last row.
     */
    private fun Activity.methods(): Map<String, View> {
        val list = requireViewById<RecyclerView>(R.id.rvPaymentMethod)
        settle { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.requireViewById<TextView>(R.id.tvPaymentMethodName).text.toString() }
    }

    /**
     * Picks Play, presses Next, then reads the private billingClient field. The cast fails the
     * test if the activity holds some other client type.
     */
    private fun PaymentMethodsActivity.payWithPlay(): PlayStoreStandIn {
        methods().getValue("google play").performClick()
        requireViewById<View>(R.id.buttonNext).performClick()
        // Play answers that nothing is owned or for sale, so the button is ready again.
        settle { requireViewById<View>(R.id.buttonNext).isEnabled }
        return javaClass.getDeclaredField("billingClient").apply { isAccessible = true }.get(this) as PlayStoreStandIn
    }

    /**
     * JSON with only a token, a purchase state and the acknowledged flag, and an empty signature.
     * The defaults give state 1 and not acknowledged.
     */
    private fun purchase(token: String, state: Int = 1, acknowledged: Boolean = false) =
        Purchase("""{"purchaseToken":"$token","purchaseState":$state,"acknowledged":$acknowledged}""", "")

    /**
     * Reads the DoubtSolve payment status from the backend through the test's own Services, apart
     * from any screen.
     */
    private fun status() = runBlocking { monetization.getDoubtSolvePaymentStatus() }

    private fun buy(productID: String) {
        val play = open(PaymentMethodsActivity::class.java, "productID" to productID).payWithPlay()
        // Cleared after the screen opens, so the comparison below sees only the toast from this
        // delivery.
        ShadowToast.reset()
        play.deliverPurchase(purchase(productID))
        settle { ShadowToast.getTextOfLatestToast() == "Payment Successful" }
    }

    private fun shown(text: String) = compose.waitUntil(20_000) {
        // Errors from fetching nodes before any Compose root exists count as not shown instead of
        // ending the wait.
        runCatching { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
    }

    private fun tap(text: String) {
        shown(text)
        // Exact-text match; when several nodes carry the text, the first one is clicked.
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    /** Whether the screen draws a colour inside the node that shows the text (its drawable's, for an icon). */
    private fun Activity.draws(text: String, colour: Int): Boolean {
        // The node's window bounds; fetchSemanticsNode fails if the text matches zero nodes or
        // more than one.
        val bounds = compose.onNodeWithText(text).fetchSemanticsNode().boundsInWindow
        val screen = window.decorView.drawToBitmap()
        // An exact match on any single pixel in the rectangle is enough, so one solid pixel counts
        // and blended edge pixels do not.
        return (bounds.left.toInt() until bounds.right.toInt()).any { x ->
            (bounds.top.toInt() until bounds.bottom.toInt()).any { y -> screen.getPixel(x, y) == colour }
        }
    }

    /**
     * The centre pixel of the decoded resource is taken as the drawable's colour.
     */
    private fun colourOf(drawable: Int) = BitmapFactory.decodeResource(app.resources, drawable).let { it.getPixel(it.width / 2, it.height / 2) }

    @Test
    fun nextWaitsForAnAvailableMethodAndAWalletGoesToTheOffAppPayment() {
        val screen = open(PaymentMethodsActivity::class.java, "productID" to "prod-doubt-month")
        val methods = screen.methods()
        val next = screen.requireViewById<View>(R.id.buttonNext)
        assertEquals(setOf("google play", "jazzcash", "easypaisa"), methods.keys)
        // Next stays disabled until a method row is chosen.
        assertFalse(next.isEnabled)
        methods.getValue("google play").performClick()
        assertTrue(next.isEnabled)
        // The gifts offer group is hidden for Play and shown for a wallet.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.giftsOfferGroup).visibility)
        methods.getValue("jazzcash").performClick()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.giftsOfferGroup).visibility)

        next.performClick()
        // The next activity starts asynchronously, hence the wait before it is read.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val payment = shadowOf(app).nextStartedActivity
        assertEquals(OffAppPaymentActivity::class.java.name, payment.component!!.className)
        assertEquals("JAZZCASH", payment.getStringExtra("paymentMethod"))
    }

    @Test
    fun onlyANewPlayPurchaseIsCheckedByTheServerGrantsAccessAndIsConsumedUnlessOneTime() {
        val play = open(PaymentMethodsActivity::class.java, "productID" to "prod-doubt-month").payWithPlay()
        play.deliverPurchase(purchase("acknowledged", acknowledged = true))
        play.deliverPurchase(purchase("pending", state = 4))
        // Neither the already acknowledged purchase nor the one in another state grants access.
        assertEquals(UserPaymentStatusModel.FREE_USER, status())

        play.deliverPurchase(purchase("bought"))
        // Only the new token is consumed, so the two earlier ones stay owned.
        settle { play.ownedTokens() == listOf("acknowledged", "pending") }
        assertEquals(UserPaymentStatusModel.SUBSCRIBED, status())
        // A subscriber's doubts are unlimited: the searches go on past any monthly count.
        val photo = File.createTempFile("question", ".jpg").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte()) + ByteArray(64) { it.toByte() }) }
        // The 120 searches run one after another on the test thread, each sending the same small
        // file.
        runBlocking { repeat(120) { services.doubts.searchDoubt(photo, UserDoubtTypeModel.STANDARD_FLOW) } }

        // A one-time product, whose token stays owned after the payment succeeds.
        val oneTime = open(PaymentMethodsActivity::class.java, "productID" to "prod-pp-bio-2022", "purchaseType" to "ONE_TIME").payWithPlay()
        ShadowToast.reset()
        oneTime.deliverPurchase(purchase("paper"))
        settle { ShadowToast.getTextOfLatestToast() == "Payment Successful" }
        // The one-time token is the only one this client owns, because it was not consumed.
        assertEquals(listOf("paper"), oneTime.ownedTokens())
    }

    @Test
    fun aTokenTheServerDidNotRecordIsResentAtTheNextPlayCheckout() {
        // The DoubtSolve page passes an empty product id when none is chosen; the server refuses it.
        val refused = open(PaymentMethodsActivity::class.java, "productID" to "").payWithPlay()
        ShadowToast.reset()
        refused.deliverPurchase(purchase("unrecorded"))
        settle { ShadowToast.shownToastCount() > 0 }
        // The refused token granted nothing.
        assertEquals(UserPaymentStatusModel.FREE_USER, status())

        ShadowToast.reset()
        // This checkout delivers no new purchase. The success toast and the subscription come from
        // resending the unrecorded token.
        open(PaymentMethodsActivity::class.java, "productID" to "prod-doubt-month").payWithPlay()
        settle { ShadowToast.getTextOfLatestToast() == "Payment Successful" }
        assertEquals(UserPaymentStatusModel.SUBSCRIBED, status())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun aBoughtSubjectIsEnrolledAndItsLecturesFreeWhileAnotherSubjectsLecturesSpendTickets() {
        // buy() waits for the success toast, so access is granted before the Courses tab opens.
        buy("prod-bio-11")
        tap("Courses")
        shown("Physics")
        val enrolled = colourOf(R.drawable.ic_enrolled_tag)
        // The enrolled tag colour must appear inside the Biology label's node and not inside the
        // Physics node.
        assertEquals(listOf(true, false), listOf("Biology", "Physics").map { dashboard.draws(it, enrolled) })

        // The bought subject's paid lesson plays with no ticket line; the other subject's free one counts tickets.
        open(VideoLectureActivity::class.java, "videoLessonId" to "vl-cell-2")
        shown("Cell theory")
        // Lets the lesson screen finish composing, so the absence check below is not made too
        // early.
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("free lectures left", substring = true).fetchSemanticsNodes().isEmpty())
        // The first lesson screen is destroyed before the second opens, so only one lesson screen
        // is searched.
        opened.removeLast().pause().stop().destroy()
        open(VideoLectureActivity::class.java, "videoLessonId" to "vl-vec-1")
        shown("free lectures left this month")
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
