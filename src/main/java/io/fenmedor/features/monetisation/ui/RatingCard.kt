/*
 * Shows a rating inside a fixed-width rounded card. The card holds full-star icons for the whole
 * part of the rating, one half star for any fraction, and then a text label. The stars are worked
 * out from one Double, so a fractional rating never rounds up to an extra full star.
 */
package io.fenmedor.features.monetisation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.DarkGreyColor

@Composable
fun RatingCard(
    modifier: Modifier = Modifier,
    rating: Double = 0.0
) {
    // The caller's modifier comes first, so the fixed 260dp width and the shadow are applied after
    // anything the caller set. The clip further down is added after the shadow.
    val cardModifier = modifier
        .padding(top = 0.dp)
        .width(260.dp)
        .addCardShadow()
    Card(
        modifier = cardModifier.clip(RoundedCornerShape(16.dp)),
        shape = RoundedCornerShape(16.dp)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // toInt truncates, so 3.5 gives 3 full stars and 3.9 also gives 3 full stars.
            val fullStars = rating.toInt()
            repeat(fullStars) {
                Image(
                    painter = painterResource(id = R.drawable.ic_review_star_full),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 5.dp)
                )
            }
            // A fractional rating adds one half star after the full ones
            if (fullStars < rating) {
                Image(
                    painter = painterResource(id = R.drawable.ic_review_star_half),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(15.dp))
            // The label prints the Double as it is, so a rating of 4 reads "4.0 out of 5" and 3.5
            // reads "3.5 out of 5".
            PrimaryRegularText(
                text = "$rating out of 5",
                modifier = Modifier.offset(y = 1.dp),
                fontSize = 12.sp,
                color = DarkGreyColor
            )
        }
    }
}
