/*
 * Rebuilds the chapters page's subject ID from saved navigation state by decoding the stored
 * string.
 */
package io.fenmedor.features.tests.testPrep.mdcat.router

import androidx.lifecycle.SavedStateHandle

import io.fenmedor.core.utils.decoder.Decoder

/**
 * The MDCAT chapters page's argument: the subject whose chapters it lists. The key is the property
 * name, from which the route path is built.
 */
data class MdcatChaptersArguments(val subjectID: String) {
    /**
     * A missing "subjectID" entry reaches the decoder as an empty string rather than as null.
     */
    constructor(savedStateHandle: SavedStateHandle, decoder: Decoder) : this(
        decoder.decode(savedStateHandle.get<String>("subjectID") ?: "")
    )
}
