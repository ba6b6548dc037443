/*
 * Request body tying a user and a product to a chosen payment method.
 */
package io.fenmedor.services.monetization.repository.api.payment.models

data class OrderHashRequest(
    val userID: String,
    val productID: String,
    val paymentMethod: String
)
