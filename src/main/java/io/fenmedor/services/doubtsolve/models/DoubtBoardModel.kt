/*
 * Converts a generated DoubtBoard record into a board model. A null position becomes 0, and the
 * nullable active flag becomes an AvailabilityModel.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.DoubtBoard
import io.fenmedor.services.academics.models.AvailabilityModel

class DoubtBoardModel(
    val id: String,
    val name: String?,
    val position: Int,
    val availabilityModel: AvailabilityModel,
) {

    /**
     * A null isActive counts as false, so a board without the flag is UNAVAILABLE.
     */
    constructor(model: DoubtBoard) : this(
        id = model.id,
        name = model.name,
        position = model.position ?: 0,
        availabilityModel = toModel(model.isActive ?: false)
    )

    companion object {

        fun toModel(isActive: Boolean): AvailabilityModel = if (isActive) {
            AvailabilityModel.AVAILABLE
        } else {
            AvailabilityModel.UNAVAILABLE
        }
    }
}
