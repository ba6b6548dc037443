/*
 * Holds the storage key under which the notes enabled flag is saved.
 */
package io.fenmedor.services.haazir

object HaazirConstants {
    const val notesKey = "notesKey"
}
