package io.fenmedor.services.monetization.repository.api.payment.models

/**
 * url is the order's payment page.
 */
data class OrderHashResponse(
    val hash: String,
    val url: String
)
