/*
 * Exposes the two notes route objects through companion properties, so callers reach both from one
 * place.
 */
package io.fenmedor.features.notes.router

import io.fenmedor.features.notes.router.route.NotesScreenRoute
import io.fenmedor.features.notes.router.route.NotesSectionsRoute

class NotesPageRouter {
    companion object {
        val notesSectionScreen = NotesSectionsRoute
        val notesScreen = NotesScreenRoute
    }
}
