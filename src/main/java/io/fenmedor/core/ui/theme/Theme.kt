/*
 * Wraps content in MaterialTheme with the app palette mapped onto Material's light colour slots
 * and the app font set as the default for every typography style.
 */
package io.fenmedor.core.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * Slots not named here keep their lightColors defaults.
 */
private val colors = lightColors(
    primary = colorPrimary,
    secondary = secondaryColor,
    error = tertiaryColor,
    background = whiteBackgroundColor,
    surface = whiteBackgroundColor,
    onBackground = secondaryTextColor,
    onSurface = secondaryTextColor,
)

@Composable
fun FenmedorTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = colors,
        typography = Typography(defaultFontFamily = fonts),
        content = content,
    )
}
