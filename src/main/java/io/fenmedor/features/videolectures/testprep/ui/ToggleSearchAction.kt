/*
 * A no-argument callback that flips the shared search flag and then hands all its held state to
 * resetSearchBar.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

internal class ToggleSearchAction(
    private val isSearchOpen: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val text: MutableState<String>,
    private val onTextSearched: (String) -> Unit,
    private val focusRequester: FocusRequester
) : () -> Unit {
    override fun invoke() {
        // The flag is flipped before resetSearchBar runs, so that call reads the new state: true
        // becomes false, false becomes true.
        isSearchOpen.value = !isSearchOpen.value
        resetSearchBar(
            coroutineScope,
            isSearchOpen,
            text,
            onTextSearched,
            focusRequester
        )
    }
}
