/*
 * Analytics event "request_khaas_solution", with no fields of its own.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class RequestKhaasSolutionEvent : EventModel() {
    override fun getEventName(): String = "request_khaas_solution"
}
