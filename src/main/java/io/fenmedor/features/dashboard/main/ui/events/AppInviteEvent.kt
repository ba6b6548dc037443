/*
 * An EventModel that adds only its fixed name, with no data of its own.
 */
package io.fenmedor.features.dashboard.main.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Analytics event sent when the invite (share) entry of the drawer is opened.
 */
class AppInviteEvent : EventModel() {
    override fun getEventName(): String {
        return "app_invite"
    }
}
