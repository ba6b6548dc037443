/*
 * Sends analytics events for a topical test screen and tracks whether its video is shown
 * fullscreen. It extends TestPrepTopicalTestViewModel and reads the current attempt through the
 * inherited getResult(), so submit and quit events carry the answered, correct, incorrect and
 * skipped counts. Each handler builds one event model and passes it to AnalyticsService.sendEvent,
 * while the fullscreen flag is exposed as read-only LiveData backed by a private mutable one.
 */
package io.fenmedor.features.tests.testPrep.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.features.tests.testPrep.TestPrepTopicalTestViewModel
import io.fenmedor.features.tests.testPrep.ui.event.TestTopicalQuitEvent
import io.fenmedor.features.tests.ui.event.TestCompletedEvent
import io.fenmedor.features.tests.ui.event.TestSubmitEvent
import io.fenmedor.features.tests.ui.event.TestVideoWatchEvent
import io.fenmedor.features.videolectures.ui.event.VideoFullscreenEvent
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.TopicTestModel
import io.fenmedor.services.user.UserService
import javax.inject.Inject

/**
 * Only analyticsService is kept as a field here; the other three services go straight to the
 * parent constructor.
 */
class TestPrepTopicalTestUIViewModel @Inject constructor(private val analyticsService: AnalyticsService, testsService: TestsService, userService: UserService, monetizationService: MonetizationService) : TestPrepTopicalTestViewModel(testsService, userService, monetizationService) {
    private val _fullscreenLiveData = MutableLiveData<Boolean>()
    val fullscreenLiveData: LiveData<Boolean> = _fullscreenLiveData

    fun setFullscreenState(value: Boolean) {
        // Only entering fullscreen is reported, and the event is sent before observers see the new
        // value; leaving fullscreen just updates the LiveData.
        if (value) {
            onVideoFullscreenEvent()
        }
        // Assigning value on LiveData must happen on the main thread.
        _fullscreenLiveData.value = value
    }

    private fun onVideoFullscreenEvent() {
        val eventModel = VideoFullscreenEvent("Test")
        analyticsService.sendEvent(eventModel)
    }

    /**
     * A null topicTest still yields an event, with empty strings for its text fields and the
     * orDefault() value for the question count.
     */
    fun onTestSubmitEvent(topicTest: TopicTestModel?) {
        // The size of answers is reported as the number of attempted questions.
        val resultModel = getResult()

        val event = TestSubmitEvent(
            topicTest?.testID ?: "",
            topicTest?.name ?: "",
            "topical",
            topicTest?.topicName ?: "",
            topicTest?.subjectName ?: "",
            resultModel.answers.size,
            topicTest?.questionCount.orDefault(),
            resultModel.correctAnswers,
            resultModel.correctAnswers,
            resultModel.incorrectAnswers,
            resultModel.skippedQuestions
        )
        analyticsService.sendEvent(event)
    }

    fun onTestCompletedEvent(testID: String, chapter: String, subject: String) {
        val event = TestCompletedEvent(testID, chapter, subject)
        analyticsService.sendEvent(event)
    }

    /**
     * Uses the same mapping as onTestSubmitEvent, but in the quit event's order, with the lock
     * flag first and the subject last.
     */
    fun onTestTopicalQuitEvent( topicTest: TopicTestModel?) {
        val resultModel = getResult()

        val event = TestTopicalQuitEvent(
            topicTest?.isLocked.orDefault(),
            topicTest?.topicName ?: "",
            topicTest?.testID ?: "",
            topicTest?.name ?: "",
            resultModel.answers.size,
            topicTest?.questionCount.orDefault(),
            resultModel.correctAnswers,
            resultModel.correctAnswers,
            resultModel.incorrectAnswers,
            resultModel.skippedQuestions,
            topicTest?.subjectName ?: ""
        )
        analyticsService.sendEvent(event)
    }

    fun onTestVideoWatchTimeEvent(
        watchTime: Int,
        videoId: String,
        duration: Double,
        course: String,
        topic: String
    ) {
        // Only duration is divided by 60, so 300.0 is sent as 5.0, while watchTime passes through
        // unchanged.
        val eventModel =
            TestVideoWatchEvent(watchTime, videoId, duration / 60, "topical", course, topic)
        analyticsService.sendEvent(eventModel)
    }
}
