/*
 * Analytics event "already_active_doubt" carrying a query status string, stored as query_status.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class AlreadyActiveDoubtEvent(
    val query_status: String
) : EventModel() {
    override fun getEventName(): String = "already_active_doubt"
}
