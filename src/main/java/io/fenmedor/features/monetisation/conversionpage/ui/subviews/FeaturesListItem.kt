/*
 * Draws one row of a features list for a single FeaturesItemModel: a picture followed by a label,
 * both centred vertically.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.features.monetisation.model.FeaturesItemModel

@Composable
fun FeaturesListItem(featuresItemModel: FeaturesItemModel) {
    // The two padding calls stack. Each row gets 6dp above and below plus a 50dp left indent, so
    // every row's picture starts at the same offset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .padding(start = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null content description marks the picture as decorative for accessibility. The
        // picture field is passed to painterResource as a resource id.
        Image(
            painter = painterResource(featuresItemModel.picture),
            contentDescription = null
        )
        // A null name renders as empty text, so the row and its picture still appear.
        PrimaryRegularText(
            featuresItemModel.name ?: "",
            Modifier.padding(start = 14.dp),
            fontSize = 13.sp,
            fontColor = darkGreyColor
        )
    }
}
