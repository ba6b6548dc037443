/*
 * Analytics event "doubt_history_click"; the fixed name is its only content.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class DoubtHistoryClickEvent : EventModel() {
    override fun getEventName(): String = "doubt_history_click"
}
