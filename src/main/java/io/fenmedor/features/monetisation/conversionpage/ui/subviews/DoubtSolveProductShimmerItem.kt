/*
 * Draws a 90dp placeholder tile with rounded corners and the shimmer2 modifier, in place of a
 * product item.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.theme.greyColor

@Composable
fun DoubtSolveProductShimmerItem() {

    // Modifier order matters: shimmer2 wraps the full 90dp box, then the 4dp horizontal padding
    // leaves an 82dp by 90dp area, and only that area is clipped to 8dp corners.
    Box(
        modifier = Modifier
            .shimmer2()
            .size(90.dp)
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box limits this to 82dp by 90dp. Its grey background is drawn before its own clip,
        // so the corner rounding comes from the Box's clip.
        Spacer(
            modifier = Modifier
                .size(90.dp)
                .background(greyColor)
                .clip(RoundedCornerShape(8.dp))
        )

    }

}
