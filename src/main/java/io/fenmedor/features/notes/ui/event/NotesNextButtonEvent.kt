/*
 * Analytics event for the notes next button that carries section name, topic and subject under the
 * fixed name notes_next_button.
 */
package io.fenmedor.features.notes.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class NotesNextButtonEvent(
    val main_section_name: String,
    val topic: String,
    val subject: String
) : EventModel() {
    override fun getEventName(): String {
        return "notes_next_button";
    }
}
