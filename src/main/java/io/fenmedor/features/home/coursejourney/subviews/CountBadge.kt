/*
 * Draws a small centred label showing a caller-supplied count string in 11sp medium text with the
 * primary text colour; the outer size and background come only from the caller's modifier.
 */
package io.fenmedor.features.home.coursejourney.subviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.primaryTextColor

@Composable
fun CountBadge(
    modifier: Modifier = Modifier,
    countString: String
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The two padding calls add up to 1.5dp above and below, 4dp at the start and 6dp at the
        // end, so the text sits 1dp toward the start inside a wider box.
        PrimaryMediumText(
            modifier = Modifier
                .padding(vertical = 1.5.dp)
                .padding(start = 4.dp, end = 6.dp),
            text = countString,
            fontSize = 11.sp,
            color = primaryTextColor
        )
    }
}
