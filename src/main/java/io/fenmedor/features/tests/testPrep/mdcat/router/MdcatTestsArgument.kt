/*
 * Carries the topic ID for the tests screen, read from saved state under "topicID" and passed
 * through the decoder.
 */
package io.fenmedor.features.tests.testPrep.mdcat.router

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.utils.decoder.Decoder

data class MdcatTestsArgument(val topicID: String) {

    constructor(savedStateHandle: SavedStateHandle, decoder: Decoder) : this(
        decoder.decode(savedStateHandle.get<String>("topicID") ?: "")
    )
}
