/*
 * Supplies the analytics event named "homescreen_recent_activity_active_doubt"; it defines no
 * fields, only this fixed name.
 */
package io.fenmedor.features.home.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Analytics event sent when the active doubt card of the home screen's recent activity is tapped.
 */
class HomeScreenActivityDoubtEvent : EventModel() {
    override fun getEventName(): String {
        return "homescreen_recent_activity_active_doubt"
    }
}
