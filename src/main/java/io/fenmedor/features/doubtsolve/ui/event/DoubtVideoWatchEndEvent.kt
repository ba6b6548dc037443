/*
 * Analytics event sent when a video watch ends, carrying the video id, length, type and watch
 * time, all as strings.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class DoubtVideoWatchEndEvent(
    val video_id: String,
    val video_length: String,
    val video_type: String = "DoubtSolve",
    val watch_time: String
) : EventModel() {
    override fun getEventName(): String = "video_watch_time_end"
}
