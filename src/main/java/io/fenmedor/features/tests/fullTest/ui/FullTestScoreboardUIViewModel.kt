/*
 * Extends the full-test scoreboard view model with analytics reporting: each handler takes a test
 * ID and a scoreboard model and turns them into one tracking event sent through the analytics
 * service. All three handlers return without sending anything when the model is null. The retake
 * and view-solutions events tag the test type with the fixed string "full-syllabus".
 */
package io.fenmedor.features.tests.fullTest.ui

import io.fenmedor.features.tests.models.TestScoreboardModel
import io.fenmedor.features.tests.ui.event.TestFullScoreboardEvent
import io.fenmedor.features.tests.ui.event.TestRetakeEvent
import io.fenmedor.features.tests.ui.event.TestViewSolutionsEvent
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.AnswerTypeModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

import javax.inject.Inject

class FullTestScoreboardUIViewModel @Inject constructor(
    testsService: TestsService,
    private val analyticsService: AnalyticsService,
) : FullTestScoreboardViewModel(testsService) {

    fun onTestRetakeEvent(testID: String, model: TestScoreboardModel?) {
        // With no scoreboard data there is nothing to report, so the call does nothing.
        if (model === null) return
        analyticsService.sendEvent(
            TestRetakeEvent(
                test_id = testID,
                test_title = model.testName,
                type = "full-syllabus",
                chapter = model.topicName,
                subject = model.subjectName,
            )
        )
    }

    /**
     * Reports the whole scoreboard, copying the total question count and the correct, incorrect
     * and skipped counts from the model.
     */
    fun onTestFullScoreboardEvent(testID: String, model: TestScoreboardModel?) {
        if (model === null) return
        analyticsService.sendEvent(
            TestFullScoreboardEvent(
                test_id = testID,
                test_title = model.testName,
                course = model.subjectName,
                year = model.topicName,
                total_questions = model.totalQuestions,
                score = model.correctAnswers,
                correct_answers = model.correctAnswers,
                incorrect_answers = model.incorrectAnswers,
                skipped_answers = model.skippedAnswers,
                level = model.testName
            )
        )
    }

    /**
     * The answer sets the correct flag: it is "yes" only when the answer type is CORRECT, and any
     * other answer type reports "no".
     */
    fun onTestViewSolutionsEvent(testID: String, data: TestScoreboardModel?, answer: UserTestAnswerModel) {
        if (data === null) return
        analyticsService.sendEvent(
            TestViewSolutionsEvent(
                test_id = testID,
                test_title = data.testName,
                type = "full-syllabus",
                correct = if (answer.answerType == AnswerTypeModel.CORRECT) "yes" else "no",
                chapter = data.topicName,
                subject = data.subjectName
            )
        )
    }
}
