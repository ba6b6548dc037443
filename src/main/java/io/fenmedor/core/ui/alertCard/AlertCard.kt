/*
 * Draws a notice as centred 14sp text inside a grey box with 10dp rounded corners.
 */
package io.fenmedor.core.ui.alertCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor2

/** A notice in a light grey rounded card. */
@Composable
fun AlertCard(text: String, modifier: Modifier = Modifier) {
    // The background comes before the padding, so the grey also fills the 16dp padding; if the two
    // were swapped, the padding would sit outside the card. The caller's modifier is applied
    // first, outside both.
    Box(modifier = modifier.background(greyColor2, RoundedCornerShape(10.dp)).padding(16.dp)) {
        PrimaryRegularText(text = text, fontSize = 14.sp, color = darkGreyColor, textAlign = TextAlign.Center)
    }
}
