/*
 * Holds a page index and two identifiers read from navigation saved state, decoding the strings
 * and falling back to defaults when entries are absent.
 */
package io.fenmedor.features.notes.router

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.utils.decoder.Decoder

data class NotesSectionArguments(
    val pageIndex: Int = 0,
    val topicID: String = "",
    val notesSectionModelID: String = "",
) {
    /**
     * A missing string entry becomes an empty string before decoding, and a missing page index
     * goes through orDefault.
     */
    constructor(savedStateHandle: SavedStateHandle, decoder: Decoder) : this(
        pageIndex = savedStateHandle.get<Int>("pageIndex").orDefault(),
        topicID = decoder.decode(savedStateHandle.get<String>("topicID") ?: ""),
        notesSectionModelID = decoder.decode(savedStateHandle.get<String>("notesSectionModelID") ?: ""),
    )
}
