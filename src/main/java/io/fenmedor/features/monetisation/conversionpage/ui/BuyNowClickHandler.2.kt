/*
 * On each click, reads productState at that moment and passes the product's id to onBuyNowClicked.
 * It passes null when no product is set.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.runtime.MutableState
import io.fenmedor.services.monetization.models.ProductModel

private class BuyNowClickHandler(
    private val onBuyNowClicked: (String?) -> Unit,
    private val productState: MutableState<ProductModel?>
) : () -> Unit {
    override fun invoke() = onBuyNowClicked(productState.value?.id)
}
