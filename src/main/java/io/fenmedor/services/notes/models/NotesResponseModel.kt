/*
 * Gson shape of the topic-notes query: a wrapper around the notes and their sections.
 */
package io.fenmedor.services.notes.models

/**
 * The fetchNotesByTopic query's result, read by Gson as the query names it.
 */
data class NotesResponseModel(
    val fetchNotesByTopic: Notes?
) {
    data class Notes(
        val id: String?,
        val availability: String?,
        val notesSections: List<NotesSectionModel>?
    )
}
