/*
 * Renders one RadioButtonCard per product in a top-aligned column and passes a card tap to the
 * caller along with that card's product. Selection is not stored here: selectedOption comes from
 * the caller, which must update it in onOptionSelected for the highlight to move.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.fenmedor.services.monetization.models.ProductModel

@Composable
fun ProductsRadioButtonGroup(
    modifier: Modifier = Modifier,
    selectedOption: Int?,
    products: List<ProductModel>,
    onOptionSelected: (Int, ProductModel) -> Unit,
    courseName: String = ""
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        products.forEachIndexed { index, productModel ->
            val validity = if (courseName == "") productModel.validity else courseName
            // Only the final card gets isLastItem true; with three products, that is index 2.
            val isLast = index == products.lastIndex
            RadioButtonCard(
                index = index,
                validity = validity,
                isLastItem = isLast,
                selectedOption = selectedOption,
                onOptionSelected = remember(onOptionSelected, productModel) {
                    { index: Int -> onOptionSelected(index, productModel) }
                },
                model = products[index],
                courseName = courseName
            )
        }
    }
}
