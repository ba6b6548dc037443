/*
 * Draws a drawable resource as a 40dp square logo with no content description; the image defaults
 * to a built-in university logo resource.
 */
package io.fenmedor.features.monetisation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.fenmedor.R

@Composable
fun UniversityLogo(
    modifier: Modifier = Modifier,
    image: Int = R.drawable.ic_westford_university
) {
    // FillBounds stretches the drawable to fill the 40dp square, so an image that is not square is
    // distorted rather than cropped or letterboxed.
    Image(
        painter = painterResource(id = image),
        contentDescription = null,
        modifier = modifier.size(40.dp),
        contentScale = ContentScale.FillBounds
    )
}
