/*
 * Analytics event named "homescreen_recent_activity_test"; the class adds no fields, only the
 * fixed name.
 */
package io.fenmedor.features.home.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Analytics event sent when the tests card of the home screen's recent activity is tapped.
 */
class HomeScreenActivityTestEvent : EventModel() {
    override fun getEventName(): String {
        return "homescreen_recent_activity_test"
    }
}
