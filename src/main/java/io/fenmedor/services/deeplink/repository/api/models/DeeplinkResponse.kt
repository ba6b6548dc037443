package io.fenmedor.services.deeplink.repository.api.models

/**
 * hashedUrl is the short link that opens url.
 */
data class DeeplinkResponse(
    val hash: String,
    val hashedUrl: String
)
