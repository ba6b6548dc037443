/*
 * Analytics event for a notes button click, carrying its chapter and subject.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class NotesButtonEvent(
    val chapter: String, val subject: String
) : EventModel() {
    override fun getEventName(): String = "notes_button_click"
}
