/*
 * Draws a left-aligned row of filled-star icons, one for each whole point of the given rating,
 * with no text and no empty or half stars.
 */
package io.fenmedor.features.monetisation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.fenmedor.R

@Composable
fun RatingBar(modifier: Modifier, rating: Int) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A rating of zero or less draws no stars and leaves the row empty. A rating of 3 draws
        // three icons.
        repeat(rating) {
            // The size is set before the padding, so each star takes a 12dp slot and the icon is
            // drawn in the 10dp left after the 2dp start gap.
            Image(
                painter = painterResource(id = R.drawable.ic_filled_star),
                contentDescription = null,
                modifier = Modifier.size(12.dp).padding(start = 2.dp)
            )
        }
    }
}
