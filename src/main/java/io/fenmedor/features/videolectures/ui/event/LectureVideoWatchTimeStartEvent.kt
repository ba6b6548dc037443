/*
 * Marks the start of a watch session and carries no watch_time, unlike the end event.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class LectureVideoWatchTimeStartEvent(
    val video_id: String,
    val video_length: String,
    val video_type: String = "Lecture",
    val topic_id: String,
    val subject_id: String
) : EventModel() {
    override fun getEventName() =  "video_watch_time_start"
}
