/*
 * Checks course-journey progress, past-paper locking and test instructions through the real view
 * models and services, against a StubBackend server. Each test instance starts the server, logs in
 * by OTP and records watched seconds for three lessons before its test runs. After each test it
 * logs out and stops the server. Progress is watched time over duration, capped at 1, per topic
 * and per lesson.
 */
package io.fenmedor.features.courses.coursejourney

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.datastore.generated.model.Availability
import com.amplifyframework.datastore.generated.model.FullTestYear
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.chapters.CourseJourneyChapterViewModel
import io.fenmedor.features.courses.coursejourney.topics.CourseJourneyTopicViewModel
import io.fenmedor.features.result
import io.fenmedor.features.tests.TestDescription
import io.fenmedor.features.tests.models.TestFlowModel
import io.fenmedor.services.Services
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.repository.TestsRepository
import io.fenmedor.services.tests.repository.api.TestApiModule
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.VideoLessonProgressModel
import io.fenmedor.services.videolectures.repository.VideoLecturesRepository
import io.fenmedor.services.videolectures.repository.api.VideoLecturesApiModule
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chapter and topic screens over the stand-in: progress of each topic of a subject and of each
 * lesson of a topic from the watched time, the course journey's open past papers, and a full
 * test's instructions.
 */
@RunWith(RobolectricTestRunner::class)
class CourseProgressTest {
    /**
     * Property initialisers run in declaration order, so the server is up before the services and
     * the init block use it.
     */
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val services = Services(context, StubBackend.amplify(context))
    /**
     * The REST client takes its credentials from the same auth service the init block logs in
     * with.
     */
    private val rest = AuthenticatedNetworkClient(services.auth)
    private val lectures = VideoLecturesService(
        services.auth, VideoLecturesRepository(services.graphql, VideoLecturesApiModule.providesMonetizationApi(rest), CacheManager())
    )
    /**
     * The tests service gets its own cache and its own shared-preferences file, separate from the
     * lectures service.
     */
    private val tests = TestsService(
        TestsRepository(
            services.graphql, CacheManager(), TestApiModule.providesTestApi(rest),
            StorageClient(context.getSharedPreferences("tests", Context.MODE_PRIVATE))
        ),
        services.auth, services.users
    )

    init {
        runBlocking {
            // The OTP comes from the server for the same number, so this login completes without
            // user input.
            services.auth.login(PHONE)
            services.auth.verifyOTP(server.otp(PHONE), PHONE)
            // Biology: the cell (lessons of 600 s and 900 s, 1500 s in all) and molecules (900 s).
            watched("vl-cell-1", "topic-cell", 150)
            // The cell topic now has 150 + 1200 = 1350 s watched out of 1500 s.
            watched("vl-cell-2", "topic-cell", 1200)
            // 2000 s is more than the topic's 900 s, which exercises the cap.
            watched("vl-mol-1", "topic-biomolecules", 2000)
        }
    }

    @After
    fun stop() = runBlocking {
        // Logs out while the server is still running, then stops it.
        services.auth.logoutUser()
        server.stop()
    }

    /**
     * Every recorded lesson belongs to subject "subj-bio-11".
     */
    private suspend fun watched(lesson: String, topic: String, seconds: Int) =
        lectures.updateVideoLessonProgress(VideoLessonProgressModel(seconds, topic, "subj-bio-11", lesson))

    /**
     * The chapter view model reads its subject from the `subjectID` key of the saved state.
     */
    private fun chapters(subjectID: String) = CourseJourneyChapterViewModel(
        SavedStateHandle(mapOf("subjectID" to subjectID)), services.doubts, services.academics,
        services.users, lectures, services.monetization, tests, Decoder()
    )

    @Test
    fun aTopicsProgressIsItsWatchedTimeOverItsDurationAtMostWhole() {
        val topics = chapters("subj-bio-11").getTopicsForSelectedSubject().result().data!!
        // The cell topic is 1350 / 1500 = 0.9. Biomolecules is 2000 / 900, capped to 1.
        assertEquals(listOf("topic-cell" to 0.9f, "topic-biomolecules" to 1f), topics.map { it.id to it.progress })
    }

    @Test
    fun aLessonsProgressIsItsOwnWatchedTimeOverItsDurationAtMostWhole() {
        val topic = CourseJourneyTopicViewModel(
            services.academics, SavedStateHandle(mapOf("topicID" to "topic-cell")), services.doubts,
            services.users, lectures, services.monetization, tests, Decoder()
        )
        val lessons = topic.getVideoLessonsByTopic().result().data!!
        // Each lesson counts only its own seconds: 150 / 600 = 0.25, and 1200 / 900 is capped to
        // 1.
        assertEquals(listOf("vl-cell-1" to 0.25f, "vl-cell-2" to 1f), lessons.map { it.id to it.progress })
    }

    @Test
    fun theCourseJourneysPastPapersAreOpenWithoutThePackage() {
        runBlocking {
            // Marks the year's paper as released and locked on the server before either read.
            services.graphql.mutation(
                ModelMutation.update(
                    FullTestYear.builder().position(1).id("fty-bio11-2022").name("2022").sectionCount(1).questionCount(2)
                        .testSubjectId("subj-bio-11").testYearId("ty-2022").availability(Availability.RELEASED).isLocked(true).build()
                )
            )
        }
        // The tests service alone still reports the paper as locked.
        assertEquals(listOf(true), runBlocking { tests.getPastPaperTestsYears("subj-bio-11") }.map { it.isLocked })
        val papers = chapters("subj-bio-11").getPastPaperTestsBySubjectID().result().data!!
        // The chapter view model shows the same paper unlocked.
        assertEquals(listOf("fty-bio11-2022" to false), papers.map { it.id to it.isLocked })
    }

    @Test
    fun aFullTestsInstructionsFollowItsTypeNotTheTopicalTests() {
        val details = CourseJourneyStartTestViewModel(tests).getTopicTestDetails(fullTestTypeID = "ftt-bio11-2022").result().data!!
        // The expected text is the MCQ description looked up by type.
        assertEquals(TestDescription.getTestDescriptionByType(TestFlowModel.MCQ), details.instructions)
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
