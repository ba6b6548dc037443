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

    /**
     * The test type is fixed to full-syllabus here, whatever test the scoreboard shows.
     */
    fun onTestRetakeEvent(testID: String, model: TestScoreboardModel?) {
        // A null scoreboard sends nothing, so retakes before the scoreboard has loaded go
        // unreported.
        if (model === null) return
        analyticsService.sendEvent(
            TestRetakeEvent(
                test_type = "full-syllabus",
                test_id = testID,
                section = model.testName,
                subject = model.subjectName,
                topic = model.topicName,
            )
        )
    }

    fun onTestFullScoreboardEvent(testID: String, model: TestScoreboardModel?) {
        // Skips the event until the scoreboard model has loaded.
        if (model === null) return
        analyticsService.sendEvent(
            TestFullScoreboardEvent(
                test_id = testID,
                section = model.testName,
                subject = model.subjectName,
                topic = model.topicName,
                difficulty = model.totalQuestions,
                score = model.correctAnswers,
                total_marks = model.correctAnswers,
                accuracy = model.incorrectAnswers,
                speed = model.skippedAnswers,
                test_type = model.testName
            )
        )
    }

    fun onTestViewSolutionsEvent(testID: String, data: TestScoreboardModel?, answer: UserTestAnswerModel) {
        // A null scoreboard sends nothing, even though the answer itself is present.
        if (data === null) return
        analyticsService.sendEvent(
            TestViewSolutionsEvent(
                test_type = "full-syllabus",
                test_id = testID,
                unique_flash_card = if (answer.answerType == AnswerTypeModel.CORRECT) "yes" else "no",
                section = data.testName,
                subject = data.subjectName,
                topic = data.topicName
            )
        )
    }
}
