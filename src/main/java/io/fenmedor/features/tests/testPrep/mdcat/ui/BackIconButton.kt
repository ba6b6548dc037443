/*
 * Supplies a back-arrow control for a search bar, plus the delayed reset that both this arrow and
 * the open-search action call. All state lives in caller-owned MutableState holders and a
 * FocusRequester, so changes made here are seen by every composable that reads them.
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.fenmedor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A tap flips the open flag first and only then calls resetSearchBar, whose delayed check reads
 * the new value: closing the search clears the query, and reopening it focuses the field.
 */
@Composable
fun BackIconButton(
    isSearchOpen: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    text: MutableState<String>,
    focusRequester: FocusRequester
) {
    // The unbounded ripple lets the press effect spread beyond the icon's padded bounds.
    Image(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = {
                    isSearchOpen.value = !isSearchOpen.value
                    resetSearchBar(coroutineScope, text, focusRequester, isSearchOpen)
                }
            )
    )
}

/**
 * After a short pause, a closed search clears its text and an open one takes the focus, as the
 * chapters screen's search bar does.
 */
internal fun resetSearchBar(
    coroutineScope: CoroutineScope,
    text: MutableState<String>,
    focusRequester: FocusRequester,
    isSearchOpen: MutableState<Boolean>
) {
    coroutineScope.launch {
        // The flag is read after this 100 ms pause, not at launch, so a toggle made in between
        // decides which branch runs.
        delay(100)
        if (!isSearchOpen.value) {
            text.value = ""
        } else {
            focusRequester.requestFocus()
        }
    }
}
