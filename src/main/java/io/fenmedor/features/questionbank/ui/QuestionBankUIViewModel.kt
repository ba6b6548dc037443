/*
 * Adds analytics to the question bank view model. The academics service goes to the
 * QuestionBankViewModel base, and each click method sends one event through the analytics service.
 */
package io.fenmedor.features.questionbank.ui

import io.fenmedor.features.questionbank.QuestionBankViewModel
import io.fenmedor.features.questionbank.ui.events.ClickBuyNowPPQBEvent
import io.fenmedor.features.questionbank.ui.events.EcatMcatButtonClickEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import javax.inject.Inject

class QuestionBankUIViewModel @Inject constructor(
    academicsService: AcademicsService,
    private val analyticsService: AnalyticsService
) : QuestionBankViewModel(
    academicsService
) {
    /**
     * Each call builds and sends a new event instance.
     */
    fun onClickBuyNowPPQBEvent() { analyticsService.sendEvent(ClickBuyNowPPQBEvent()) }
    fun onEcatMcatButtonClickPP() { analyticsService.sendEvent(EcatMcatButtonClickEvent()) }
}
