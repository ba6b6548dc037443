/*
 * Analytics event "query_active_screen"; the name is all it carries.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class QueryActiveScreenEvent : EventModel() {
    override fun getEventName(): String = "query_active_screen"
}
