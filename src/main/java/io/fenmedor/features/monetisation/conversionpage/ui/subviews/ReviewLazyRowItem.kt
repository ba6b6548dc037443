/*
 * Shows one review as a fixed-width card of stars, name and text, stacked in a padded column.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.features.monetisation.ui.RatingBar
import io.fenmedor.services.academics.models.AppReviewModel

/**
 * One review card of a conversion page's reviews row: the stars, the reviewer's name and the text.
 */
@Composable
fun ReviewLazyRowItem(review: AppReviewModel) {
    // The fixed 260 dp width keeps every card the same size in the horizontal row whatever the
    // text length. The 10 dp end padding, outside the card, spaces it from the next card.
    Card(modifier = Modifier.padding(end = 10.dp).width(260.dp), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(12.dp)) {
            // RatingBar takes a whole number, so the review's rating goes through toInt first.
            RatingBar(modifier = Modifier, rating = review.rating.toInt())
            PrimarySemiBoldText(text = review.name, fontSize = 14.sp, color = darkGreyColor)
            PrimaryRegularText(text = review.text, fontSize = 12.sp, color = darkGreyColor)
        }
    }
}
