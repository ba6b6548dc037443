/*
 * Holds the subject ID for the chapters screen, read from saved state.
 */
package io.fenmedor.features.courses.router

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.utils.decoder.Decoder

data class CourseChaptersArguments(
    val subjectID: String = "",
) {
    /**
     * A missing subjectID key gives the decoder an empty string rather than throwing.
     */
    constructor(savedStateHandle: SavedStateHandle, decoder: Decoder) : this(
        subjectID = decoder.decode(savedStateHandle["subjectID"] ?: "")
    )
}
