/*
 * Lists the kinds of failure a notification call can report.
 */
package io.fenmedor.services.notifications.models

enum class NotificationExceptionType {
    UNKNOWN_ERROR,
    UNAUTHORIZED
}
