/*
 * Shows a feature block stacked from the top and centered horizontally: an image, a semi-bold
 * title in the secondary color, then a smaller dark grey description.
 */
package io.fenmedor.features.monetisation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.secondaryColor

@Composable
fun MdcatFeaturedInfo(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    image: Int
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // image is a drawable resource id; with a null contentDescription the image has no spoken
        // label for accessibility services.
        Image(painter = painterResource(image), contentDescription = null)

        PrimarySemiBoldText(text = title, modifier = Modifier, fontSize = 18.sp, color = secondaryColor)

        // TextAlign.Center centers each line inside the text, which the column's alignment does
        // not do for a description that wraps.
        PrimaryRegularText(text = description, modifier = Modifier, fontSize = 12.sp, color = darkGreyColor, textAlign = TextAlign.Center)
    }
}
