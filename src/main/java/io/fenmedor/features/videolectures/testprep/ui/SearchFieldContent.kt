/*
 * Builds the search text field, 45dp tall and full width, on a 30% white background. It shows the
 * shared text state and sends each edit through SearchTextChangeHandler. BackIconButton sits as
 * its leading icon and gets the same flag, text, callback, scope and focus requester, so typing
 * and the icon change one shared set of state.
 */
package io.fenmedor.features.videolectures.testprep.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import io.fenmedor.core.ui.texts.PrimaryTextField
import io.fenmedor.core.ui.theme.fonts
import io.fenmedor.core.ui.theme.primaryTextColor

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AnimatedVisibilityScope.SearchFieldContent(
    focusRequester: FocusRequester,
    text: MutableState<String>,
    isSearchOpen: MutableState<Boolean>,
    onTextSearched: (String) -> Unit,
    coroutineScope: CoroutineScope
) {
    // The focus requester is attached here by modifier, so the requester passed on to
    // BackIconButton refers to this field.
    PrimaryTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(45.dp)
            .focusRequester(focusRequester),
        backgroundColor = Color.White.copy(alpha = .3f),
        text = text.value,
        onValueChange = remember(text, isSearchOpen, onTextSearched) {
            // remember is keyed on the three values the handler holds, so a new handler is built
            // only when one of them changes; otherwise the same instance is reused on each
            // recomposition.
            SearchTextChangeHandler(text, isSearchOpen, onTextSearched)
        },
        textStyle = TextStyle(
            color = primaryTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fonts
        ),
        leadingIcon = {
            BackIconButton(isSearchOpen, coroutineScope, text, onTextSearched, focusRequester)
        },
        shape = RoundedCornerShape(12.dp)
    )
}
