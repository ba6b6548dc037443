/*
 * Supplies the search icon's click as a function object that holds the shared search state,
 * toggles it and passes it to resetSearchBar.
 */
package io.fenmedor.core.ui.topbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import io.fenmedor.core.ui.headerCardView.resetSearchBar
import kotlinx.coroutines.CoroutineScope

/**
 * The top bar's search icon: flips search open or closed, then clears the query on close or
 * focuses the field on open.
 */
internal class SearchButtonClick(
    private val isSearchOpen: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val text: MutableState<String>,
    private val onTextSearched: (String) -> Unit,
    private val focusRequester: FocusRequester
) : () -> Unit {
    override fun invoke() {
        // The flag flips first, so resetSearchBar receives the state the bar is moving to.
        isSearchOpen.value = !isSearchOpen.value
        resetSearchBar(coroutineScope, isSearchOpen, text, onTextSearched, focusRequester)
    }
}
