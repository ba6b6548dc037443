/*
 * Draws a small info card: a semibold title in the caller's colour over a smaller grey subtitle,
 * inside a rounded, padded box filled with the input-field colour.
 */
package io.fenmedor.features.tests.testPrep.subViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.inputFieldsColor

/**
 * A rounded card with a title and a line under it, aligned to the start or centred.
 */
@Composable
fun AppCardView(
    text: String,
    textColor: Color,
    subText: String,
    modifier: Modifier = Modifier,
    isLeftAlignedInnerContent: Boolean = false
) {
    // Clip comes before background so the fill takes the rounded shape. Padding comes last so it
    // insets the text inside the fill instead of adding space around the card.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(inputFieldsColor)
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = if (isLeftAlignedInnerContent) Alignment.Start else Alignment.CenterHorizontally
    ) {
        PrimarySemiBoldText(text = text, fontSize = 14.sp, color = textColor)
        // The subtitle is always dark grey and smaller than the title, whatever colour the title
        // gets.
        PrimaryRegularText(text = subText, fontSize = 12.sp, color = darkGreyColor)
    }
}
