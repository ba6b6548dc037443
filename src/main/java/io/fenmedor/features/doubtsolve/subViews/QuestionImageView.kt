/*
 * Shows a full-screen image overlay driven by a flag the caller owns. Nothing is drawn while the
 * flag is false, and a tap on the scrim sets it to false. The image is loaded asynchronously from
 * the url.
 */
package io.fenmedor.features.doubtsolve.subViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import io.fenmedor.core.extensions.customClickable

/**
 * The asked question's image over a dark scrim; a tap anywhere closes it.
 */
@Composable
fun QuestionImageView(showDialog: MutableState<Boolean>, questionImageUrl: String) {
    if (!showDialog.value) return
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f))
            .customClickable(onClick = { showDialog.value = false }),
        contentAlignment = Alignment.Center,
    ) {
        // Width fills the box minus 20dp of padding, and height follows the image's aspect ratio;
        // with no placeholder, only the scrim shows until loading ends.
        AsyncImage(
            model = questionImageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            contentScale = ContentScale.FillWidth,
        )
    }
}
