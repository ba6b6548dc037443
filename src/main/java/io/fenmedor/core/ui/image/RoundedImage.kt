/*
 * Shows a thumbnail that Coil loads into a 130 by 85 dp box with 8 dp rounded corners, with a
 * loading indicator until it arrives and a lock overlay on top when isLocked is true.
 */
package io.fenmedor.core.ui.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage

import io.fenmedor.R
import io.fenmedor.core.ui.videoPlayer.ThumbnailOverlay

@Composable
fun RoundedImage(
    modifier: Modifier = Modifier,
    thumbnail: String,
    isLocked: Boolean = false
) {
    // The caller's modifier comes first, so any size it sets constrains the fixed width and height
    // requested here.
    val customModifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .width(130.dp)
        .height(85.dp)
    Box(modifier = customModifier, contentAlignment = Alignment.TopStart) {
        // FillBounds stretches the image over the whole box without keeping its aspect ratio.
        SubcomposeAsyncImage(
            model = thumbnail,
            contentScale = ContentScale.FillBounds,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            loading = { LoadingIndicator(Modifier.fillMaxSize()) }
        )
        if (isLocked) ThumbnailOverlay(Modifier.fillMaxSize(), R.drawable.ic_lock)
    }
}
