package io.fenmedor.features.monetisation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.Purchase
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.storage.StorageClientModule
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.monetisation.payment.OffAppPaymentActivity
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity
import io.fenmedor.services.Services
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.playstore.PlayStoreStandIn

/** Paying on the running app: the payment methods and a Play purchase's path to the access it grants. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class)
class PurchaseFlowTest {
    private val server = StubBackend.start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val auth = StubBackend.authService(app, StorageClientModule.provideSharedPreference(app))
    private val monetization = Services(app, auth).monetization
    private val opened = mutableListOf<ActivityController<*>>()

    init {
        runBlocking { auth.login(PHONE); auth.verifyOTP(server.otp(PHONE), PHONE) }
        // The launcher loads the stored session into the app, as on each start.
        open(DashboardActivity::class.java)
    }

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, String>): A {
        val intent = Intent(app, type).apply { extras.forEach { putExtra(it.first, it.second) } }
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(until())
    }

    private fun Activity.methods(): Map<String, View> {
        val list = requireViewById<RecyclerView>(R.id.rvPaymentMethod)
        settle { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.requireViewById<TextView>(R.id.tvPaymentMethodName).text.toString() }
    }

    private fun PaymentMethodsActivity.payWithPlay(): PlayStoreStandIn {
        methods().getValue("google play").performClick()
        requireViewById<View>(R.id.buttonNext).performClick()
        // Play answers that nothing is owned or for sale, so the button is ready again.
        settle { requireViewById<View>(R.id.buttonNext).isEnabled }
        return javaClass.getDeclaredField("billingClient").apply { isAccessible = true }.get(this) as PlayStoreStandIn
    }

    private fun purchase(token: String, state: Int = 1, acknowledged: Boolean = false) =
        Purchase("""{"purchaseToken":"$token","purchaseState":$state,"acknowledged":$acknowledged}""", "")

    private fun status() = runBlocking { monetization.getDoubtSolvePaymentStatus() }

    @Test
    fun nextWaitsForAnAvailableMethodAndAWalletGoesToTheOffAppPayment() {
        val screen = open(PaymentMethodsActivity::class.java, "productID" to "prod-doubt-month")
        val methods = screen.methods()
        val next = screen.requireViewById<View>(R.id.buttonNext)
        assertEquals(setOf("google play", "jazzcash", "easypaisa"), methods.keys)
        assertFalse(next.isEnabled)
        methods.getValue("google play").performClick()
        assertTrue(next.isEnabled)
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.giftsOfferGroup).visibility)
        methods.getValue("jazzcash").performClick()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.giftsOfferGroup).visibility)

        next.performClick()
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
        assertEquals(UserPaymentStatusModel.FREE_USER, status())

        play.deliverPurchase(purchase("bought"))
        settle { play.ownedTokens() == listOf("acknowledged", "pending") }
        assertEquals(UserPaymentStatusModel.SUBSCRIBED, status())

        val oneTime = open(PaymentMethodsActivity::class.java, "productID" to "prod-pp-bio-2022", "purchaseType" to "ONE_TIME").payWithPlay()
        ShadowToast.reset()
        oneTime.deliverPurchase(purchase("paper"))
        settle { ShadowToast.getTextOfLatestToast() == "Payment Successful" }
        assertEquals(listOf("paper"), oneTime.ownedTokens())
    }

    @Test
    fun aTokenTheServerDidNotRecordIsResentAtTheNextPlayCheckout() {
        // The DoubtSolve page passes an empty product id when none is chosen; the server refuses it.
        val refused = open(PaymentMethodsActivity::class.java, "productID" to "").payWithPlay()
        ShadowToast.reset()
        refused.deliverPurchase(purchase("unrecorded"))
        settle { ShadowToast.shownToastCount() > 0 }
        assertEquals(UserPaymentStatusModel.FREE_USER, status())

        ShadowToast.reset()
        open(PaymentMethodsActivity::class.java, "productID" to "prod-doubt-month").payWithPlay()
        settle { ShadowToast.getTextOfLatestToast() == "Payment Successful" }
        assertEquals(UserPaymentStatusModel.SUBSCRIBED, status())
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
