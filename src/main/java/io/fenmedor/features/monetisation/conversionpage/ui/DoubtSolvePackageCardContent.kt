/*
 * Lays out the DoubtSolve purchase card, whose selection state is owned by the caller. While
 * products is empty the row shows three placeholder items. Once it is filled, each product gets an
 * item that, when chosen, writes both its index and itself into the caller's state. The button
 * below sends the selected product to onBuyNowClicked.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.features.monetisation.conversionpage.ui.subviews.DoubtSolveProductItem
import io.fenmedor.services.monetization.models.ProductModel

/**
 * The buy-now card of the DoubtSolve conversion page: shimmer placeholders until the products
 * load, then one selectable item per product, and the buy button for the selected one.
 */
@Composable
internal fun cardContent(
    products: SnapshotStateList<ProductModel>,
    selectedOption: MutableState<Int>,
    selectedProduct: MutableState<ProductModel?>,
    onBuyNowClicked: (ProductModel) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        LazyRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
            // SnapshotStateList reads are tracked, so filling the list recomposes the row from
            // placeholders to products.
            if (products.isEmpty()) {
                items(3, itemContent = `ComposableSingletons$DoubtSolvePackageScreenKt`.lambda_6)
            } else {
                // selectedOption and selectedProduct are set together, so the highlighted item and
                // the product bought stay in step.
                items(products.size) { index ->
                    DoubtSolveProductItem(
                        index = index,
                        selectedItem = selectedOption.value,
                        onOptionSelected = { product ->
                            selectedOption.value = index
                            selectedProduct.value = product
                        },
                        product = products[index]
                    )
                }
            }
        }
        // With nothing selected the let is skipped and the tap does nothing.
        PrimaryButton(
            { selectedProduct.value?.let(onBuyNowClicked) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 12.dp).height(42.dp),
            stringResource(R.string.buy_now),
        )
    }
}
