/*
 * Launches the real DashboardActivity under Robolectric for a user signed in against a StubBackend
 * server, and exercises the home banners, the drawer and the forced-update dialog through Compose
 * semantics. openHome can rewrite the first banner's route on the server before launch, then waits
 * for the pager to show a banner. tapBanner clicks that banner and reports the activity it
 * started. Results come from Robolectric's queue of started intents, and each read consumes one.
 * @After closes the scenario and the server, so each test opens the dashboard at most once.
 */
package io.fenmedor.features.dashboard

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.datastore.generated.model.ActiveStatus
import com.amplifyframework.datastore.generated.model.AppSlider
import com.amplifyframework.datastore.generated.model.Availability
import com.statsig.androidsdk.Statsig
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.dynamicconfig.statsig.StatsigManager
import io.fenmedor.features.auth.ui.LoginActivity
import io.fenmedor.features.calculator.ui.CalculatorActivity
import io.fenmedor.features.dashboard.drawer.ui.ContactUsActivity
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.monetisation.conversionpage.constants.ConversionPageConstants
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestActivity
import io.fenmedor.features.videolectures.testprep.ui.TestPrepVideoLectureActivity
import io.fenmedor.services.Services
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The running app's dashboard for a signed-in, onboarded user: the stand-in's home banners open what
 * their routes name (a nested route its sub-path's screen, the change grade sheet, whose change the
 * tabs follow); the drawer's contact link and logout; the forced update's dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class HomeBannersAndDrawerTest {
    /**
     * An empty rule is used because ActivityScenario launches the activity, not the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Started in a field initialiser, before auth and services are built against it.
     */
    private val server = StubBackend.start()
    private val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()

    // The app's own AuthService (the one its Amplify client takes the token from), signed in as its login does.
    private val auth = StubBackend.appAuthService(app)
    private val services = Services(app, auth)
    /**
     * Set by openHome. It stays null in a test that never opens the dashboard, which is why stop
     * uses a null-checked close.
     */
    private var dashboard: ActivityScenario<DashboardActivity>? = null

    init {
        // Login and OTP verification finish before any test body runs, so the dashboard opens
        // signed in.
        runBlocking {
            auth.login(PHONE)
            auth.verifyOTP(server.otp(PHONE), PHONE)
        }
    }

    @After
    fun stop() {
        // Closing the scenario destroys the activity before the server stops.
        dashboard?.close()
        server.stop()
    }

    // The banner the pager shows (it keeps the next one composed beside it).
    private fun banner() = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().withIndex()
        .filter { it.value.size.height == with(compose.density) { 195.dp.roundToPx() } }
        .maxByOrNull { it.value.boundsInRoot.width }?.index ?: -1

    // The stand-in's banners for the user's grade; a test may set the first one's route before the dashboard opens on home.
    private fun openHome(route: String? = null) {
        // The route is updated before launch, so the dashboard's first load of banners already
        // carries it.
        if (route != null) runBlocking {
            services.graphql.mutation(
                ModelMutation.update(
                    AppSlider.builder().id("slider-bio").title("Banner").image("https://media.example/sliders/bio.png")
                        .availability(Availability.RELEASED).route(route).userGradeGroupId("ugg-11").position(1)
                        .isActive(ActiveStatus.ACTIVE).build()
                )
            )
        }
        // Launching the activity itself needs no intent, and the scenario is kept so stop can
        // close it.
        dashboard = ActivityScenario.launch(DashboardActivity::class.java)
        // banner() is -1 until some clickable node is exactly 195 dp tall. Among those nodes it
        // picks the widest in root bounds, which is the banner shown in full, and returns its
        // index among all clickable nodes.
        compose.waitUntil(20_000) { banner() >= 0 }
    }

    private fun tapBanner(): Pair<String?, String?> {
        // The index from banner() is used straight away, while the node list it was taken from is
        // unchanged.
        compose.onAllNodes(hasClickAction())[banner()].performClick()
        // Waiting for idle lets the click's handling run before the queue of started activities is
        // read.
        compose.waitForIdle()
        // Reports the started activity's class and videoLessonId extra, or (null, null) when the
        // tap started no activity.
        return shadowOf(app).nextStartedActivity?.let { it.component?.className to it.getStringExtra("videoLessonId") } ?: (null to null)
    }

    /**
     * Waits up to 20 s for any node showing the text.
     */
    private fun shown(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        shown(text)
        // When the text appears more than once, the first match is clicked.
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    @Test
    fun aNestedRouteOpensItsSubPathsLesson() {
        openHome()
        // With its route left unchanged, the first banner opens TestPrepVideoLectureActivity on
        // lesson vl-cell-1.
        assertEquals(TestPrepVideoLectureActivity::class.java.name to "vl-cell-1", tapBanner())
    }

    @Test
    fun theChangeGradeBannersSheetChangesTheTabsAndTheNewGradesBannerOpensTheScreenItNames() {
        openHome()
        // Swiping the shown banner left brings the next banner into full view.
        compose.onAllNodes(hasClickAction())[banner()].performTouchInput { swipeLeft() }
        compose.waitForIdle()
        // That banner opens the change grade sheet in place, so no activity starts.
        assertEquals(null to null, tapBanner())
        tap("Class 9")
        tap("Federal Board")
        // Class 9 with Federal Board is saved from the sheet.
        tap(app.getString(R.string.saveChanges))
        // The traditional flow's tabs, and its home with the Class 9 banner.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Courses").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("DoubtSolve").assertExists()
        shown("Recent activity")
        // Home reloads with the new grade's banner, which has to be found again before it is
        // tapped.
        compose.waitUntil(20_000) { banner() >= 0 }
        // That banner's route opens the calculator, with no lesson extra.
        assertEquals(CalculatorActivity::class.java.name to null, tapBanner())
    }

    @Test
    fun buyingTestsIsNotTakenForTheTestsTab() {
        // A BUY_TESTS route starts no activity and does not switch to the Tests tab.
        openHome("BUY_TESTS")
        assertEquals(null to null, tapBanner())
        // Home, with its banner, is still the screen shown.
        assertTrue(banner() >= 0)
    }

    @Test
    fun aDiagnosticTestsBannerOpensTheDiagnosticTestsNotTheTestsTab() {
        openHome("DIAGNOSTIC_TESTS")
        // A DIAGNOSTIC_TESTS route starts DiagnosticTestActivity instead of switching tabs.
        assertEquals(DiagnosticTestActivity::class.java.name to null, tapBanner())
    }

    @Test
    fun aForcedUpdatesDialogStaysUpAfterItsUpdateButtonOpensTheStore() {
        // The app's offline Statsig, started before the dashboard asks it: a newer configured version forces the update.
        StatsigManager(app)
        // An app_version override of "444" forces the update, so the dialog is up once the
        // dashboard opens.
        Statsig.overrideConfig("app_version", mapOf("android_app_version" to "444"))
        openHome()
        // The forced update shows as an AlertDialog, the latest one Robolectric recorded.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the click posted before the dialog and the started
        // intent are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing the update button leaves the dialog up.
        assertTrue(dialog.isShowing)
        // The started intent's data is the app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=io.fenmedor", shadowOf(app).nextStartedActivity?.dataString)
        // Statsig overrides are global, so this one is removed before the test ends.
        Statsig.removeAllOverrides()
    }

    private fun openFromDrawer(item: String) {
        openHome()
        // A right swipe across the root opens the drawer.
        compose.onRoot().performTouchInput { swipeRight() }
        compose.onNodeWithText(item).performClick()
        // Idling lets the item's click start its activity before the caller reads the queue.
        compose.waitForIdle()
    }

    @Test
    fun drawersContactUsOpensTheWhatsAppSupportLink() {
        openFromDrawer(app.getString(R.string.contactUs))
        val contact = shadowOf(app).nextStartedActivity
        assertEquals(ContactUsActivity::class.java.name, contact.component?.className)
        // The contact screen is built from the intent the drawer started, and its button is
        // clicked directly.
        Robolectric.buildActivity(ContactUsActivity::class.java, contact).setup().get().requireViewById<View>(R.id.whatsappButton).performClick()
        val link = shadowOf(app).nextStartedActivity
        // The button starts an ACTION_VIEW intent on the contact URL constant.
        assertEquals(Intent.ACTION_VIEW to ConversionPageConstants.whatsappUrl, link.action to link.dataString)
    }

    @Test
    fun drawersLogOutAsksThenSignsOutToLogin() {
        openFromDrawer(app.getString(R.string.log_out))
        // "Yes" confirms the logout prompt.
        compose.onNodeWithText("Yes").performClick()
        var next: Intent? = null
        // nextStartedActivity consumes the intent, so it is saved into next as soon as one
        // appears, within 10 s.
        compose.waitUntil(10_000) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // The app's own auth service has dropped the session.
        assertFalse(auth.isLoggedIn())
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
