/*
 * Draws the header's search text field and ties its edits and back button to shared Compose state.
 * Each edit is written into the text state. The new text goes to onTextSearched only while
 * isSearchOpen is true. The trailing back button flips isSearchOpen first and then passes the
 * shared state, callback, coroutine scope and focus requester to resetSearchBar.
 */
package io.fenmedor.core.ui.headerCardView

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.texts.PrimaryTextField
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.primaryTextColor
import kotlinx.coroutines.CoroutineScope

/**
 * The state holders come in from the caller, so the caller owns them and can share isSearchOpen
 * with the header's constraints and open-search action.
 */
class HeaderCardViewSearchContent(
    private val focusRequester: FocusRequester,
    private val text: MutableState<String>,
    private val isSearchOpen: MutableState<Boolean>,
    private val onTextSearched: (String) -> Unit,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The field is 45 dp tall and takes the full width. The attached focusRequester lets other
        // code move keyboard focus into it.
        PrimaryTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .focusRequester(focusRequester = focusRequester),
            value = text.value,
            onValueChanged = remember(text, isSearchOpen, onTextSearched) {
                {
                    // The text is stored before the open check, so the field shows every keystroke
                    // even while search is closed. The handler is remembered on the three holders,
                    // so it is only rebuilt when one of them changes.
                    text.value = it
                    // Typing "a" while closed only updates the text. Typing "a" while open also
                    // calls onTextSearched("a").
                    if (isSearchOpen.value) onTextSearched(text.value)
                }
            },
            textStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = fonts, color = primaryTextColor),
            backgroundColor = Color.White.copy(alpha = 0.3f),
            shape = RoundedCornerShape(12.dp),
            placeholder = {
                Text(text = stringResource(id = R.string.search))
            },
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null,
                    tint = Color.White
                )
            },
            singleLine = true,
            trailingIcon = {
                PrimaryIconButton(
                    modifier = Modifier.padding(start = 8.dp, end = 15.dp),
                    tint = Color.White,
                    icon = R.drawable.ic_back
                ) {
                    // The toggle happens before resetSearchBar runs, so that call sees the already
                    // flipped flag.
                    isSearchOpen.value = !isSearchOpen.value
                    // The reset gets every shared holder plus the callback and scope; its effect
                    // on text and focus is decided inside that call.
                    resetSearchBar(
                        coroutineScope,
                        isSearchOpen,
                        text,
                        onTextSearched,
                        focusRequester = focusRequester
                    )
                }
            }
        )
    }
}
