/*
 * Reports a backward seek as an EventModel tagged only with the video type.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class VideoBackwardEvent(
    val video_type: String
) : EventModel() {
    override fun getEventName(): String = "video_backward"

}
