/*
 * Holds the decoded university ID, built either directly or from SavedStateHandle. When the key is
 * absent, an empty string goes through the decoder.
 */
package io.fenmedor.features.tests.testPrep.ecat.router

import androidx.lifecycle.SavedStateHandle

import io.fenmedor.core.utils.decoder.Decoder

/**
 * The ECAT university page's argument: the university whose grand tests it lists. The key is the property name, from which the route path is built.
 */
data class EcatUniversityTestArguments(val universityID: String) {
    constructor(savedStateHandle: SavedStateHandle, decoder: Decoder) : this(
        decoder.decode(savedStateHandle.get<String>("universityID") ?: "")
    )
}
