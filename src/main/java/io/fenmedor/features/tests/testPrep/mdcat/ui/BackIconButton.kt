package io.fenmedor.features.tests.testPrep.mdcat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.fenmedor.R
import kotlinx.coroutines.CoroutineScope

@Composable
fun BackIconButton(
    isSearchOpen: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    text: MutableState<String>,
    focusRequester: FocusRequester
) {
    Image(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = false),
                onClick = {
                    isSearchOpen.value = !isSearchOpen.value
                    resetSearchBar(coroutineScope, text, focusRequester, isSearchOpen)
                }
            )
    )
}
