/*
 * Holds the topic ID, which the secondary constructor rebuilds from saved state.
 */
package io.fenmedor.features.courses.router

import androidx.lifecycle.SavedStateHandle
import io.fenmedor.core.utils.decoder.Decoder

data class CourseTopicArguments(
    val topicID: String = ""
) {
    /**
     * A missing topicID key is decoded as an empty string.
     */
    constructor(
        savedStateHandle: SavedStateHandle,
        decoder: Decoder
    ) :
            this(
                topicID = decoder.decode(savedStateHandle["topicID"] ?: "")
            )
}
