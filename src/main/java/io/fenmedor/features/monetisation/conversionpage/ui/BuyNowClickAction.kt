/*
 * A click callback that reads the product held in the state when clicked and passes its id to the
 * supplied handler.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.runtime.MutableState

import io.fenmedor.services.monetization.models.ProductModel

internal class BuyNowClickAction(
    private val onBuyNowClicked: (productId: String?) -> Unit,
    private val productState: MutableState<ProductModel?>
) : () -> Unit {

    override fun invoke() {
        // The handler gets null while no product is set.
        onBuyNowClicked(productState.value?.id)
    }
}
