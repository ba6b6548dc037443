/*
 * Analytics event named video_play that carries the played video's type.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class VideoPlayEvent(
    val video_type: String
) : EventModel() {
    override fun getEventName(): String = "video_play"
}
