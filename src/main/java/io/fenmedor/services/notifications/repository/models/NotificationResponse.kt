package io.fenmedor.services.notifications.repository.models

/**
 * One message sent to the user; createdAt is an ISO-8601 date-time.
 */
data class NotificationResponse(
    val id: String,
    val subject: String,
    val message: String,
    val createdAt: String
)
