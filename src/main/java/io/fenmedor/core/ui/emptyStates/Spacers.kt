/*
 * Provides empty fixed gaps, one sized only by width, the other only by height.
 */
package io.fenmedor.core.ui.emptyStates

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalSpacer(width: Dp) {
    // No height is set, so this gap takes no vertical room.
    Spacer(Modifier.width(width))
}

@Composable
fun VerticalSpacer(height: Dp) {
    // No width is set, so this gap takes no horizontal room.
    Spacer(Modifier.height(height))
}
