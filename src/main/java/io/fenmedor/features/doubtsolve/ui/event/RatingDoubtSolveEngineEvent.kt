/*
 * Holds a rating together with a video's id and name as an analytics event model with a constant
 * event name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class RatingDoubtSolveEngineEvent(
    val rating: String,
    val video_id: String,
    val video_name: String

) : EventModel() {
    override fun getEventName(): String = "rating_doubt_solve_engine"
}
