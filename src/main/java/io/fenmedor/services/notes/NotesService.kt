/*
 * Reads a topic's notes through NotesRepository and returns the sections in position order, or one
 * chosen section with its sub-sections in position order.
 */
package io.fenmedor.services.notes

import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.services.notes.models.NotesSectionModel
import io.fenmedor.services.notes.repository.NotesRepository
import javax.inject.Inject

class NotesService @Inject constructor(private val repository: NotesRepository) {

    /**
     * The topic's sections in order; empty when the topic has no notes.
     */
    @Throws(GraphqlException::class)
    suspend fun getNotesByTopicID(topicID: String): List<NotesSectionModel> =
        repository.getNotesByTopicID(topicID)?.fetchNotesByTopic?.notesSections.orEmpty().sortedBy { it.position }

    /**
     * One section of the topic's notes, with its sub-sections in order.
     */
    @Throws(GraphqlException::class)
    suspend fun getNotesSubSections(notesSectionID: String, topicID: String): NotesSectionModel {
        // Fetches the whole topic again through getNotesByTopicID and picks the section by id. A
        // missing id, or a topic with no notes, throws GraphqlException.
        val section = getNotesByTopicID(topicID).firstOrNull { it.id == notesSectionID }
            ?: throw GraphqlException("No notes section $notesSectionID")
        // sortedBy is stable and puts null positions first, so [null, 2, 1] becomes [null, 1, 2].
        // copy leaves the fetched section untouched.
        return section.copy(subSections = section.subSections.sortedBy { it.position })
    }
}
