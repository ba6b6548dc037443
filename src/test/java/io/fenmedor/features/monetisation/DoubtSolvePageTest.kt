/*
 * Runs the real DoubtSolvePackageActivity under FenmedorApplication after an OTP login, reads the
 * plans from the activity's own Compose semantics tree, and clicks Buy now without choosing a
 * plan. It then checks that the payment screen starts with the second plan's product id. The two
 * private helpers find the Compose root in the view hierarchy and flatten its semantics tree,
 * which replaces a compose test rule bound to this activity.
 */
package io.fenmedor.features.monetisation

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.storage.StorageClientModule
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.monetisation.conversionpage.ui.DoubtSolvePackageActivity
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity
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

/**
 * The DoubtSolve conversion page of the running app. Compose screens of one test leave state that
 * the next test's screens wait on, so this has a class (and JVM) of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class)
class DoubtSolvePageTest {

    /**
     * Depth-first search for the first view that is a Compose root. It returns null when there is
     * none, and the !! below turns that into a failure.
     */
    private fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Flattens the tree in pre-order, each parent before its children. It starts from the unmerged
     * root, so each Text node keeps its own string.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun pageListsThePlansAndBuysTheSecondOneUnlessAnotherIsChosen() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val auth = StubBackend.authService(app, StorageClientModule.provideSharedPreference(app))
        runBlocking { auth.login("+923001234567"); auth.verifyOTP(server.otp("+923001234567"), "+923001234567") }
        // The launcher loads the stored session into the app, as on each start.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // Opened after the dashboard, so the page's requests go out under the loaded session.
        val page = Robolectric.buildActivity(DoubtSolvePackageActivity::class.java).setup()

        val nodes = nodes(root(page.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()
        // Prices, counts and units are separate Text nodes, so "1" and "month" are matched as
        // strings of their own.
        assertTrue(nodes.mapNotNull(::text).containsAll(listOf("Rs 499", "Rs 1299", "Rs 2399", "1", "month", "6", "months")))
        // The Buy now text node is not itself clickable, so this climbs its parents to the first
        // node with OnClick and invokes that action directly.
        generateSequence(nodes.first { text(it) == "Buy now" }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // nextStartedActivity takes the intent off Robolectric's queue of started activities.
        val payment = shadowOf(app).nextStartedActivity
        assertEquals(PaymentMethodsActivity::class.java.name, payment.component!!.className)
        assertEquals("prod-doubt-quarter", payment.getStringExtra("productID"))

        // Teardown runs in reverse order of setup, with the server stopped last.
        page.pause().stop().destroy()
        dashboard.pause().stop().destroy()
        server.stop()
    }
}
