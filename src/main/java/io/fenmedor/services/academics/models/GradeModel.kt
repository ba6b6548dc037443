/*
 * Copies a generated Grade into a model, taking name as-is and mapping availability to the
 * three-state model.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.Grade

data class GradeModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel
) {
    constructor(model: Grade) : this(
        model.id,
        model.name,
        AvailabilityModel.toAvailability(model.availability)
    )
}
