/*
 * Checks the video lecture rules against the stub backend by calling the lecture view models the
 * way the screens do: locking of paid lessons, saving of watch time, subject progress, share
 * links, reactions and bookmarks. JUnit builds a new instance for each test, so each test starts
 * its own server, wires fresh services and logs in during construction. The @After method logs out
 * and then stops the server. View model results arrive as LiveData, and result() drives
 * Robolectric's main looper until a settled value appears. Writes launched in a view model's scope
 * are read back through the service by savedWatchTime.
 */
package io.fenmedor.features.videolectures

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.dashboard.savedvideos.SavedVideosViewModel
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.videolectures.coursejourney.CourseJourneyLectureViewModel
import io.fenmedor.features.videolectures.testprep.lectures.TestPrepVideoLessonsViewModel
import io.fenmedor.services.Services
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.deeplink.repository.DeeplinkRepository
import io.fenmedor.services.deeplink.repository.api.DeeplinkApiModule
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.VideoLessonAddReactionModel
import io.fenmedor.services.videolectures.models.VideoLessonBookmarkModel
import io.fenmedor.services.videolectures.repository.VideoLecturesRepository
import io.fenmedor.services.videolectures.repository.api.VideoLecturesApiModule
import io.fenmedor.testing.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lecture rules over the stand-in, through the lecture view models as the screens call them. */
@RunWith(RobolectricTestRunner::class)
class VideoLectureRulesTest {
    /**
     * The server is declared first so it is running before the services are built and before the
     * login in init uses it.
     */
    private val server = StubBackend.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This one auth service is passed to the REST client, the lecture service and the view model,
     * so the login in init signs in all of them.
     */
    private val services = Services(context, StubBackend.amplify(context))
    private val rest = AuthenticatedNetworkClient(services.auth)
    /**
     * The lecture repository gets a new CacheManager of its own, not the private one inside
     * Services, so lecture answers are cached only in this service.
     */
    private val videoLectures = VideoLecturesService(
        services.auth, VideoLecturesRepository(services.graphql, VideoLecturesApiModule.providesMonetizationApi(rest), CacheManager())
    )
    private val viewModel = CourseJourneyLectureViewModel(
        videoLectures, DeeplinkService(DeeplinkRepository(DeeplinkApiModule.providesDeeplinkApi(rest))),
        services.users, services.academics, services.monetization, services.auth
    )

    /**
     * Init runs after every field above is set. The OTP is read from the server for the same
     * phone, so login must come first for a code to have been issued.
     */
    init {
        runBlocking {
            services.auth.login(PHONE)
            services.auth.verifyOTP(server.otp(PHONE), PHONE)
        }
    }

    /**
     * Logout runs before the server stops so the logout call can still reach it.
     */
    @After
    fun stop() = runBlocking {
        services.auth.logoutUser()
        server.stop()
    }

