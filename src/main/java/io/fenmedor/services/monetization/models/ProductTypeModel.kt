/*
 * Copies a datastore ProductType into a plain model, treating a missing isActive flag as active
 * before converting it to availability.
 */
package io.fenmedor.services.monetization.models

import com.amplifyframework.datastore.generated.model.ProductType

import io.fenmedor.services.academics.models.AvailabilityModel

data class ProductTypeModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel,
    val googlePayProductID: String,
    val validity: String
) {
    constructor(model: ProductType) : this(
        model.id,
        model.name,
        AvailabilityModel.toAvailability(model.isActive ?: true),
        model.googlePayProductId,
        model.validity
    )
}
