/*
 * Draws a titled feature list: a dark grey title, a 20 dp gap, then one IconText row per item,
 * built from the item's picture and a 12 sp dark grey text.
 */
package io.fenmedor.features.monetisation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.core.ui.texts.IconText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimaryRegularTextAnnotated
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.features.monetisation.model.FeaturesItemModel

@Composable
fun ConversionFeature(modifier: Modifier = Modifier, title: String, list: List<FeaturesItemModel>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // align overrides the column's start alignment for this child alone, so the title is
        // centered while the feature rows stay at the start.
        PrimarySemiBoldText(text = title, modifier = Modifier.padding(start = 5.dp).align(Alignment.CenterHorizontally), fontSize = 16.sp, color = darkGreyColor)

        Spacer(modifier = Modifier.height(20.dp))

        list.forEach {
            IconText(Modifier, it.picture, 40.dp, 10.dp, Alignment.Start) {
                // Items without a name fall back to their annotated string; if both are null, the
                // row's text content is empty.
                if (it.name == null) {
                    it.annonatedString?.let {
                        PrimaryRegularTextAnnotated(it, fontSize = 12.sp, color = darkGreyColor)
                    }
                } else {
                    PrimaryRegularText(text = it.name ?: "", fontSize = 12.sp, color = darkGreyColor)
                }
            }
        }
    }
}