    /**
     * Observes forever and idles the main looper every 10 ms until the value is neither null nor
     * Loading, or until 20 s pass. For example, Loading followed by Success returns the Success.
     * On timeout the last value is returned and may still be Loading, and `last!!` throws if
     * nothing was ever emitted.
     */
    private fun <T> LiveData<RequestResponse<T>>.result(): RequestResponse<T> {
        var last: RequestResponse<T>? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + 20_000
        while ((last == null || last is RequestResponse.Loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return last!!
    }

    /**
     * Blocks on the service directly, bypassing the view models, to get a lesson object to pass
     * into them.
     */
    private fun lesson(id: String) = runBlocking { videoLectures.getVideoLesson(id) }

    // Saving runs in the view model's scope; this waits until the stand-in holds the expected time.
    private fun savedWatchTime(id: String, expected: Int): Int {
        val end = System.currentTimeMillis() + 20_000
        var saved = -1
        while (saved != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // A failed read counts as -1, so a lesson with no saved progress keeps the loop
            // polling. On timeout the last value read is returned, so the assertion shows what was
            // actually stored.
            saved = runCatching { runBlocking { videoLectures.getVideoLessonProgress(id).watchedTime } }.getOrDefault(-1)
        }
        return saved
    }

    @Test
    fun paidLessonsAreLockedOnlyOutsideTheCourseJourneyForUnsubscribedUsers() {
        // Moves the user to the MDCAT grade group before the test-prep view model is built for the
        // MDCAT biology subject.
        runBlocking { services.users.updateUserGradeGroup("ugg-mdcat", null, "board-entry") }
        val testPrep = TestPrepVideoLessonsViewModel(
            services.users, videoLectures, services.academics, services.monetization,
            SavedStateHandle(mapOf("subjectId" to "vsubj-mdcat-bio")), Decoder()
        )
        // The coming-soon lesson is left out; the paid one is locked, the free one open.
        val lessons = testPrep.lectures.result().data!!
        // Pairs of id and isLocked: the free lesson stays open and the paid one is locked for this
        // unsubscribed user.
        assertEquals(listOf("vvl-genetics-1" to false, "vvl-genetics-2" to true), lessons.map { it.id to it.isLocked })
        // The buy bar offers the grade's package.
        assertEquals("prod-mdcat", testPrep.product.result().data!!.id)

        // ugg-11 on board-punjab is a course-journey group (UserServiceTest maps it to
        // COURSE_JOURNEY), and there the same paid lesson comes back unlocked among the related
        // videos.
        runBlocking { services.users.updateUserGradeGroup("ugg-11", "ag-pre-med", "board-punjab") }
        val related = viewModel.getRelatedVideosForSelectedVideo(lesson("vvl-genetics-1")).result().data!!
        assertEquals(listOf("vvl-genetics-1" to false, "vvl-genetics-2" to false), related.map { it.id to it.isLocked })
    }

    @Test
    fun watchTimeIsSavedOnlyWhenItGrowsAndCountsAtMostTheWholeLesson() {
        val lesson = lesson("vvl-genetics-1")
        // 420 s is saved because it grows from nothing. The later call with 100 is smaller, so the
        // local record stays at 420.
        viewModel.updateWatchedTime(420, lesson)
        assertEquals(420, savedWatchTime(lesson.id, 420))
        viewModel.updateWatchedTime(100, lesson)
        assertEquals(420, viewModel.lessonProgresses[lesson.id]!!.watchedTime)
        // A progress of 0.5 from 420 watched seconds means the lesson lasts 840 s.
        lesson.updateProgress(savedWatchTime(lesson.id, 420))
        assertEquals(0.5f, lesson.progress)

        // 5000 s is far beyond the 840 s lesson. The full 5000 is stored, but updateProgress
        // clamps the fraction at 1.
        viewModel.updateWatchedTime(5000, lesson)
        lesson.updateProgress(savedWatchTime(lesson.id, 5000))
        assertEquals(1f, lesson.progress)
    }

    @Test
    fun aSubjectsProgressIsItsLessonsWatchedTimeOverTheCourseDuration() {
        val testPrep = TestPrepVideoLessonsViewModel(
            services.users, videoLectures, services.academics, services.monetization,
            SavedStateHandle(mapOf("subjectId" to "vsubj-mdcat-bio")), Decoder()
        )
        viewModel.updateWatchedTime(420, lesson("vvl-genetics-1"))
        viewModel.updateWatchedTime(2280, lesson("vvl-genetics-2"))
        // Both saves are awaited before the subject is read, so the subject total cannot miss one
        // of them.
        assertEquals(listOf(420, 2280), listOf(savedWatchTime("vvl-genetics-1", 420), savedWatchTime("vvl-genetics-2", 2280)))
        val subject = testPrep.subject.result().data!!
        // As the MDCAT lessons route does: 2700 of the course's 5400 seconds.
        subject.updateProgress(testPrep.getVideoLessonProgressForSubject(subject.id).result().data!!)
        // Subject progress is a whole percent: 2700 / 5400 gives 50.
        assertEquals(50, subject.progress)
    }

    @Test
    fun shareLinkIsTheStandInsShortLinkForTheLesson() {
        val link = viewModel.getShareLink("vvl-genetics-1").result()
        assertTrue(link is RequestResponse.Success)
        // The link itself is the failure message, so a wrong prefix shows what came back.
        assertTrue(link.data!!, link.data!!.startsWith("https://share.example/l/"))
    }

    @Test
    fun aReactionReplacesTheOneBefore() {
        val lesson = lesson("vvl-genetics-1")
        // react returns the data the add call echoes back, which should be the liked flag that was
        // sent.
        fun react(liked: Boolean) = viewModel.addVideoLessonReaction(VideoLessonAddReactionModel(lesson, liked)).result().data
        fun status() = viewModel.geVideoLessonLikeStatus(lesson).result().data

        // A lesson starts with NONE. A later dislike switches the status from LIKE to DISLIKE
        // rather than adding a second reaction.
        assertEquals(LikeStatusModel.NONE, status())
        assertEquals(true, react(true))
        assertEquals(LikeStatusModel.LIKE, status())
        assertEquals(false, react(false))
        assertEquals(LikeStatusModel.DISLIKE, status())
    }

    @Test
    fun aBookmarkedLessonIsAmongTheSavedVideosUntilItIsRemoved() {
        // getBookmarkedVideoLessons is a suspend call read directly, while removeBookmark returns
        // LiveData that goes through result().
        val saved = SavedVideosViewModel(services.doubts, videoLectures)
        fun savedNames() = runBlocking { saved.getBookmarkedVideoLessons() }.bookmarkedVideoLessons.map { it.name }
        val lesson = lesson("vvl-genetics-1")

        assertEquals(emptyList<String>(), savedNames())
        assertEquals(true, viewModel.saveVideoLesson(VideoLessonBookmarkModel(lesson, true)).result().data)
        assertEquals(listOf("Mendel's laws"), savedNames())
        assertTrue(saved.removeBookmark(lesson).result() is RequestResponse.Success)
        assertEquals(emptyList<String>(), savedNames())
    }

    private companion object {
        const val PHONE = "+923001234567"
    }
}
