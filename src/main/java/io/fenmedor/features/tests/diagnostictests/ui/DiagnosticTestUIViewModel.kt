/*
 * Sends analytics events for the diagnostic test screen, on top of the test logic inherited from
 * DiagnosticTestViewModel. Each method builds one event object and passes it to
 * analyticsService.sendEvent. The submit and quit events mix fields from the test model with
 * counts from the inherited getResult(). No state is kept here beyond the injected analytics
 * service. Nullable test fields become empty strings or orDefault values, so an event is still
 * sent when fullTest is null.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.features.tests.diagnostictests.DiagnosticTestViewModel
import io.fenmedor.features.tests.diagnostictests.ui.events.TestDiagnosticAttemptedEvent
import io.fenmedor.features.tests.diagnostictests.ui.events.TestDiagnosticCompletedEvent
import io.fenmedor.features.tests.diagnostictests.ui.events.TestDiagnosticSubjectEvent
import io.fenmedor.features.tests.testPrep.ui.event.TestFullQuitEvent
import io.fenmedor.features.tests.ui.event.TestFullCompletedEvent
import io.fenmedor.features.tests.ui.event.TestSubmitEvent
import io.fenmedor.features.tests.ui.event.TestVideoWatchEvent
import io.fenmedor.features.tests.ui.event.TestViewSolutionsEvent
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.MdcatUnlockEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.AnswerTypeModel
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.UserTestAnswerModel
import io.fenmedor.services.user.UserService

import javax.inject.Inject

/**
 * The first four services go unchanged to the parent constructor; only analyticsService is kept as
 * a field, and every event method here sends through it.
 */
class DiagnosticTestUIViewModel @Inject constructor(
    testsService: TestsService,
    userService: UserService,
    monetizationService: MonetizationService,
    academicsService: AcademicsService,
    private val analyticsService: AnalyticsService
) : DiagnosticTestViewModel(testsService, userService,monetizationService, academicsService) {
    /**
     * Counts come from getResult() at the moment of the call, so this should run after the answers
     * are recorded in the parent; a null fullTest still sends an event with empty text fields.
     */
    fun onTestSubmitEvent(fullTest: FullTestTypeModel?) {
        val model = getResult()

        // score reuses correctAnswers, so eight correct answers give a score of 8.
        // question_attempted is the size of the answers list, and type is fixed to
        // "full-syllabus".
        analyticsService.sendEvent(
            TestSubmitEvent(
                test_id = fullTest?.id ?: "",
                test_title = fullTest?.name ?: "",
                type = "full-syllabus",
                chapter = fullTest?.topicName ?: "",
                subject = fullTest?.subjectName ?: "",
                question_attempted = model.answers.size,
                total_questions = fullTest?.questionCount.orDefault(),
                correct_answers = model.correctAnswers,
                score = model.correctAnswers,
                incorrect_answers = model.incorrectAnswers,
                skipped_answers = model.skippedQuestions,
            )
        )
    }

    /**
     * The source string is forwarded unchanged.
     */
    fun onMdcatUnlockEvent(source: String) = analyticsService.sendEvent(MdcatUnlockEvent(source))

    /**
     * Arguments are passed by position, in the same order as this method's parameters.
     */
    fun onTestDiagnosticSubjectEvent(score: Int, total_questions: Int, test_id: String, test_paid: String) =
        analyticsService.sendEvent(
            TestDiagnosticSubjectEvent(
                score, total_questions, test_id, test_paid
            )
        )

    fun onTestDiagnosticCompleted(isCompleted: Boolean) =
        analyticsService.sendEvent(TestDiagnosticCompletedEvent(isCompleted))

    /**
     * Positional arguments go as test_paid, test_type, test_id, which is not this method's
     * parameter order, so the event constructor's order decides where each value lands.
     */
    fun onTestDiagnosticAttempted(test_id: String, test_paid: String, test_type: String) =
        analyticsService.sendEvent(TestDiagnosticAttemptedEvent(test_paid, test_type, test_id))

    /**
     * All fields come from the caller; nothing is read from getResult() here.
     */
    fun onTestFullCompletedEvent(testID: String, chapter: String, subject: String) {
        analyticsService.sendEvent(
            TestFullCompletedEvent(
                test_id = testID,
                chapter = chapter,
                subject = subject
            )
        )
    }

    /**
     * The event's year and topic fields both take topicName, and test_title takes the test name.
     */
    fun onTestFullQuitEvent(fullTest: FullTestTypeModel?) {
        // Read when the user quits, so the counts cover only the answers recorded up to that
        // point.
        val model = getResult()

        // test_id is taken from fullTestID rather than id, and the locked flag and question count
        // fall back through orDefault when fullTest or the field is null.
        analyticsService.sendEvent(
            TestFullQuitEvent(
                year = fullTest?.topicName ?: "",
                test_locked = fullTest?.isLocked.orDefault(),
                topic = fullTest?.topicName ?: "",
                test_id = fullTest?.fullTestID ?: "",
                test_title = fullTest?.name ?: "",
                question_attempted = model.answers.size,
                total_questions = fullTest?.questionCount.orDefault(),
                correct_answers = model.correctAnswers,
                score = model.correctAnswers,
                incorrect_answers = model.incorrectAnswers,
                skipped_answers = model.skippedQuestions,
                subject = fullTest?.subjectName ?: ""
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
        // duration is divided by 60 before sending, so 150.0 becomes 2.5. watchTime is passed as
        // is, and the type is fixed to "diagnostic-test".
        analyticsService.sendEvent(
            TestVideoWatchEvent(
                watchTime,
                videoId,
                duration / 60,
                "diagnostic-test",
                course,
                topic
            )
        )
    }

    /**
     * correct carries "yes" only when the answer was marked CORRECT, otherwise "no".
     */
    fun onTestViewSolutionsEvent(answer: UserTestAnswerModel, testID: String, testName: String) =
        analyticsService.sendEvent(
            TestViewSolutionsEvent(
                test_id = testID,
                test_title = testName,
                type = "diagnostic-test",
                correct = if (answer.answerType == AnswerTypeModel.CORRECT) "yes" else "no"
            )
        )
}
