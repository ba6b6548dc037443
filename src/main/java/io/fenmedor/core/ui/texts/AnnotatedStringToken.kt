/*
 * Describes one run of text with its weight and colour, defaulting to normal weight and
 * darkGreyColor.
 */
package io.fenmedor.core.ui.texts

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import io.fenmedor.core.ui.theme.darkGreyColor

data class AnnotatedStringToken(
    val text: String,
    val fontWeight: FontWeight = FontWeight.Normal,
    val color: Color = darkGreyColor
)
