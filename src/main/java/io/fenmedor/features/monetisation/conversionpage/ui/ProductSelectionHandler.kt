/*
 * Writes a chosen product and its option index into two shared states in a single call, so readers
 * see both change together.
 */
package io.fenmedor.features.monetisation.conversionpage.ui

import androidx.compose.runtime.MutableState
import io.fenmedor.services.monetization.models.ProductModel

/**
 * Stores the chosen product and the index of its option.
 */
internal class ProductSelectionHandler(
    private val selectedProduct: MutableState<ProductModel?>,
    private val selectedOption: MutableState<Int>,
) : Function2<Int, ProductModel, Unit> {
    override fun invoke(index: Int, product: ProductModel) {
        // The index is not checked against the product, so callers must pass a matching pair.
        selectedProduct.value = product
        selectedOption.value = index
    }
}
