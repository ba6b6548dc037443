/*
 * Wraps Material 3 Text so callers pass one TextStyle and an alignment, with the app's font family
 * filled in when the style sets none.
 */
package io.fenmedor.core.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import io.fenmedor.core.ui.theme.fonts

/** A text in the given style, in the app's font. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    textAlignment: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle.Default,
) {
    // A font family set in the style wins; only a null one is replaced with fonts.
    Text(text = text, modifier = modifier, textAlign = textAlignment, style = style.copy(fontFamily = style.fontFamily ?: fonts))
}
