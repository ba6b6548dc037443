/*
 * Holds a product's old and current price as ready-to-show strings.
 */
package io.fenmedor.services.monetization.models

import io.fenmedor.services.monetization.repository.api.product.models.PriceResponse

/**
 * Prices as display text.
 */
data class PriceModel(
    val oldPrice: String,
    val price: String
) {
    /**
     * Ints become bare digits: oldPrice 2000 and price 1500 give "2000" and "1500", with no
     * currency or grouping.
     */
    constructor(model: PriceResponse) : this("${model.oldPrice}", "${model.price}")
}
