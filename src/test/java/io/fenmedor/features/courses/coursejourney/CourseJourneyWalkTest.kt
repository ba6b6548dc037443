/*
 * Walks the whole app under Robolectric against a StubBackend server, from the dashboard's Courses
 * tab to a subject's past papers and then to a topic's lessons and tests. The user is signed in
 * before DashboardActivity is built. The compose rule only finds nodes here, because Robolectric
 * launches the activity. Taps go by visible text and first wait for that text to appear, because
 * each screen loads from the server.
 */
package io.fenmedor.features.courses.coursejourney

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.storage.StorageClientModule
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.videolectures.ui.VideoLectureActivity
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The running app's course journey, from the Courses tab to a subject's past papers and a topic, for a user without the package. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenmedorApplication::class, qualifiers = "w411dp-h891dp")
class CourseJourneyWalkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theCoursesTabLeadsToASubjectsPastPapersAndATopicsLessonsAndTestsWhichOnlyTheirOrderLocks() {
        // The server has to be running before sign-in, because the one-time code is read back from
        // it.
        val server = StubBackend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val auth = StubBackend.authService(app, StorageClientModule.provideSharedPreference(app))
        // Login and OTP verification both finish inside runBlocking before the dashboard is built.
        runBlocking { auth.login(PHONE); auth.verifyOTP(server.otp(PHONE), PHONE) }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Waits up to 20 s. runCatching treats a lookup that throws while the tree is not ready as
        // text not yet shown.
        fun shown(text: String) = compose.waitUntil(20_000) {
            runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
        }
        // Several nodes can show the same text, so the first match is clicked.
        fun tap(text: String) {
            shown(text)
            compose.onAllNodesWithText(text).onFirst().performClick()
        }

        tap("Courses")
        tap("Biology")
        tap("Past Papers Test")
        shown("1. 2022")
        tap("Chapters")
        tap("1. The Cell")
        // Both lessons, and the question counts of both tests, must be shown before the lock is
        // checked.
        listOf("Cell theory", "Cell organelles", "3 questions", "2 questions").forEach(::shown)
        // The second test waits for the first; the paid lesson opens all the same.
        compose.onNodeWithText("Locked").assertExists()
        tap("Cell organelles")
        // nextStartedActivity returns the intent that the lesson tap started, or null if nothing
        // was started.
        val player = shadowOf(app).nextStartedActivity
        assertEquals(VideoLectureActivity::class.java.name, player?.component?.className)
        // The lesson id is carried in the videoLessonId extra.
        assertEquals("vl-cell-2", player?.getStringExtra("videoLessonId"))
        dashboard.pause().stop().destroy()
        server.stop()
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
