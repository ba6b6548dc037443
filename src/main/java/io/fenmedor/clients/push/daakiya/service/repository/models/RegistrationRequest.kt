package io.fenmedor.clients.push.daakiya.service.repository.models

/**
 * Sent by Gson as the registration body.
 */
data class RegistrationRequest(
    val deviceToken: String,
    val userID: String?,
    val platform: String = "Android"
)
