/*
 * Walks the running app's activities by hand under Robolectric. DashboardActivity is built from
 * the launch intent. Each activity it starts (crop, search, then the solution screen or the
 * teacher picker) is read from the shadow's next started intent and built with
 * Robolectric.buildActivity. Compose nodes are found by text through the empty compose rule, and
 * classic views by walking the decor view tree. The backend is read back through listing queries
 * to check the stored feedback and the doubt type of each question sent. Screens are saved as PNG
 * files along the way.
 */
package io.fenmedor.features.doubtsolve

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ApplicationProvider
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.google.gson.JsonParser
import io.fenmedor.R
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.amplify.appsync.AppsyncClient
import io.fenmedor.clients.storage.StorageClientModule
import io.fenmedor.core.extensions.navigationToCropImage
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.doubtsolve.doubtsearch.ui.DoubtSearchVideoActivity
import io.fenmedor.features.doubtsolve.ui.ImageCropActivity
import io.fenmedor.features.doubtsolve.ui.SearchDoubtActivity
import io.fenmedor.testing.StubBackend
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * DoubtSolve on the running app, from the launcher's DoubtSolve tab: the sample question and a
 * camera photo of a held question find their solutions, shown under the player with the lesson's
 * actions and the Done card, and the sample's feedback is stored; any other photo goes to a
 * teacher. Each search is sent with the doubt type of its source.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = FenmedorApplication::class, qualifiers = "w392dp-h850dp-xhdpi")
class DoubtSolveWalkTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Calls get, idling the main looper every 20 ms, until it returns non-null or 20 seconds pass.
     * It returns null on timeout, so a caller's !! fails there.
     */
    private fun <T> await(get: () -> T?): T? {
        val end = System.currentTimeMillis() + 20_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); value = get() }
        return value
    }

    /** The texts of the feedback the backend has been sent. */
    private fun comments(): List<String> = runBlocking {
        // Lists the text of every stored comment through AppsyncClient under the named API. The
        // reply is a raw JSON string, parsed with Gson.
        val request = SimpleGraphQLRequest<String>("query { listDoubtSolveComments { items { text } } }", emptyMap(), String::class.java, GsonVariablesSerializer())
        JsonParser.parseString(AppsyncClient().query("App-release-Cognito", request)).asJsonObject
            .getAsJsonObject("listDoubtSolveComments").getAsJsonArray("items").map { it.asJsonObject.get("text").asString }
    }

    /** The doubt types of the questions the backend has been sent. */
    private fun sentTypes(): List<String> = runBlocking {
        val request = SimpleGraphQLRequest<String>("query { listDoubtQuestions { items { userDoubtType } } }", emptyMap(), String::class.java, GsonVariablesSerializer())
        // Questions whose userDoubtType is absent or JSON null are dropped from the list.
        JsonParser.parseString(AppsyncClient().query("App-release-Cognito", request)).asJsonObject
            .getAsJsonObject("listDoubtQuestions").getAsJsonArray("items")
            .mapNotNull { it.asJsonObject.get("userDoubtType")?.takeIf { t -> !t.isJsonNull }?.asString }
    }

    /**
     * Waits up to 20 seconds for some node with the text. Any failure while fetching nodes counts
     * as not shown yet.
     */
    private fun shown(text: String) =
        compose.waitUntil(20_000) { runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false) }

    private fun tap(text: String) {
        shown(text)
        // Several nodes may carry the same text; the first is clicked.
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals text exactly;
     * returns null when there is none.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

    /** Writes the screen's picture to target/screens, to look at. */
    private fun Activity.png(name: String) {
        // Lets one second of main-looper time pass so pending frames settle before the window is
        // drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream()
            .use { window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Crops the question on the crop screen that [from] opened, as it stands, and opens the search with it. */
    private fun cropAndSearch(from: Activity, name: String): SearchDoubtActivity {
        // Waits for the intent that from started, which must target ImageCropActivity.
        val opened = await { shadowOf(from).nextStartedActivity }!!
        assertEquals(ImageCropActivity::class.java.name, opened.component!!.className)
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, opened).setup().get()
        crop.png("$name-crop")
        // Continue on the crop screen starts the search activity, which is built from the intent
        // that was started.
        crop.requireViewById<View>(R.id.continueTextView).performClick()
        return Robolectric.buildActivity(SearchDoubtActivity::class.java, await { shadowOf(crop).nextStartedActivity }).setup().get()
    }

    /** Opens the solution the search found: under its player, the lesson's actions and the Done card are shown. */
    private fun solutionOf(search: SearchDoubtActivity, name: String, feedback: String? = null) {
        // The search activity starts the solution screen once it has found a video.
        val solution = await { shadowOf(search).nextStartedActivity }!!
        assertEquals(DoubtSearchVideoActivity::class.java.name, solution.component!!.className)
        val screen = Robolectric.buildActivity(DoubtSearchVideoActivity::class.java, solution).setup()
        shown("Your solution")
        shown("Feedback")
        screen.get().png("$name-solution")
        // Both must actually be displayed, not merely present in the tree.
        listOf("Feedback", "Done").forEach { compose.onAllNodesWithText(it).onFirst().assertIsDisplayed() }
        if (feedback != null) {
            tap("Feedback")
            compose.onNode(hasSetTextAction()).performTextInput(feedback)
            tap("Submit")
            // Waits until some comment is stored; the exact list shows that only this one feedback
            // text was saved.
            assertEquals(listOf(feedback), await { comments().takeIf { it.isNotEmpty() } })
        }
        screen.pause().stop().destroy()
    }

    @Test
    fun theSampleAndACameraPhotoOfAHeldQuestionFindTheirSolutionsAndAnyOtherPhotoIsAskedOfATeacher() {
        // This test starts and stops its own server.
        val server = StubBackend.start()
        // The auth service uses the app's shared preference store. Login and OTP are done before
        // the dashboard is built.
        val auth = StubBackend.authService(app, StorageClientModule.provideSharedPreference(app))
        runBlocking { auth.login(PHONE); auth.verifyOTP(server.otp(PHONE), PHONE) }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

        tap("DoubtSolve")
        tap("Shuru Karein")
        // Sample path: the crop is continued as it stands and feedback is left on the solution.
        // sentTypes then shows exactly one question sent, of type SAMPLE_FLOW.
        solutionOf(cropAndSearch(dashboard.get(), "sample"), "sample", feedback = "Bohat acha samjhaya")
        assertEquals(listOf("SAMPLE_FLOW"), sentTypes())

        // With the camera allowed the tab shows the camera, whose capture button takes the photo.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Pausing and resuming is how the dashboard gets to show the camera after the permissions
        // are granted.
        dashboard.pause().resume()
        // The capture button is the unlabelled disc beside its full ring (close and gallery are labelled).
        val capture = hasClickAction() and hasAnySibling(hasProgressBarRangeInfo(ProgressBarRangeInfo(1f, 0f..1f))) and
            // The disc is square and has no content description; together with being clickable and
            // having a full progress sibling (1 in 0..1), this singles out the capture button.
            SemanticsMatcher("unlabelled disc") { it.size.width == it.size.height && SemanticsProperties.ContentDescription !in it.config }
        // The search uses the unmerged semantics tree.
        compose.waitUntil(20_000) { compose.onAllNodes(capture, true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(capture, true).onFirst().performClick()
        solutionOf(cropAndSearch(dashboard.get(), "camera"), "camera")

        // A picture of something else, picked or a past paper's page, finds no solution: the teacher is asked.
        val photo = File(app.cacheDir, "photo.jpg").apply {
            // A blank 600 by 800 bitmap saved as a JPEG, so the search finds no solution for it.
            outputStream().use { Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Opens the crop screen directly with the file's path, without going through the camera or
        // gallery.
        dashboard.get().navigationToCropImage(photo.path)
        val search = cropAndSearch(dashboard.get(), "other")
        // With no solution found, the search offers to wait for a teacher.
        shown("Wait a little more")
        search.png("other-popup")
        tap("Yes, I can wait")
        // The picker asks the subject (a row) and the grade (a chip), then the board (a chip).
        (await { search.window.decorView.withText("Physics") }!!.parent as View).performClick()
        search.window.decorView.withText("First Year")!!.performClick()
        search.png("other-picker")
        // The first continue moves on to the board stage; the second, after the board is picked,
        // submits the query.
        search.requireViewById<View>(R.id.manualDoubtDialogContinueButton).performClick()
        search.window.decorView.withText("Punjab Board")!!.performClick()
        search.png("other-board")
        search.requireViewById<View>(R.id.manualDoubtDialogContinueButton).performClick()
        // Submitting returns to DashboardActivity.
        assertEquals(DashboardActivity::class.java.name, await { shadowOf(search).nextStartedActivity }!!.component!!.className)
        // Sorted so that the listing order doesn't matter: one sample question and two standard
        // ones, from the camera and from the other photo.
        assertEquals(listOf("SAMPLE_FLOW", "STANDARD_FLOW", "STANDARD_FLOW"), sentTypes().sorted())
        shown(app.getString(R.string.sawalSubmitted))
        dashboard.get().png("other-pending")
        // Back on the search screen finishes it.
        search.onBackPressed()
        assertTrue(search.isFinishing)
        dashboard.pause().stop().destroy()
        server.stop()
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
