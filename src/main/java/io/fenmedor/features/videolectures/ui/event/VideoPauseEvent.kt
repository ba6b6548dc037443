/*
 * Reports a playback pause as an EventModel carrying only the video type.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class VideoPauseEvent(
    val video_type: String
) : EventModel() {
    override fun getEventName(): String = "video_pause"

}
