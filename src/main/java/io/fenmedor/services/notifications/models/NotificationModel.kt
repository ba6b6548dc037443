/*
 * Turns a raw notification response into display strings for its date and time, and keeps the
 * parsed creation Date.
 */
package io.fenmedor.services.notifications.models

import io.fenmedor.core.extensions.toDate
import io.fenmedor.core.extensions.utcToLocal
import io.fenmedor.services.notifications.repository.models.NotificationResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class NotificationModel(
    val id: String,
    val message: String,
    val date: String,
    val time: String,
    val title: String,
    val createdAt: Date
) {
    /**
     * When createdAt cannot be parsed, the current moment is used, computed separately for each of
     * the three fields.
     */
    constructor(model: NotificationResponse) : this (
        id = model.id,
        message = model.message,
        date = parseDate(model.createdAt.toDate() ?: Date()),
        time = parseTime(model.createdAt.toDate() ?: Date()),
        title = model.subject,
        createdAt = model.createdAt.toDate() ?: Date()
    ) {}

    companion object {
        fun parseDate(date: Date): String {
            return SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(date)
        }

        fun parseTime(date: Date): String {
            // Only the time is shifted from UTC to local before formatting, giving for example
            // "03:05 PM"; parseDate formats the unshifted Date.
            return SimpleDateFormat("hh:mm aa", Locale.US).format(date.utcToLocal())
        }
    }
}
