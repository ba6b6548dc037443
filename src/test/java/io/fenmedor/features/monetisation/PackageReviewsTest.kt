/*
 * Launches the dashboard from the package's launch intent, then opens the DoubtSolve package page,
 * both under FenmedorApplication with a fixed screen size in dp. It waits until a review text
 * served by StubBackend appears. createEmptyComposeRule attaches to the Compose content the
 * activities host, so the test reaches the page's semantics without setting any content itself.
 */
package io.fenmedor.features.monetisation

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.monetisation.conversionpage.ui.DoubtSolvePackageActivity
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The DoubtSolve package page of the running app shows the app's reviews in its last section's reviews row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class PackageReviewsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDoubtSolvePackagePageShowsTheReviews() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()
        val auth = StubBackend.appAuthService(app)
        runBlocking { auth.login(PHONE); auth.verifyOTP(server.otp(PHONE), PHONE) }
        // The launch intent starts the dashboard the way the launcher would.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val page = Robolectric.buildActivity(DoubtSolvePackageActivity::class.java, Intent(app, DoubtSolvePackageActivity::class.java)).setup()
        val review = hasText("Helped me pass my exams.")
        // Each attempt scrolls every vertical list toward the review and checks again. If the text
        // is still missing after 20 seconds, waitUntil throws.
        compose.waitUntil(20_000) {
            // The page's list (the one vertical list that holds the review) composes its last section once scrolled to.
            val lists = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            (0 until lists.fetchSemanticsNodes().size).forEach { runCatching { lists[it].performScrollToNode(review) } }
            compose.onAllNodes(review).fetchSemanticsNodes().isNotEmpty()
        }
        // Teardown is the reverse of setup: the page first, then the dashboard, then the server.
        page.pause().stop().destroy()
        dashboard.pause().stop().destroy()
        server.stop()
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
