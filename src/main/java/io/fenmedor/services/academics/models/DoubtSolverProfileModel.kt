/*
 * Copies a generated doubt solver profile into a model, turning a missing name or photo into an
 * empty string and mapping availability.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.DoubtSolverProfile

data class DoubtSolverProfileModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel,
    val photo: String
) {
    constructor(model: DoubtSolverProfile) : this(
        model.id,
        model.name ?: "",
        AvailabilityModel.toAvailability(model.availability),
        model.photo ?: ""
    )
}
