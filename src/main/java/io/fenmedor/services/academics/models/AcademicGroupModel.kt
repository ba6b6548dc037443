/*
 * Maps the generated AcademicGroup record to an app model, turning a null name into an empty
 * string and converting availability.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.AcademicGroup

data class AcademicGroupModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel
) {
    constructor(model: AcademicGroup) : this(
        id = model.id,
        name = model.name ?: "",
        availabilityModel = AvailabilityModel.toAvailability(model.availability)
    )
}
