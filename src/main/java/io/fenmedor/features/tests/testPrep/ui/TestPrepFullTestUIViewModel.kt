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

class TestPrepFullTestUIViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    testsService: TestsService,
    userService: UserService,
    private val monetizationService: MonetizationService,

    ) :
    TestPrepFullTestViewModel(testsService, userService, monetizationService) {

    /**
     * Holds no value until setFullscreenState is first called, so observers get nothing before
     * then.
     */
    private val _fullscreenLiveData = MutableLiveData<Boolean>()
    val fullscreenLiveData: LiveData<Boolean> = _fullscreenLiveData

    /**
     * The analytics event is sent before the LiveData updates, and only when entering fullscreen.
     * Leaving fullscreen updates the state without any event.
     */
    fun setFullscreenState(value: Boolean) {
        if (value) onVideoFullscreenEvent()
        _fullscreenLiveData.value = value
    }

    private fun onVideoFullscreenEvent() = analyticsService.sendEvent(
        VideoFullscreenEvent(
            screen = "Test"
        )
    )

    /**
     * Builds the submit event from the result returned by getResult(). A null fullTest still sends
     * an event, with empty strings and the orDefault value of questionCount.
     */
    fun onTestSubmitEvent(fullTest: FullTestTypeModel?) = getResult().run {
        analyticsService.sendEvent(
            event = TestSubmitEvent(
                resultID = fullTest?.id.orEmpty(),
                name = fullTest?.name.orEmpty(),
                type = "full-syllabus",
                subject = fullTest?.topicName.orEmpty(),
                course = fullTest?.subjectName.orEmpty(),
                questionsAttempted = answers.size,
                questionCount = fullTest?.questionCount.orDefault(),
                correctAnswers = correctAnswers,
                score = correctAnswers,
                incorrect = incorrectAnswers,
                skipped = skippedQuestions
            )
        )
    }

    /**
     * The parameter names shift by one: chapter goes into subject and subject goes into course,
     * matching how the other events put topicName in subject and subjectName in course.
     */
    fun onTestFullCompletedEvent(testID: String, chapter: String, subject: String) =
        analyticsService.sendEvent(
            event = TestFullCompletedEvent(
                testID = testID,
                subject = chapter,
                course = subject
            )
        )

    /**
     * practiceTestID is filled from topicName, the same field as subject, and created_from from
     * isLocked. Keep these mappings if the event's receivers depend on them.
     */
    fun onTestFullQuitEvent(fullTest: FullTestTypeModel?) = getResult().run {
        analyticsService.sendEvent(
            event = TestFullQuitEvent(
                subject = fullTest?.topicName.orEmpty(),
                testID = fullTest?.fullTestID.orEmpty(),
                testName = fullTest?.name.orEmpty(),
                questionsAttempted = answers.size,
                questionCount = fullTest?.questionCount.orDefault(),
                correctAnswers = correctAnswers,
                score = correctAnswers,
                incorrect = incorrectAnswers,
                skipped = skippedQuestions,
                course = fullTest?.subjectName.orEmpty(),
                created_from = fullTest?.isLocked.orDefault(),
                practiceTestID = fullTest?.topicName.orEmpty()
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
        // duration is divided by 60 before sending, so a value in seconds arrives as minutes, e.g.
        // 150.0 becomes 2.5, while watchTime is passed through unchanged.
        analyticsService.sendEvent(
            event = TestVideoWatchEvent(
                watchTime = watchTime,
                videoId = videoId,
                duration = duration / 60,
                type = "full-syllabus",
                subject = course,
                course = topic
            )
        )
    }

}
