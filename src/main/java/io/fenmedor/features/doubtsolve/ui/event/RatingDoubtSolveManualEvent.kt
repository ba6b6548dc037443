/*
 * Has the same fields as RatingDoubtSolveEngineEvent; only the constant string returned by
 * getEventName differs.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class RatingDoubtSolveManualEvent(
    val rating: String,
    val video_id: String,
    val video_name: String

) : EventModel() {
    override fun getEventName(): String = "rating_doubt_solve_manual"
}
