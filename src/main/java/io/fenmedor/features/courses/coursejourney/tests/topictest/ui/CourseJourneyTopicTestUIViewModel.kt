/*
 * Adds analytics reporting to the topic-test view model. Each public method builds one event
 * object and passes it to the analytics service. Submit and quit read getResult() when they are
 * called, so their counts cover only the answers recorded up to that point. A null topic test
 * still sends an event, with empty strings, zero or false in place of its fields. The attempted
 * event is the exception: a null model sends nothing. This class holds no state of its own besides
 * the injected services.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui

import androidx.lifecycle.SavedStateHandle

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.tests.models.CourseJourneyStartTestModel
import io.fenmedor.features.courses.coursejourney.tests.topictest.CourseJourneyTopicTestViewModel
import io.fenmedor.features.courses.coursejourney.tests.topictest.ui.events.TestPaywallEvent
import io.fenmedor.features.tests.testPrep.ui.event.TestTopicalAttemptedEvent
import io.fenmedor.features.tests.testPrep.ui.event.TestTopicalQuitEvent
import io.fenmedor.features.tests.ui.event.TestCompletedEvent
import io.fenmedor.features.tests.ui.event.TestSubmitEvent
import io.fenmedor.features.tests.ui.event.TestVideoWatchEvent
import io.fenmedor.features.videolectures.coursejourney.ui.events.CoursePaywallNotNowEvent
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.TopicTestModel
import io.fenmedor.services.user.UserService

import javax.inject.Inject

/**
 * The parent receives every dependency except the analytics service, which only this class uses.
 * The decoder and user service are not kept as properties here; they are only passed up to the
 * parent.
 */
class CourseJourneyTopicTestUIViewModel @Inject constructor(
    private val testsService: TestsService,
    private val monetizationService: MonetizationService,
    private val savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    userService: UserService,
    private val analyticsService: AnalyticsService
) : CourseJourneyTopicTestViewModel(
    testsService,
    userService,
    monetizationService,
    savedStateHandle,
    decoder
) {

    /**
     * The paywall and completion methods forward their arguments to the event unchanged, with no
     * defaults or checks.
     */
    fun onCoursePaywallNotNowEvent(source: String, subject: String) {
        analyticsService.sendEvent(
            CoursePaywallNotNowEvent(source, subject)
        )
    }
    fun onTestPaywallEvent(subject: String) {
        analyticsService.sendEvent(
            TestPaywallEvent(subject)
        )
    }
    fun onTestCompletedEvent(testID: String, chapter: String, subject: String) {
        analyticsService.sendEvent(
            TestCompletedEvent(testID, chapter, subject)
        )
    }

    /**
     * The attempted count is the size of the answers collection, and the score repeats the
     * correct-answer count. For example, with a null topic test and a result of 3 answers, 2 of
     * them correct, the event carries test_id "", total_questions 0, question_attempted 3 and
     * score 2.
     */
    fun onTestSubmitEvent(topicTest: TopicTestModel?) {
        val model = getResult()
        analyticsService.sendEvent(
            TestSubmitEvent(
                test_id = topicTest?.testID ?: "",
                test_title = topicTest?.name ?: "",
                type = "topical",
                chapter = topicTest?.topicName ?: "",
                subject = topicTest?.subjectName ?: "",
                question_attempted = model.answers.size,
                total_questions = topicTest?.questionCount.orDefault(0),
                correct_answers = model.correctAnswers,
                incorrect_answers = model.incorrectAnswers,
                skipped_answers = model.skippedQuestions,
                score = model.correctAnswers
            )
        )
    }

    /**
     * This uses the same result-derived fields as the submit event. It adds test_locked, which
     * defaults to false when the topic test or its flag is null.
     */
    fun onTestTopicalQuitEvent(topicTest: TopicTestModel?) {
        val model = getResult()
        analyticsService.sendEvent(
            TestTopicalQuitEvent(
                test_locked = topicTest?.isLocked.orDefault(false),
                chapter = topicTest?.topicName ?: "",
                test_id = topicTest?.testID ?: "",
                test_title = topicTest?.name ?: "",
                question_attempted = model.answers.size,
                total_questions = topicTest?.questionCount.orDefault(0),
                correct_answers = model.correctAnswers,
                incorrect_answers = model.incorrectAnswers,
                skipped_answers = model.skippedQuestions,
                score = model.correctAnswers,
                subject = topicTest?.subjectName ?: "",
            )
        )
    }

    fun onTestTopicalAttemptedEvent(model: CourseJourneyStartTestModel?) {
        // When the model is null, no event is sent at all, unlike the submit and quit methods,
        // which fill in defaults.
        model?.let {
            analyticsService.sendEvent(
                TestTopicalAttemptedEvent(
                    test_id = it.testID,
                    question_count = it.questionsCount,
                    test_title = it.testName,
                    chapter = it.chapterName
                )
            )
        }
    }

    fun onTestVideoWatchTimeEvent(
        watchTime: Int,
        videoId: String,
        duration: Double,
        course: String,
        topic: String
    ) {
        // The duration is divided by 60 as a Double into the minutes field, so 90.0 becomes 1.5.
        // The type is fixed to "topical", matching the submit event.
        analyticsService.sendEvent(
            TestVideoWatchEvent(
                watch_time = watchTime,
                video_unique_id = videoId,
                length_of_video_in_mins = duration / 60,
                type = "topical",
                course = course,
                topic = topic
            )
        )
    }
}
