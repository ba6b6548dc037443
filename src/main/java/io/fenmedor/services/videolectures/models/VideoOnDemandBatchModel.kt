/*
 * Maps a generated VideoOnDemandBatch record into an immutable model, converting availability
 * through AvailabilityModel.
 */
package io.fenmedor.services.videolectures.models

import com.amplifyframework.datastore.generated.model.VideoOnDemandBatch
import io.fenmedor.services.academics.models.AvailabilityModel

data class VideoOnDemandBatchModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel,
    val position: Int,
    val gradeID: String
) {
    /**
     * A null id, name or grade id throws; a missing position becomes 0.
     */
    constructor(model: VideoOnDemandBatch) : this(
        model.id!!,
        model.name!!,
        AvailabilityModel.toAvailability(model.availability),
        model.position ?: 0,
        model.gradeId!!
    )
}
