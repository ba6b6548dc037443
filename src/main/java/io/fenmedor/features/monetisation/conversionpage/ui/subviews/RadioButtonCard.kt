/*
 * Draws a bordered, clickable card around shared radio content, deriving its selected look from
 * the caller's selected index.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.services.monetization.models.ProductModel

/**
 * One selectable product card; the card of the selected index is outlined in the secondary
 * colour. A tap on the card selects it as the radio button does.
 */
@Composable
fun RadioButtonCard(
    index: Int,
    validity: String,
    isLastItem: Boolean,
    selectedOption: Int?,
    onOptionSelected: (Int) -> Unit,
    model: ProductModel,
    courseName: String = ""
) {
    // A null selectedOption selects nothing; with selectedOption 2, only the card at index 2 gets
    // the secondary border and every other card stays grey.
    val selected = selectedOption != null && index == selectedOption
    // Every card but the last gets 10 dp of bottom spacing, so the group ends without a trailing
    // gap. A tap anywhere reports this card's index, and the caller must update selectedOption for
    // the border to move.
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = if (isLastItem) 0.dp else 10.dp).clickable { onOptionSelected(index) },
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, if (selected) secondaryColor else greyColor)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            RadioButtonCardContent(index, selectedOption, onOptionSelected, model, validity)
        }
    }
}
