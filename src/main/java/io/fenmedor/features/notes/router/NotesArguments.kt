/*
 * Rebuilds the notes route argument from saved navigation state.
 */
package io.fenmedor.features.notes.router

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.utils.decoder.Decoder

/**
 * The notes of one topic: the route carries its ID.
 */
data class NotesArguments(
    val topicID: String = ""
) {
    /**
     * A missing topicID key passes an empty string to the decoder rather than null.
     */
    constructor(savedStateHandle: SavedStateHandle, decoder: Decoder) : this(
        topicID = decoder.decode(savedStateHandle.get<String>("topicID") ?: "")
    )
}
