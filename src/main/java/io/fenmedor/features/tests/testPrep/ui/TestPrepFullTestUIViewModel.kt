/*
 * Turns actions on the full-syllabus test screen into analytics events and tracks whether the test
 * video is fullscreen. Submit and quit events both read the current score through the inherited
 * getResult() and pair it with fields of the given test. A null test or null field falls back
 * through orEmpty or orDefault. Fullscreen changes reach observers through LiveData, and entering
 * fullscreen also logs an event first.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.features.tests.testPrep.TestPrepFullTestViewModel
import io.fenmedor.features.tests.testPrep.ui.event.TestFullQuitEvent
import io.fenmedor.features.tests.ui.event.TestFullCompletedEvent
import io.fenmedor.features.tests.ui.event.TestSubmitEvent
import io.fenmedor.features.tests.ui.event.TestVideoWatchEvent
import io.fenmedor.features.videolectures.ui.event.VideoFullscreenEvent
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.user.UserService

import javax.inject.Inject

/**
 * Passes the tests, user and monetization services up to the shared full-test view model and keeps
 * the analytics service for the events below.
 */
class TestPrepFullTestUIViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    testsService: TestsService,
    userService: UserService,
    private val monetizationService: MonetizationService,

    ) :
    TestPrepFullTestViewModel(testsService, userService, monetizationService) {

    /**
     * Only this class writes the state, and observers get the read-only fullscreenLiveData view of
     * it.
     */
    private val _fullscreenLiveData = MutableLiveData<Boolean>()
    val fullscreenLiveData: LiveData<Boolean> = _fullscreenLiveData

    /**
     * The event is sent only when turning fullscreen on, and before observers are updated. Setting
     * the value this way must run on the main thread.
     */
    fun setFullscreenState(value: Boolean) {
        if (value) onVideoFullscreenEvent()
        _fullscreenLiveData.value = value
    }

    private fun onVideoFullscreenEvent() = analyticsService.sendEvent(
        VideoFullscreenEvent(
            video_type = "Test"
        )
    )

    /**
     * The counts come from the result: attempted is the size of its answers list, and score is the
     * correct-answer count. The test id is taken from id, not fullTestID.
     */
    fun onTestSubmitEvent(fullTest: FullTestTypeModel?) = getResult().run {
        analyticsService.sendEvent(
            data = TestSubmitEvent(
                test_id = fullTest?.id.orEmpty(),
                test_title = fullTest?.name.orEmpty(),
                type = "full-syllabus",
                chapter = fullTest?.topicName.orEmpty(),
                subject = fullTest?.subjectName.orEmpty(),
                question_attempted = answers.size,
                total_questions = fullTest?.questionCount.orDefault(),
                correct_answers = correctAnswers,
                score = correctAnswers,
                incorrect_answers = incorrectAnswers,
                skipped_answers = skippedQuestions
            )
        )
    }

    /**
     * Passes the caller's values through unchanged and does not look up the test model.
     */
    fun onTestFullCompletedEvent(testID: String, chapter: String, subject: String) =
        analyticsService.sendEvent(
            data = TestFullCompletedEvent(
                test_id = testID,
                chapter = chapter,
                subject = subject
            )
        )

    /**
     * year is filled from topicName, the same field as topic, and test_locked from isLocked.
     */
    fun onTestFullQuitEvent(fullTest: FullTestTypeModel?) = getResult().run {
        // Sends the same result counts as submit, but the id comes from fullTestID.
        analyticsService.sendEvent(
            data = TestFullQuitEvent(
                topic = fullTest?.topicName.orEmpty(),
                test_id = fullTest?.fullTestID.orEmpty(),
                test_title = fullTest?.name.orEmpty(),
                question_attempted = answers.size,
                total_questions = fullTest?.questionCount.orDefault(),
                correct_answers = correctAnswers,
                score = correctAnswers,
                incorrect_answers = incorrectAnswers,
                skipped_answers = skippedQuestions,
                subject = fullTest?.subjectName.orEmpty(),
                test_locked = fullTest?.isLocked.orDefault(),
                year = fullTest?.topicName.orEmpty()
            )
        )
    }

    fun onTestVideoWatchTimeEvent(
        watchTime: Int,
        videoId: String,
        duration: Double,
        course: String,
        topic: String
    ) {
        // Watch time is sent as given, while duration is divided by 60 as a Double, so 90.0
        // becomes 1.5 with no rounding.
        analyticsService.sendEvent(
            data = TestVideoWatchEvent(
                watch_time = watchTime,
                video_unique_id = videoId,
                length_of_video_in_mins = duration / 60,
                type = "full-syllabus",
                course = course,
                topic = topic
            )
        )
    }

}
