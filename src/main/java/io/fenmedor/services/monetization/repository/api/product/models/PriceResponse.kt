/*
 * A product's current and previous price as whole numbers.
 */
package io.fenmedor.services.monetization.repository.api.product.models

data class PriceResponse(
    val price: Int,
    val oldPrice: Int
)
