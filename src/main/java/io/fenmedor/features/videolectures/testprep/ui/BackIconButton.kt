/*
 * Draws the leading icon button of the search field using the ic_back drawable, tinted white, with
 * 8dp start and 15dp end padding.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryIconButton

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun BackIconButton(
    isSearchOpen: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    text: MutableState<String>,
    onTextSearched: (String) -> Unit,
    focusRequester: FocusRequester
) {
    // The click action flips the shared search flag and then calls resetSearchBar with the same
    // scope, text, callback and focus requester, so the button changes the same state the text
    // field shows.
    PrimaryIconButton(
        modifier = Modifier.padding(start = 8.dp, end = 15.dp),
        iconTint = Color.White,
        action = ToggleSearchAction(isSearchOpen, coroutineScope, text, onTextSearched, focusRequester),
        icon = R.drawable.ic_back
    )
}
