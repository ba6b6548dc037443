/*
 * Forwards both the selection and the buy click to the caller. The radio group shows whichever
 * index the caller passes in, and the buy button reports no product of its own, so the caller must
 * track the chosen product from onSelectProductOption.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.services.monetization.models.ProductModel

/**
 * The bottom card of the course conversion page: one radio card per product of the subject, with
 * the subject's name under each product name, and the buy button.
 */
@Composable
fun CourseBuyNowCard(
    modifier: Modifier = Modifier,
    selectedOption: Int,
    options: List<ProductModel>,
    subjectName: String,
    onSelectProductOption: (ProductModel, Int) -> Unit,
    onBuyNowClick: () -> Unit,
) {
    // Only the top two corners are rounded, 14 dp each; the bottom corners stay square.
    Card(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)) {
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
            // The group reports (index, product) while this card's callback takes (product,
            // index), so the lambda swaps them.
            ProductsRadioButtonGroup(
                selectedOption = selectedOption,
                products = options,
                onOptionSelected = { index, product -> onSelectProductOption(product, index) },
                courseName = subjectName
            )
            PrimaryButton(
                onBuyNowClick,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp).height(42.dp),
                stringResource(R.string.buy_now),
            )
        }
    }
}
