/*
 * Holds the decoded subject ID. The second constructor takes the encoded value from
 * SavedStateHandle and passes an empty string to the decoder if the key is absent.
 */
package io.fenmedor.features.tests.testPrep.ecat.router

import androidx.lifecycle.SavedStateHandle

import io.fenmedor.core.utils.decoder.Decoder

/**
 * The ECAT topics page's argument: the subject whose topics it lists. The key is the property name, from which the route path is built.
 */
data class EcatTestTopicArguments(val subjectID: String) {
    constructor(savedStateHandle: SavedStateHandle, decoder: Decoder) : this(
        decoder.decode(savedStateHandle.get<String>("subjectID") ?: "")
    )
}
