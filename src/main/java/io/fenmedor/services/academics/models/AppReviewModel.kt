/*
 * Maps a generated AppStoreReview record to an app model. Nullable fields get defaults: name and
 * text become empty strings, rating 0.0 and position 0. Id is copied as is, and availability is
 * converted.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.AppStoreReview

data class AppReviewModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel,
    val text: String,
    val rating: Double,
    val position: Int
) {
    constructor(model: AppStoreReview) : this(
        id = model.id,
        name = model.name ?: "",
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        text = model.text ?: "",
        rating = model.rating ?: 0.0,
        position = model.position ?: 0
    )
}
