/*
 * Reports a playback quality change, carrying the video type and the chosen quality as free text.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class VideoChangeQualityEvent(
    val video_type: String,
    val quality: String
) : EventModel() {
    override fun getEventName(): String = "video_change_quality"

}
