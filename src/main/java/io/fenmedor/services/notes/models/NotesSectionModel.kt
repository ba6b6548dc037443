package io.fenmedor.services.notes.models

/**
 * One section of a topic's notes, read by Gson as fetchNotesByTopic returns it; sub-sections are
 * one level deep.
 */
data class NotesSectionModel(
    val id: String,
    val name: String?,
    val availability: String?,
    val contentHTML: String?,
    val image: String?,
    val notesID: String?,
    val notesSectionID: String?,
    val position: Int?,
    val sectionCount: Int?,
    val subSections: List<NotesSectionModel>
)
