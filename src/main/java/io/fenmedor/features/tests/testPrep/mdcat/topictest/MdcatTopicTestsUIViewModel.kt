/*
 * Adds analytics reporting to the topic-test view model it extends. It keeps only the analytics
 * service for itself and passes its other dependencies to the parent. Each method takes a test
 * model the caller already holds, copies its fields into an analytics event and sends that event.
 */
package io.fenmedor.features.tests.testPrep.mdcat.topictest

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.tests.testPrep.mdcat.models.MdcatStartTestModel
import io.fenmedor.features.tests.testPrep.ui.event.TestTopicalAttemptedEvent
import io.fenmedor.features.tests.ui.event.TestTopicalSelectTestEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.user.UserService
import javax.inject.Inject

/**
 * Hilt builds this through the injected constructor, and every argument except the analytics
 * service is passed straight to the parent constructor.
 */
class MdcatTopicTestsUIViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    userService: UserService,
    testsService: TestsService,
    private val analyticsService: AnalyticsService
) : MdcatTopicTestsViewModel(
    savedStateHandle,
    decoder,
    academicsService,
    monetizationService,
    userService,
    testsService
) {

    fun onTestTopicalAttemptedEvent(mdcatStartTest: MdcatStartTestModel?) {
        // A null model sends no event, so starting before the details have loaded is not reported.
        if (mdcatStartTest == null) return
        val event = TestTopicalAttemptedEvent(
            mdcatStartTest.testID,
            mdcatStartTest.questionsCount,
            mdcatStartTest.testName,
            mdcatStartTest.chapterName
        )
        analyticsService.sendEvent(event)
    }

    fun onTestTopicalSelectTestEvent(
        test: AttemptedTopicTestModel,
        topicName: String
    ) {
        // The status label favours completion: isCompleted true gives "completed" even when
        // attempted is also true, attempted alone gives "resumed", and neither gives "started". A
        // missing score goes through orDefault.
        analyticsService.sendEvent(
            TestTopicalSelectTestEvent(
                test.testID,
                test.name,
                topicName,
                test.questionsCount,
                test.score.orDefault(),
                if (test.isCompleted) "completed" else if (test.attempted) "resumed" else "started"
            )
        )
    }
}
