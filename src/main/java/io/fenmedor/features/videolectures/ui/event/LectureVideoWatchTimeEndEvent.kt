/*
 * Records the end of a watch session, with the video length and watch time both held as strings.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class LectureVideoWatchTimeEndEvent(
    val video_id: String,
    val video_length: String,
    val video_type: String = "Lecture",
    val watch_time: String,
    val topic_id: String,
    val subject_id: String
) : EventModel() {
    override fun getEventName() =  "video_watch_time_end"
}
