/*
 * Analytics event "lives_on_home_screen" holding a live session count and a string about available
 * sessions.
 */
package io.fenmedor.features.home.coursejourney.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class LiveViewEvent (
    val live_sessions: Int,
    val lives_sessions_available: String,
) : EventModel() {
    override fun getEventName(): String = "lives_on_home_screen"
}
