/*
 * Analytics event for the start of a video watch, with the same fields as the end event except
 * watch time.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * video_type defaults to "DoubtSolve", so callers pass it only for other video types.
 */
data class DoubtVideoWatchStartEvent(
    val video_id: String,
    val video_length: String,
    val video_type: String = "DoubtSolve"
) : EventModel() {
    override fun getEventName(): String = "video_watch_time_start"
}
