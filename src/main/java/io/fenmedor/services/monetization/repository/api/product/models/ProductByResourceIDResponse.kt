/*
 * Product item from the service and resource route, with price nested as PriceResponse and
 * googlePayProductId not nullable.
 */
package io.fenmedor.services.monetization.repository.api.product.models

data class ProductByResourceIDResponse(
    val id: String,
    val name: String,
    val price: PriceResponse,
    val discount: Int,
    val googlePayProductId: String,
    val isActive: Boolean,
    val createdAt: String,
    val validity: String,
    val groupType: String?,
    val availability: String,
    val isBestSeller: Boolean = false,
    val position: Int?

)
