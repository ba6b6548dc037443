/*
 * Loads an image with Coil's SubcomposeAsyncImage and shows LoadingIndicator while it loads.
 */
package io.fenmedor.core.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

/** An image loaded from [imageUrl], with the loading indicator until it arrives. */
@Composable
fun PrimaryAsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    scale: ContentScale = ContentScale.Fit,
) {
    // matchParentSize makes the spinner box cover the image's area; a null imageUrl is handed to
    // Coil unchanged.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentScale = scale,
        contentDescription = null,
        modifier = modifier,
        loading = { LoadingIndicator(Modifier.matchParentSize()) },
    )
}
