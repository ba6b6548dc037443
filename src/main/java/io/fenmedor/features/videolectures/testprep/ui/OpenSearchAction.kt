/*
 * A no-argument callback that only ever sets the shared search flag to true.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.runtime.MutableState

internal class OpenSearchAction(private val isSearchOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isSearchOpen.value = true
    }
}
