/*
 * Outcome of recording a purchase; purchaseID and validTill may be absent.
 */
package io.fenmedor.services.monetization.repository.api.payment.models

data class PurchaseGoogleProductResponse(
    val success: Boolean,
    val purchaseID: String?,
    val validTill: Long?
)
