/*
 * Adds analytics reporting on top of the full-tests view model. Each public method turns a UI
 * action into an event object and sends it through the injected analytics service. The constructor
 * passes every other dependency unchanged to the parent class and keeps only the analytics service
 * for itself. The methods share no state and can be called in any order. onTestFullLevel skips
 * reporting for a null model, and onTestFullSelectTestEvent works out a status label from the
 * test's flags before sending.
 */
package io.fenmedor.features.tests.testPrep.mdcat.fulltest.ui

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.events.TestFullAttemptedEvent
import io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.events.TestFullYearCompleteEvent
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.MdcatFullTestsViewModel
import io.fenmedor.features.tests.testPrep.mdcat.models.MdcatStartTestModel
import io.fenmedor.features.tests.ui.event.TestFullLevelEvent
import io.fenmedor.features.tests.ui.event.TestFullSelectTestEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.user.UserService
import javax.inject.Inject

class MdcatFullTestsUIViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    userService: UserService,
    testsService: TestsService,
    private val analyticsService: AnalyticsService
) : MdcatFullTestsViewModel(
    savedStateHandle,
    decoder,
    academicsService,
    monetizationService,
    userService,
    testsService
) {

    fun onTestFullAttempted(testName: String) {
        analyticsService.sendEvent(TestFullAttemptedEvent(testName))
    }

    fun onFullYearCompleted(topic: String, course: String, testTopicLocked: Boolean) {
        analyticsService.sendEvent(TestFullYearCompleteEvent(topic, course, testTopicLocked))
    }

    fun onTestFullLevel(details: MdcatStartTestModel?) {
        // A null model sends no event at all, so callers can pass a selection that may be missing
        // without checking it first.
        if (details == null) {
            return
        }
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

    /**
     * For example, a test with isCompleted true and attempted true reports "completed", one with
     * only attempted true reports "resumed", and one with neither flag reports "started".
     */
    fun onTestFullSelectTestEvent(test: AttemptedPastPaperTestTypeModel) {
        // Completed takes precedence over attempted when reporting the test status
        val status = when {
            test.isCompleted -> "completed"
            test.attempted -> "resumed"
            else -> "started"
        }
        analyticsService.sendEvent(
            TestFullSelectTestEvent(
                test.testID,
                test.name,
                test.topicName,
                test.questionsCount,
                test.score.orDefault(),
                status
            )
        )
    }
}
