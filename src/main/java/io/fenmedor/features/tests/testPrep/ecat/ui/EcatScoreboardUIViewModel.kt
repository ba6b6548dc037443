/*
 * Extends the ECAT scoreboard view model with analytics reporting. The test, monetization,
 * academics and user services pass straight to the base class, and only the analytics service is
 * kept here. Each solution view sends one event recording the test, its topic and whether the
 * answer was correct.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardViewModel
import io.fenmedor.features.tests.ui.event.TestViewSolutionsEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.AnswerTypeModel
import io.fenmedor.services.tests.models.UserTestAnswerModel
import io.fenmedor.services.user.UserService

import javax.inject.Inject

class EcatScoreboardUIViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    testService: TestsService,
    monetizationService: MonetizationService,
    academicsService: AcademicsService,
    userService: UserService,
) : EcatScoreboardViewModel(
    testService,
    monetizationService,
    academicsService,
    userService,
) {

    fun onTestViewSolutionsEvent(
        answer: UserTestAnswerModel,
        testID: String,
        testName: String,
        topicName: String,
    ) {
        // The answer field is "yes" only for CORRECT, and every other answer type reports "no".
        // The fixed label tags every event from here as an ECAT grand test.
        analyticsService.sendEvent(
            TestViewSolutionsEvent(
                testID,
                testName,
                "ecat-grand-test",
                if (answer.answerType == AnswerTypeModel.CORRECT) "yes" else "no",
                topicName,
            )
        )
    }
}
