/*
 * Checks which activity a topic's test card starts, depending on how far the user got with that
 * test. It composes CourseLectureRoute over a hand-built view model against a StubBackend server.
 * Tests first record attempts through the shared TestsService, then compose the topic, tap a card
 * by its text and read the class name and topicTestID extra of the intent that was started. An
 * untaken test opens its start screen, a test in progress opens the test itself, a completed test
 * opens its scoreboard, and a locked test starts nothing.
 */
package io.fenmedor.features.courses.coursejourney

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.analytics.mixpanel.MixpanelManager
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalScoreboardActivity
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalTestActivity
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.CourseJourneyTopicalTestStartActivity
import io.fenmedor.features.courses.coursejourney.topics.ui.CourseJourneyTopicUIViewModel
import io.fenmedor.features.courses.coursejourney.topics.ui.CourseLectureRoute
import io.fenmedor.services.Services
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.UserTestModel
import io.fenmedor.services.tests.models.UserTestTypeModel
import io.fenmedor.services.tests.repository.TestsRepository
import io.fenmedor.services.tests.repository.api.TestApiModule
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.repository.VideoLecturesRepository
import io.fenmedor.services.videolectures.repository.api.VideoLecturesApiModule
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A topic's test opens its start screen, the test itself or its scoreboard, as far as it was taken. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TopicTestOpensTest {
    /**
     * This rule hosts the content set in openTopic itself, so no activity is launched for the
     * screen.
     */
    @get:Rule
    val compose = createComposeRule()
    /**
     * Field initialisers run in order, so the server is up before the services and their clients
     * are built.
     */
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val services = Services(context, StubBackend.amplify(context))
    private val rest = AuthenticatedNetworkClient(services.auth)
    /**
     * One TestsService serves both the submissions in taken and the view model, so attempts
     * recorded first are what the topic screen reads.
     */
    private val tests = TestsService(
        TestsRepository(
            services.graphql, CacheManager(), TestApiModule.providesTestApi(rest),
            StorageClient(context.getSharedPreferences("tests", Context.MODE_PRIVATE))
        ),
        services.auth, services.users
    )

    /**
     * Every test starts signed in, before its body runs any submission or loads the topic.
     */
    init {
        runBlocking {
            services.auth.login(PHONE)
            services.auth.verifyOTP(server.otp(PHONE), PHONE)
        }
    }

    @After
    fun stop() = runBlocking {
        services.auth.logoutUser()
        server.stop()
    }

    // The topic's two tests: "tt-cell-1" of three questions, then "tt-cell-2" of two.
    private fun openTopic(card: String) {
        // The view model is built only when openTopic is called, after any submissions in the
        // test, so its first load already sees them.
        val viewModel = CourseJourneyTopicUIViewModel(
            services.academics, SavedStateHandle(mapOf("topicID" to "topic-cell")), services.doubts, services.users,
            VideoLecturesService(services.auth, VideoLecturesRepository(services.graphql, VideoLecturesApiModule.providesMonetizationApi(rest), CacheManager())),
            services.monetization, tests, Decoder(),
            AnalyticsService(MixpanelManager(context), services.auth, services.users, services.academics, services.monetization)
        )
        // The route gets a new nav controller; the tests only look at activities started from the
        // screen.
        compose.setContent { CourseLectureRoute(viewModel, rememberNavController()) }
        // Waits up to 10 s for a card whose text shows that the topic's tests have loaded in the
        // expected state.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(card).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Returns the class name and topicTestID extra of the started activity, or (null, null) when
     * the tap started nothing.
     */
    private fun tap(card: String): Pair<String?, String?> {
        compose.onNodeWithText(card).performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so each tap sees only what
        // it started itself.
        return shadowOf(context).nextStartedActivity?.let { it.component?.className to it.getStringExtra("topicTestID") } ?: (null to null)
    }

    /**
     * Submits a practice attempt for a topic test. score and progress are both the number
     * answered, totalQuestions is 2, and attemptID is built from testID so two calls don't
     * collide.
     */
    private fun taken(testID: String, topicTestID: String, completed: Boolean, answered: Int) = runBlocking {
        tests.submitTest(
            UserTestModel(
                attemptID = "attempt-$testID", testID = testID, topicTestID = topicTestID, isCompleted = completed,
                score = answered, skippedQuestions = 0, totalQuestions = 2, progress = answered,
                subjectID = "subj-bio-11", topicID = "topic-cell", userTestType = UserTestTypeModel.PRACTICE
            )
        )
    }

    @Test
    fun anUntakenTestOpensItsStartAndTheLockedOneAfterItNothing() {
        // With nothing taken, the second card shows only its question count.
        openTopic("2 questions")
        // The first test has never been attempted, so it opens its start screen.
        assertEquals(CourseJourneyTopicalTestStartActivity::class.java.name to "tt-cell-1", tap("3 questions"))
        // The second test stays locked because the first is not completed, so tapping it starts no
        // activity.
        assertNull(tap("2 questions").first)
    }

    @Test
    fun aTestInProgressResumesAndACompletedOneShowsItsScoreboard() {
        // Completed with 2 answered, the card reads "2/3 score". The 3 is the first test's three
        // questions, not the submission's totalQuestions.
        taken("test-cell-1", "tt-cell-1", completed = true, answered = 2)
        // In progress with 1 answered out of the test's 2 questions, the card reads "50%
        // complete".
        taken("test-cell-2", "tt-cell-2", completed = false, answered = 1)
        // tt-cell-2 is open because tt-cell-1 is completed.
        openTopic("50% complete")
        assertEquals(CourseJourneyTopicalScoreboardActivity::class.java.name to "tt-cell-1", tap("2/3 score"))
        assertEquals(CourseJourneyTopicalTestActivity::class.java.name to "tt-cell-2", tap("50% complete"))
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
