/*
 * Overrides only the event name, so every send carries the same name and no added fields.
 */
package io.fenmedor.features.dashboard.main.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Analytics event sent when the notifications entry is opened.
 */
class NotificationBellClickEvent : EventModel() {
    override fun getEventName(): String {
        return "notification_bell_click"
    }
}
