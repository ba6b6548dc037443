/*
 * Extends EcatTopicTestViewModel, handing every constructor service except analyticsService on to
 * the parent, and adds two helpers that turn user actions on the topic test screen into analytics
 * events. Neither helper reads or changes the parent's state; each builds one event from its
 * arguments and sends it at once.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.utils.decoder.Decoder
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.tests.testPrep.ecat.EcatTopicTestViewModel
import io.fenmedor.features.tests.ui.event.TestTopicalSelectTestEvent
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.EcatUnlockEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.user.UserService
import javax.inject.Inject

class EcatTopicTestUIViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    decoder: Decoder,
    academicsService: AcademicsService,
    monetizationService: MonetizationService,
    private val testsService: TestsService,
    userService: UserService,
    private val analyticsService: AnalyticsService
) : EcatTopicTestViewModel(
    savedStateHandle = savedStateHandle,
    decoder = decoder,
    academicsService = academicsService,
    monetizationService = monetizationService,
    testsService = testsService,
    userService = userService
) {
        fun onEcatUnlockEvent(source: String) = analyticsService.sendEvent(
            EcatUnlockEvent(source)
        )
        /**
         * The status label is picked in order: a completed test reports "completed" even when
         * attempted is also set, otherwise an attempted test is "resumed" and an untouched one
         * "started". The score goes through orDefault rather than being sent as it is.
         */
        fun onTestTopicalSelectTestEvent(test: AttemptedTopicTestModel, topicName: String) =
        analyticsService.sendEvent(
            TestTopicalSelectTestEvent(
                test.testID, test.name, topicName, test.questionsCount,test.score.orDefault(),
                test.isCompleted.let { if(it) "completed" else if(test.attempted) "resumed" else "started" }
            )
        )
}
