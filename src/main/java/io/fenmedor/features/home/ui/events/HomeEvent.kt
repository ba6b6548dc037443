/*
 * Supplies the analytics event whose getEventName always returns the fixed "homescreen".
 */
package io.fenmedor.features.home.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Analytics event sent when the home screen is opened.
 */
class HomeEvent : EventModel() {
    override fun getEventName(): String {
        return "homescreen"
    }
}
