/*
 * Records just the doubt_source string under one constant search event name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class SearchDoubtSolveEvent(
    val doubt_source: String
) : EventModel() {
    override fun getEventName(): String = "search_doubt_solve"
}
