/*
 * Draws one solver photo, loaded by Coil from the given string and cropped into a circle.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * One round doubt solver photo in the solvers row of the DoubtSolve conversion page.
 */
@Composable
fun DoubtSolversItem(photo: String) {
    // Padding comes before size, so each item takes 66 dp of width, with the 10 dp gap outside the
    // 56 dp circle.
    AsyncImage(
        model = photo,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.padding(end = 10.dp).size(56.dp).clip(CircleShape)
    )
}
