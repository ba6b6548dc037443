/*
 * Builds the app's product record from either of two API response shapes and fills in defaults
 * where a response field may be null. Both secondary constructors go through the primary
 * constructor, and isDiscount reads the resulting PriceModel text.
 */
package io.fenmedor.services.monetization.models

import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.repository.api.product.models.ProductByIDResponse
import io.fenmedor.services.monetization.repository.api.product.models.ProductByResourceIDResponse
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.FeatureTypeModel

data class ProductModel(
    val id: String,
    val name: String,
    val price: PriceModel,
    val discount: Int,
    val googlePayProductId: String,
    val isActive: Boolean,
    val createdAt: String,
    val validity: String,
    val availability: AvailabilityModel,
    val isBestSeller: Boolean = false,
    val groupType: FeatureTypeModel,
    val position: Int,
    val descriptiveName: String? = ""
) {
    /**
     * PriceModel gets the response's single price value. descriptiveName keeps its empty default,
     * a missing groupType is passed on as empty text and a missing position becomes 0.
     */
    constructor(model: ProductByResourceIDResponse) : this(
        model.id,
        model.name,
        PriceModel(model.price),
        model.discount,
        model.googlePayProductId,
        model.isActive,
        model.createdAt,
        model.validity,
        AvailabilityModel.toAvailability(model.availability),
        model.isBestSeller,
        FeatureTypeModel.toModel(model.groupType ?: ""),
        model.position ?: 0
    )

    /**
     * String templates turn both prices into text before they reach PriceModel, and a missing
     * Google Pay id becomes empty text.
     */
    constructor(model: ProductByIDResponse) : this(
        model.id,
        model.name,
        PriceModel("${model.oldPrice}", "${model.price}"),
        model.discount,
        model.googlePayProductId ?: "",
        model.isActive,
        model.createdAt,
        model.validity,
        AvailabilityModel.toAvailability(model.availability),
        model.isBestSeller,
        FeatureTypeModel.toModel(model.groupType ?: ""),
        model.position ?: 0,
        model.descriptiveName
    )

    /**
     * Text that fails to parse counts as 0. Old "499" with new "abc" gives true, and equal prices
     * give false.
     */
    fun isDiscount(): Boolean {
        val oldPrice = price.oldPrice.toFloatOrNull() ?: 0.0f
        val newPrice = price.price.toFloatOrNull() ?: 0.0f
        return oldPrice > newPrice
    }

}
