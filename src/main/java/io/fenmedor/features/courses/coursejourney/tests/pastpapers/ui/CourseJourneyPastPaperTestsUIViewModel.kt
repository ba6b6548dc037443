/*
 * Adds analytics reporting to the past-paper tests view model. Each public method builds one event
 * model and passes it to analyticsService.sendEvent. The event is built either from its arguments,
 * or from a test model plus the counts returned by getResult(). The class keeps no state of its
 * own beyond the injected services, so the methods are independent and can be called in any order.
 * Submit and quit read getResult() at the moment of the call, so they report whatever answers
 * exist then.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.tests.models.CourseJourneyStartTestModel
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.CourseJourneyPastPaperTestsViewModel
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.events.TestFullAttemptedEvent
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.events.TestFullYearCompleteEvent
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.events.TestPaywallEvent
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.testPrep.ui.event.TestFullQuitEvent
import io.fenmedor.features.tests.ui.event.TestFullCompletedEvent
import io.fenmedor.features.tests.ui.event.TestFullLevelEvent
import io.fenmedor.features.tests.ui.event.TestFullSelectTestEvent
import io.fenmedor.features.tests.ui.event.TestSubmitEvent
import io.fenmedor.features.tests.ui.event.TestVideoWatchEvent
import io.fenmedor.features.videolectures.coursejourney.ui.events.CoursePaywallNotNowEvent
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.user.UserService
import javax.inject.Inject

/**
 * testsService and monetizationService are kept as private fields here and also handed to the base
 * class. Note that the base constructor takes userService before monetizationService, which is not
 * the order declared here. analyticsService is used only by this class.
 */
class CourseJourneyPastPaperTestsUIViewModel @Inject constructor(
    private val testsService: TestsService,
    private val monetizationService: MonetizationService,
    userService: UserService,
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    private val analyticsService: AnalyticsService
) : CourseJourneyPastPaperTestsViewModel(
    testsService,
    userService,
    monetizationService,
    savedStateHandle,
    decoder
) {

    /* Tests */
    fun onTestSubmitEvent(fullTest: FullTestTypeModel?) {
        // The answer count, correct, incorrect and skipped figures all come from this single
        // getResult() call, so they describe the same moment.
        val result = getResult()
        // A null fullTest still sends an event: the id, name, topic and subject become empty
        // strings and the question count falls back through orDefault.
        analyticsService.sendEvent(
            TestSubmitEvent(
                fullTest?.id ?: "",
                fullTest?.name ?: "",
                "full-syllabus",
                fullTest?.topicName ?: "",
                fullTest?.subjectName ?: "",
                result.answers.count(),
                fullTest?.questionCount.orDefault(),
                result.correctAnswers,
                result.correctAnswers,
                result.incorrectAnswers,
                result.skippedQuestions
            )
        )
    }

    fun onCoursePaywallNotNowEvent(source: String, subject: String) {
        analyticsService.sendEvent(CoursePaywallNotNowEvent(source, subject))
    }

    fun onTestPaywallEvent(subject: String) {
        analyticsService.sendEvent(TestPaywallEvent(subject))
    }

    fun onTestFullCompletedEvent(testID: String, chapter: String, subject: String) {
        analyticsService.sendEvent(
            TestFullCompletedEvent(
                testID, chapter,
                subject
            )
        )
    }

    fun onTestFullAttempted(testName: String) {
        analyticsService.sendEvent(TestFullAttemptedEvent(testName))
    }

    fun onTestFullLevel(details: CourseJourneyStartTestModel?) {
        // With no details nothing is sent, so a missing start model is silently dropped.
        details ?: return
        analyticsService.sendEvent(
            TestFullLevelEvent(
                details.testID,
                details.chapterName,
                details.testName,
                details.subjectName,
                details.questionsCount
            )
        )
    }

    fun onTestFullSelectTestEvent(test: AttemptedPastPaperTestTypeModel) {
        // The status label checks isCompleted before attempted. A completed test is labelled
        // "completed" even if attempted is also true. A test that is attempted but not completed
        // is "resumed", and one that is neither is "started". A missing score falls back through
        // orDefault.
        analyticsService.sendEvent(
            TestFullSelectTestEvent(
                test.testID,
                test.name,
                test.topicName,
                test.questionsCount,
                test.score.orDefault(),
                if (test.isCompleted) "completed" else if (test.attempted) "resumed" else "started"
            )
        )
    }

    fun onFullYearCompleted(topic: String, course: String, testTopicLocked: Boolean) {
        analyticsService.sendEvent(
            TestFullYearCompleteEvent(topic, course, testTopicLocked)
        )
    }

    fun onTestFullQuitEvent(fullTest: FullTestTypeModel?) {
        // Unlike submit, this event sends fullTestID rather than id, and also sends the isLocked
        // flag. A null fullTest gives empty strings and orDefault fallbacks.
        val result = getResult()
        analyticsService.sendEvent(
            TestFullQuitEvent(
                fullTest?.topicName ?: "",
                fullTest?.isLocked.orDefault(),
                fullTest?.topicName ?: "",
                fullTest?.fullTestID ?: "",
                fullTest?.name ?: "",
                result.answers.count(),
                fullTest?.questionCount.orDefault(),
                result.correctAnswers,
                result.correctAnswers,
                result.incorrectAnswers,
                result.skippedQuestions,
                fullTest?.subjectName ?: ""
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
        // The duration is divided by 60 before sending, so 300.0 is reported as 5.0. watchTime is
        // sent unchanged.
        analyticsService.sendEvent(
            TestVideoWatchEvent(
                watchTime,
                videoId,
                duration / 60,
                "full-syllabus",
                course, topic
            )
        )
    }
}
