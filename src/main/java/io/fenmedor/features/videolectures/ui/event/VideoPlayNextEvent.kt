/*
 * Analytics event named video_play_next, carrying the video's type as its only field.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class VideoPlayNextEvent(
    val video_type: String
) : EventModel() {
    override fun getEventName(): String = "video_play_next"
}
