/*
 * Analytics event for a notes sub-section that holds the sub-section name, subject and topic and
 * reports the fixed name notes_sub_section.
 */
package io.fenmedor.features.notes.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class NotesSubSectionEvent(
    val sub_section_name: String,
    val subject: String,
    val topic: String
) : EventModel() {
    override fun getEventName(): String {
        return "notes_sub_section";
    }
}
