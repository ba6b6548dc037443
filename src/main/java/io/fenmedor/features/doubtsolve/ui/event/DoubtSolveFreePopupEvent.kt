/*
 * Analytics event "doubtsolve_free_popup" carrying the option string it reports.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class DoubtSolveFreePopupEvent(
    val option: String
) : EventModel() {
    override fun getEventName(): String = "doubtsolve_free_popup"
}
