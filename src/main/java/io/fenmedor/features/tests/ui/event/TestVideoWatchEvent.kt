/*
 * Data class holding a video watch as an EventModel, with watch time, video length and the viewing
 * context.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestVideoWatchEvent(
    val watch_time: Int,
    val video_unique_id : String,
    val length_of_video_in_mins : Double ,
    val type: String,
    val course : String,
    val topic : String
) : EventModel() {
    override fun getEventName() = "test_video_watch"
}
