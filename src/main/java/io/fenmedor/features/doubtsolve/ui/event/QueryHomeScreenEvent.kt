/*
 * Analytics event for the query home screen, recording the query status as text.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class QueryHomeScreenEvent(
    val query_status: String
) : EventModel() {
    override fun getEventName(): String = "query_homescreen"
}
