package io.fenmedor.services.notifications.models

/**
 * The message is the type's name, such as "UNAUTHORIZED".
 */
class NotificationException(exception: NotificationExceptionType) : Exception(exception.name)
