/*
 * Builds a click handler that chooses its action from the payment status captured when it was
 * constructed.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

internal class ScoreboardRetakeOrBuyClick(
  private val paymentStatus: UserPaymentStatusModel,
  private val onRetakeClick: () -> Unit,
  private val onBuyNowClick: () -> Unit
) : () -> Unit {
  override fun invoke() {
    // Only SUBSCRIBED leads to a retake. Every other status calls onBuyNowClick instead.
    if (paymentStatus == UserPaymentStatusModel.SUBSCRIBED) {
      onRetakeClick()
    } else {
      onBuyNowClick()
    }
  }
}
