/*
 * Handles the primary scoreboard button. For a diagnostic test, a subscribed user retakes the
 * first full test and any other payment status, null included, goes to buy-now. A non-diagnostic
 * test just finishes.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

private class EcatScoreboardPrimaryButtonClick(
    private val isDiagnosticTest: Boolean,
    private val paymentStatus: UserPaymentStatusModel?,
    private val onRetakeClick: (String) -> Unit,
    private val fullTestTypes: List<AttemptedPastPaperTestTypeModel>,
    private val onBuyNowClick: () -> Unit,
    private val onDoneClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isDiagnosticTest) {
            if (paymentStatus == UserPaymentStatusModel.SUBSCRIBED) {
                // If there are no full test types or the year ID is null, onRetakeClick receives
                // an empty string.
                onRetakeClick(fullTestTypes.firstOrNull()?.fullTestYearID ?: "")
            } else {
                onBuyNowClick()
            }
        } else {
            onDoneClick()
        }
    }
}
