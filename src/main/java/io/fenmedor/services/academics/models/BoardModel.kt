/*
 * Builds a board model from a generated Board record, defaulting a missing name to an empty string
 * and mapping availability and app flow type to local models.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.Board
import io.fenmedor.core.extensions.orDefault

data class BoardModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel,
    val position: Int = 0,
    val appFlowType: AppFlowModel? = null
) {
    constructor(model: Board) : this(
        model.id,
        model.name ?: "",
        AvailabilityModel.toAvailability(model.availability),
        model.position.orDefault(),
        AppFlowModel.toAppFlowModel(model.appFlowType)
    )
}
