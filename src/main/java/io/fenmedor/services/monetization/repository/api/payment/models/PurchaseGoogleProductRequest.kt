/*
 * Request body carrying a user's product purchase with its store purchase token.
 */
package io.fenmedor.services.monetization.repository.api.payment.models

data class PurchaseGoogleProductRequest(
    val userID: String,
    val productID: String,
    val purchaseToken: String
)
