/*
 * Analytics event "query_retract" carrying no fields, only its name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class QueryRetractEvent : EventModel() {
    override fun getEventName(): String = "query_retract"
}
