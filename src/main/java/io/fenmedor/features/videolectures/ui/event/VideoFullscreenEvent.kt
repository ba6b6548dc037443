/*
 * Reports a switch to fullscreen, carrying only the video type under a fixed event name.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class VideoFullscreenEvent(
        val video_type: String
    ) : EventModel() {
        override fun getEventName(): String = "video_fullscreen"

    }
