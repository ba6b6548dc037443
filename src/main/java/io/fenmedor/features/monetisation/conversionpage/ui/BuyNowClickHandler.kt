/*
 * When clicked, the handler reads both shared states at that moment, reports a buy-now event to
 * the view model, and then hands the product id to the callback.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.runtime.MutableState
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.monetization.models.ProductModel

/**
 * Handles the buy now click for the selected product, if any.
 */
internal class BuyNowClickHandler(
    private val selectedProduct: MutableState<ProductModel?>,
    private val viewModel: MonetizationUIViewModel,
    private val onBuyClick: (String) -> Unit,
    private val subject: MutableState<SubjectModel?>,
) : Function0<Unit> {
    override fun invoke() {
        // With nothing selected the click is ignored, and a missing subject sends an empty name.
        selectedProduct.value?.let {
            viewModel.onBuyNowCJEvent(it, subject.value?.name.orEmpty())
            onBuyClick(it.id)
        }
    }
}
