/*
 * Draws a tooltip bubble with 12sp text on a secondaryTextColor box with 8dp rounded corners,
 * sized to fit its text.
 */
package io.fenmedor.core.ui.drawableWrapper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.secondaryTextColor

/** A small dark bubble with the tooltip's text in white. */
@Composable
fun CustomToolTip(
    modifier: Modifier = Modifier,
    tooltipText: String,
) {
    // The caller's modifier comes first, so its size and placement wrap the background. The
    // padding comes after the background, so it lies inside the bubble.
    Box(
        modifier = modifier
            .background(secondaryTextColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        PrimaryRegularText(text = tooltipText, fontSize = 12.sp, color = androidx.compose.ui.graphics.Color.White)
    }
}
