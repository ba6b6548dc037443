/*
 * Walks the running app under Robolectric against the stub backend. The launcher intent opens
 * DashboardActivity, text taps reach a lesson, and VideoLectureActivity is built from the intent
 * the dashboard started. Effects are confirmed by querying the backend's GraphQL models (comments,
 * progress) and by reading the chooser intent, rather than by reading the screen. Every wait polls
 * for up to 20 s.
 */
package io.fenmedor.features.videolectures

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.datastore.generated.model.VideoLessonComment
import com.amplifyframework.datastore.generated.model.VideoLessonProgress
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.videolectures.ui.VideoLectureActivity
import io.fenmedor.services.Services
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.deeplink.repository.DeeplinkRepository
import io.fenmedor.services.deeplink.repository.api.DeeplinkApiModule
import io.fenmedor.testing.StubBackend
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

/**
 * The running app's course lecture, from the launcher through Courses to a lesson: a comment (a blank
 * one is not sent), the share sheet with the lesson's link, and the watched progress saved when the
 * user changes lesson and when they leave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class VideoLectureWalkTest {
    /**
     * An empty rule is used because Robolectric builds the activities; the rule only finds and
     * drives their Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aLessonsCommentShareAndProgressReachTheStandIn() {
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<FenmedorApplication>()
        val auth = StubBackend.appAuthService(app)
        // The session is established before any activity is built.
        runBlocking { auth.login(PHONE); auth.verifyOTP(server.otp(PHONE), PHONE) }
        // This client is used only to read back the records the screens write.
        val graphql = Services(app, auth).graphql
        // shown waits for a node with exactly this text. tap then clicks the first match, because
        // onFirst picks one node when several carry the same label.
        fun shown(text: String) = compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        fun tap(text: String) {
            shown(text)
            compose.onAllNodesWithText(text).onFirst().performClick()
        }

        // setup() takes the dashboard through create, start and resume using the package's
        // launcher intent.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        listOf("Courses", "Biology", "1. The Cell", "Cell theory").forEach(::tap)
        // The dashboard is paused and stopped as if covered by the lecture screen. It is destroyed
        // only at the end.
        dashboard.pause().stop()
        // The intent recorded when "Cell theory" was tapped builds the lecture activity.
        val lecture = Robolectric.buildActivity(VideoLectureActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        // The blank comment is not sent, the written one is stored for the lesson.
        tap("Feedback")
        // This first Send has an empty field. The proof that nothing went out is the later
        // assertion that exactly one comment exists.
        tap("Send")
        tap("Feedback")
        compose.onNodeWithTag("commentField").performTextInput("Clear and short")
        tap("Send")
        fun comments() = runBlocking { graphql.query(ModelQuery.list(VideoLessonComment::class.java)).items.map { it.lessonId to it.text } }
        // Waits until any comment exists, then checks that the list holds only the written one for
        // vl-cell-1.
        compose.waitUntil(20_000) { comments().isNotEmpty() }
        assertEquals(listOf("vl-cell-1" to "Clear and short"), comments())

        tap("Share")
        var share: Intent? = null
        // The link comes back on the main thread, which waiting for idle runs.
        compose.waitUntil(20_000) { compose.waitForIdle(); shadowOf(app).nextStartedActivity?.also { share = it } != null }
        // The expected short link is fetched separately for the same long URL, so the check holds
        // only if the backend returns the same link for a repeated request.
        val link = runBlocking {
            DeeplinkService(DeeplinkRepository(DeeplinkApiModule.providesDeeplinkApi(AuthenticatedNetworkClient(auth))))
                .getHashedUrl("https://share.example/video-lecture/lesson/share?videoLessonId=vl-cell-1")
        }
        assertEquals(Intent.ACTION_CHOOSER, share?.action)
        // A chooser wraps the send intent in EXTRA_INTENT. orEmpty turns a missing text into "",
        // so the assertion fails with a message instead of throwing.
        val text = share?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, text.endsWith(link))

        // Changing lesson saves the progress of the one left, leaving saves the one shown.
        fun progress() = runBlocking { graphql.query(ModelQuery.list(VideoLessonProgress::class.java)).items.map { it.lessonId }.toSet() }
        // Switching to the lesson tagged lesson_vl-cell-2 should store progress for vl-cell-1
        // only.
        compose.onNodeWithTag("lesson_vl-cell-2").performClick()
        compose.waitUntil(20_000) { progress() == setOf("vl-cell-1") }
        // The locked lesson's paywall is up; the phone's Back leaves the screen.
        lecture.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(lecture.get().isFinishing)
        // Pausing the finishing activity should store progress for vl-cell-2, which makes the set
        // hold both lessons.
        lecture.pause()
        compose.waitUntil(20_000) { progress() == setOf("vl-cell-1", "vl-cell-2") }
        lecture.stop().destroy()
        dashboard.destroy()
        server.stop()
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
