/*
 * Product read by ID: price, oldPrice and discount are plain Ints, while googlePayProductId,
 * groupType and position may be null.
 */
package io.fenmedor.services.monetization.repository.api.product.models

data class ProductByIDResponse(
    val id: String,
    val name: String,
    val price: Int,
    val oldPrice: Int,
    val discount: Int,
    val googlePayProductId: String?,
    val descriptiveName: String,
    val isActive: Boolean,
    val createdAt: String,
    val validity: String,
    val groupType: String?,
    val availability: String,
    val isBestSeller: Boolean = false,
    val position: Int?,
)
