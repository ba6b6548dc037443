/*
 * Builds the test-prep header's search field, plus two helpers that work on the caller's shared
 * states. Typing goes through SearchTextChangeHandler with text, isSearchOpen and onTextSearched.
 * The back arrow flips isSearchOpen and then calls resetSearchBar. The resetSearchBar helper,
 * given the same states, reads the flipped value after a pause and then either clears the text and
 * filter or focuses the field. showExpiryToolTip only toggles a visibility state.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.texts.PrimaryTextField
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.primaryTextColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The header's search field: typing filters through onTextSearched while search is open, and the
 * back arrow closes or reopens search and then lets resetSearchBar clear or focus the field.
 */
@Composable
fun TestPrepSearchField(
    focusRequester: FocusRequester,
    text: MutableState<String>,
    isSearchOpen: MutableState<Boolean>,
    onTextSearched: (String) -> Unit,
    resetSearchBar: () -> Unit
) {
    // focusRequester attaches this field to the requester. The same requester must reach
    // resetSearchBar for its requestFocus to land on this field.
    PrimaryTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .focusRequester(focusRequester),
        backgroundColor = Color.White.copy(alpha = .3f),
        text = text.value,
        onValueChange = remember(text, isSearchOpen, onTextSearched) {
            // Keyed on the two states and the callback, so one handler lives across recompositions
            // and a new one is made only when any of them changes.
            SearchTextChangeHandler(text, isSearchOpen, onTextSearched)
        },
        textStyle = TextStyle(
            color = primaryTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fonts
        ),
        leadingIcon = {
            PrimaryIconButton(
                modifier = Modifier.padding(start = 8.dp, end = 15.dp),
                iconTint = Color.White,
                action = {
                    isSearchOpen.value = !isSearchOpen.value
                    resetSearchBar()
                },
                icon = R.drawable.ic_back
            )
        },
        shape = RoundedCornerShape(12.dp)
    )
}

/**
 * After a short pause, a closed search clears the text and the caller's filter, and an open one
 * takes the focus.
 */
internal fun resetSearchBar(
    coroutineScope: CoroutineScope,
    isSearchOpen: MutableState<Boolean>,
    text: MutableState<String>,
    onTextSearched: (String) -> Unit,
    focusRequester: FocusRequester
) {
    coroutineScope.launch {
        // Waits 100 ms before reading isSearchOpen, so a recomposition after the flip can run
        // before the field is cleared or focused.
        delay(100)
        // Example: closing search while text is set empties the field and calls onTextSearched
        // with that same empty text.
        if (!isSearchOpen.value) {
            text.value = ""
            onTextSearched("")
        } else {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Shows the expiry tooltip for three seconds.
 */
internal fun showExpiryToolTip(isToolTipVisible: MutableState<Boolean>) {
    isToolTipVisible.value = true
    afterDelay(3000) { isToolTipVisible.value = false }
}
