package io.fenmedor.core.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.theme.greyColor

@Composable
fun DropDownShimmerLoading(modifier: Modifier = Modifier) {
    // The caller's modifier goes first, so its padding or offsets wrap everything; the Box's clip
    // comes after the height, so its child is cut to the rounded corners.
    Box(
        modifier = modifier
            .shimmer2()
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(8.dp))
    ) {
        // The Spacer's background is drawn before its own clip, so the grey fill's rounded corners
        // come from the parent Box's clip.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(greyColor)
                .clip(RoundedCornerShape(8.dp))
        )
    }
}
