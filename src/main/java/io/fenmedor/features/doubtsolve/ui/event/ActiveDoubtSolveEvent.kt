/*
 * Analytics event "active_doubt_solve" carrying an element and a solution time as strings.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class ActiveDoubtSolveEvent(
    val element: String,
    val solutionTime: String
) : EventModel() {
    override fun getEventName(): String = "active_doubt_solve"
}
