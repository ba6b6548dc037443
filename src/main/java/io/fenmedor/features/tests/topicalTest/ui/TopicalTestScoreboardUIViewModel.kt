/*
 * Adds analytics hooks to the topical scoreboard loader, turning a loaded TestScoreboardModel into
 * retake, scoreboard-view and view-solutions events sent through the analytics service. Each hook
 * takes a model that may be null and returns without sending anything when it is, so a call made
 * before the model has loaded sends nothing. The retake and solutions events set their type to
 * topical and take the chapter from the model's topic name.
 */
package io.fenmedor.features.tests.topicalTest.ui

import io.fenmedor.features.tests.models.TestScoreboardModel
import io.fenmedor.features.tests.ui.event.TestRetakeEvent
import io.fenmedor.features.tests.ui.event.TestTopicalScoreboardEvent
import io.fenmedor.features.tests.ui.event.TestViewSolutionsEvent
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.AnswerTypeModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

import javax.inject.Inject

class TopicalTestScoreboardUIViewModel @Inject constructor(
    private val testsService: TestsService,
    private val analyticsService: AnalyticsService
) : TopicalTestScoreboardViewModel(testsService) {


    fun onTestRetakeEvent(testID: String, model: TestScoreboardModel?) {
        model ?: return
        analyticsService.sendEvent(
            TestRetakeEvent(
                test_id = testID,
                test_title = model.testName,
                type = "topical",
                subject = model.subjectName,
                chapter = model.topicName
            )
        )
    }

    /**
     * The score reported here is the count of correct answers, the same value as correct_answers;
     * this event carries no subject, chapter or type.
     */
    fun onTestTopicalScoreboardEvent(model: TestScoreboardModel?, testID: String) {
        model ?: return
        analyticsService.sendEvent(
            TestTopicalScoreboardEvent(
                test_id = testID,
                test_title = model.testName,
                total_questions = model.totalQuestions,
                score = model.correctAnswers,
                correct_answers = model.correctAnswers,
                incorrect_answers = model.incorrectAnswers,
                skipped_answers = model.skippedAnswers
            )
        )
    }

    /**
     * The correct field is the string yes only when the viewed answer's type is CORRECT, and no
     * for every other answer type.
     */
    fun onTestViewSolutionsEvent(
        testID: String,
        data: TestScoreboardModel?,
        answer: UserTestAnswerModel
    ) {
        data ?: return
        analyticsService.sendEvent(
            TestViewSolutionsEvent(
                test_id = testID,
                test_title = data.testName,
                type = "topical",
                subject = data.subjectName,
                correct = if (answer.answerType == AnswerTypeModel.CORRECT) "yes" else "no",
                chapter = data.topicName
            )
        )
    }
}
