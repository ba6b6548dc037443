/*
 * Two small composables: a full-screen centred label for unfinished screens, and a thin wrapper
 * over the material Text that uses the app font by default.
 */
package io.fenmedor.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.fonts

/** A screen that is not built yet: its name in the middle. */
@Composable
fun ScreenPlaceholder(screenName: String) {
    // fillMaxSize is what lets Center put the name in the middle of the whole screen rather than
    // only of the text's own bounds.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        PrimaryRegularText(text = screenName, color = darkGreyColor)
    }
}

/** A plain text in the given font, size and colour. */
@Composable
fun CustomTextView(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
    fontColor: Color,
    fontFamily: FontFamily = fonts,
    maxLines: Int = Int.MAX_VALUE,
) {
    // maxLines defaults to Int.MAX_VALUE, so the text wraps freely unless a caller caps it.
    Text(text = text, modifier = modifier, fontSize = fontSize, color = fontColor, fontFamily = fontFamily, maxLines = maxLines)
}
