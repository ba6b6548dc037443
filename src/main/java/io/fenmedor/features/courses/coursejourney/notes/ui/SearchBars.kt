/*
 * Provides two Compose search rows, each a transparent single-line TextField with a close button,
 * driven by state that the caller holds. Every keystroke writes the new text into the shared
 * MutableState and passes it straight to onTextSearched, with no delay or batching. The two differ
 * in how they close. SearchBar closes and clears within a coroutine on the supplied scope and
 * sends an empty search itself. ComposeSearchBar only resets its open flag and calls dismiss. Each
 * attaches the given FocusRequester to its field, so the caller can move focus there.
 */
package io.fenmedor.features.courses.coursejourney.notes.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The search field of the top bar: every change of the text is searched at once; the cross closes
 * the search and clears it.
 */
@Composable
fun SearchBar(
    focusRequester: FocusRequester,
    text: MutableState<String>,
    isSearchOpen: MutableState<Boolean>,
    onTextSearched: (String) -> Unit,
    coroutineScope: CoroutineScope
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The field takes weight 1f, so the close icon keeps its size at the row's end.
        TextField(
            value = text.value,
            onValueChange = {
                text.value = it
                onTextSearched(it)
            },
            placeholder = { Box { `ComposableSingletons$ComposeTopBarKt`.lambda_1(this) } },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            modifier = Modifier.weight(1f).focusRequester(focusRequester)
        )
        // The reset runs in a coroutine on the caller's scope, so it happens after the click
        // handler returns rather than inside it.
        IconButton(onClick = {
            coroutineScope.launch {
                isSearchOpen.value = false
                text.value = ""
                // Sending "" after clearing means the last query onTextSearched receives matches
                // the now-empty field.
                onTextSearched("")
            }
        }) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

/**
 * The open search of ComposeTopBar, drawn over its title; closing it hands over to dismiss, which
 * clears the query.
 */
@Composable
fun ComposeSearchBar(
    modifier: Modifier,
    title: String,
    searchIsOpen: MutableState<Boolean>,
    requester: FocusRequester,
    textState: MutableState<String>,
    onTextSearched: (String) -> Unit,
    dismiss: () -> Unit
) {
    // The caller's modifier comes first, with full width and 8dp horizontal padding added after
    // it.
    Row(modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextField(
            value = textState.value,
            onValueChange = {
                textState.value = it
                onTextSearched(it)
            },
            placeholder = { androidx.compose.material.Text(text = title) },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent),
            modifier = Modifier.weight(1f).focusRequester(requester)
        )
        // textState is not touched here, so any clearing of the query is left to dismiss.
        IconButton(onClick = {
            searchIsOpen.value = false
            dismiss()
        }) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
