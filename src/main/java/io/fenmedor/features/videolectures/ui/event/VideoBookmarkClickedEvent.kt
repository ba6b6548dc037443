/*
 * getEventName, the only member EventModel requires, is answered here with a fixed string.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when the user taps the bookmark button of a lecture; it carries no fields.
 */
class VideoBookmarkClickedEvent : EventModel() {
    override fun getEventName(): String = "video_bookmark_clicked"
}
