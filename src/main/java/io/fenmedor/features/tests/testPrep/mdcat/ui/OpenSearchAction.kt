/*
 * Click handler that sets the search flag to open if it was closed, then schedules resetSearchBar.
 * Unless the flag is flipped back within that 100 ms delay, the delayed step requests focus rather
 * than clearing the text.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class OpenSearchAction(
    private val isSearchOpen: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val text: MutableState<String>,
    private val focusRequester: FocusRequester
):() -> Unit {
    override fun invoke() {
        if (!isSearchOpen.value) {
            isSearchOpen.value = true
        }
        resetSearchBar(coroutineScope, text, focusRequester,isSearchOpen)
    }

}
