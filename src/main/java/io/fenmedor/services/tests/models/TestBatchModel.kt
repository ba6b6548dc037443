/*
 * Maps a datastore TestBatch into a model. Id, name and position are copied as they are, and the
 * availability is converted through AvailabilityModel.toAvailability.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.TestBatch

import io.fenmedor.services.academics.models.AvailabilityModel

data class TestBatchModel(
    val id: String,
    val name: String,
    val position: Int,
    val availability: AvailabilityModel,
) {
    constructor(
        model: TestBatch
    ) : this(
        id = model.id,
        name = model.name,
        position = model.position,
        availability = AvailabilityModel.toAvailability(model.availability)
    )
}
