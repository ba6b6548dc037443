/*
 * Supplies the fixed name under which the analytics layer reports this EventModel.
 */
package io.fenmedor.features.dashboard.coins.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when the side menu opens.
 */
class MenuOpenedEvent : EventModel() {
    override fun getEventName(): String = "menu_opened"
}
