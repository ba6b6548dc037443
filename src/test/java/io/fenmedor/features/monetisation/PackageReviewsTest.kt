package io.fenmedor.features.monetisation

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A package page of the running app shows the app's reviews in its reviews row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class PackageReviewsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theEcatPackagePageShowsTheReviews() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()
        val auth = StubBackend.appAuthService(app)
        runBlocking { auth.login(PHONE); auth.verifyOTP(server.otp(PHONE), PHONE) }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val page = Robolectric.buildActivity(ECATPackageActivity::class.java, Intent(app, ECATPackageActivity::class.java)).setup()
        compose.waitUntil(20_000) {
            compose.onAllNodesWithText("Helped me pass my exams.", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        page.pause().stop().destroy()
        dashboard.pause().stop().destroy()
        server.stop()
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
