/*
 * Reports a playback speed change, with the speed held as a whole number.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class VideoChangeSpeedEvent(
    val video_type: String,
    val speed: Int
) : EventModel() {
    override fun getEventName(): String = "video_change_speed"

}
