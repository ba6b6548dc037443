/*
 * Analytics event that records a logout and its source, named "logout".
 */
package io.fenmedor.features.dashboard.coins.event

import io.fenmedor.services.analytics.models.EventModel

data class LogoutEvent(
    val source: String
) : EventModel() {
    override fun getEventName() = "logout"
}
