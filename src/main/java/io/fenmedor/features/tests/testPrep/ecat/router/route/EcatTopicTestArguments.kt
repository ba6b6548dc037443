/*
 * Holds the single topic ID for a topic-test route.
 */
package io.fenmedor.features.tests.testPrep.ecat.router.route

import androidx.lifecycle.SavedStateHandle

import io.fenmedor.core.utils.decoder.Decoder

data class EcatTopicTestArguments(val topicID: String) {
    /**
     * If the topicID key is missing, an empty string is decoded instead.
     */
    constructor(savedStateHandle: SavedStateHandle, decoder: Decoder) : this(
        decoder.decode(
            savedStateHandle.get<String>("topicID") ?: ""
        )
    )
}
