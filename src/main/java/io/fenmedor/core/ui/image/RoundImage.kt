/*
 * Draws a square image clipped to a circle, either from a drawable resource id or from a string
 * model that Coil loads asynchronously. Both overloads chain square aspect ratio, 4 dp padding and
 * circular clip in that order, and the string overload also draws a border ring before the
 * padding.
 */
package io.fenmedor.core.ui.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.SubcomposeAsyncImage

@Composable
fun RoundImage(
    image: Int,
    modifier: Modifier = Modifier,
) {
    // Padding comes before the clip, so the circle is cut from the inner area and leaves a 4 dp
    // gap inside the square.
    val customModifier = modifier
        .aspectRatio(1f, true)
        .padding(4.dp)
        .clip(CircleShape)
    Image(
        modifier = customModifier,
        painter = painterResource(image),
        contentDescription = null,
        contentScale = ContentScale.Inside
    )
}

@Composable
fun RoundImage(
    image: String,
    modifier: Modifier = Modifier,
    borderColor: Color = Color.LightGray,
) {
    val customModifier = modifier
        .aspectRatio(1f, true)
        .border(2.5f.dp, borderColor, CircleShape)
        .padding(4.dp)
        .clip(CircleShape)
    SubcomposeAsyncImage(
        model = image,
        contentDescription = null,
        modifier = customModifier,
        contentScale = ContentScale.Inside
    )
}
