package io.fenmedor.features.dashboard.notification.models

import io.fenmedor.services.notifications.models.NotificationModel

/**
 * The notifications of one day, under that day's date header.
 */
data class NotificationGroupModel(
    val date: String,
    val items: List<NotificationModel>
)
