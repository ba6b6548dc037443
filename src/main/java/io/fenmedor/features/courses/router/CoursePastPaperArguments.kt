/*
 * Holds the past paper ID, which the secondary constructor decodes from saved state.
 */
package io.fenmedor.features.courses.router

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.utils.decoder.Decoder

data class CoursePastPaperArguments(
    val pastPaperID: String = ""
) {
    /**
     * A missing pastPaperID key is decoded as an empty string.
     */
    constructor(
        savedStateHandle: SavedStateHandle,
        decoder: Decoder
    ) :
            this(
                pastPaperID = decoder.decode(savedStateHandle["pastPaperID"] ?: "")
            )
}
