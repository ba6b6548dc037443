/*
 * Carries the decoded full test year ID. The SavedStateHandle constructor reads the raw route
 * value and treats a missing key as an empty string before decoding.
 */
package io.fenmedor.features.tests.testPrep.ecat.router

import androidx.lifecycle.SavedStateHandle

import io.fenmedor.core.utils.decoder.Decoder

/**
 * The ECAT grand test subjects page's argument: the grand test (full test year) whose subject
 * tests it lists. The key is the property name, from which the route path is built.
 */
data class EcatSubjectArguments(val fullTestYear: String) {
    constructor(savedStateHandle: SavedStateHandle, decoder: Decoder) : this(
        decoder.decode(savedStateHandle.get<String>("fullTestYear") ?: "")
    )

    fun getFullTestYearID(): String = fullTestYear
}
