/*
 * Answers getEventName, EventModel's sole abstract member, with a fixed name.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when the user asks for a lesson's share link; it carries no fields.
 */
class VideoShareEvent : EventModel() {
    override fun getEventName(): String = "video_share"
}
