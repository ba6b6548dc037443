/*
 * Converts a generated DoubtGrade record into a mutable grade model linked to a board. A null
 * position becomes 0, and the active flag becomes an availability value.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.DoubtGrade
import io.fenmedor.services.academics.models.AvailabilityModel

data class DoubtGradeModel(
    val id: String,
    val name: String,
    var boardID: String?,
    var position: Int,
    var availabilityModel: AvailabilityModel,
) {

    /**
     * A missing boardId becomes an empty string, so boardID starts non-null here even though the
     * field allows null.
     */
    constructor(model: DoubtGrade) : this(
        id = model.id,
        name = model.name,
        boardID = model.boardId ?: "",
        position = model.position ?: 0,
        availabilityModel = toModel(model.isActive ?: false)
    )

    companion object {
        // Maps true to AVAILABLE and false to UNAVAILABLE, the same mapping as
        // DoubtBoardModel.toModel.
        fun toModel(isActive: Boolean): AvailabilityModel = if (isActive) {
            AvailabilityModel.AVAILABLE
        } else {
            AvailabilityModel.UNAVAILABLE
        }
    }
}
