/*
 * Two small composables for the course conversion page: a white label on a rounded
 * secondary-colour box, and a card body of fixed grey text.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryColor

/**
 * A heading in a rounded box, drawn over the top of a card of the course conversion page.
 */
@Composable
fun RoundedBoxView(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes before background, so its padding or size applies outside the
    // coloured area; only the bottom corners are rounded, 12dp each.
    Box(modifier = modifier.background(secondaryColor, RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))) {
        PrimarySemiBoldText(text = text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp), fontSize = 12.sp, color = Color.White)
    }
}

/**
 * The body of the MCQs practice card of the course conversion page.
 */
@Composable
fun PriceCardForMcqs() {
    // The copy is written inline instead of read from string resources, so changing it means
    // editing this call.
    PrimaryRegularText(
        text = "10,000+ MCQs aur unke Video Solutions",
        modifier = Modifier.padding(16.dp),
        fontSize = 12.sp,
        color = darkGreyColor
    )
}
