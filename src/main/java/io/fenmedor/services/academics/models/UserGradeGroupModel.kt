/*
 * Maps a datastore UserGradeGroup record and its nested academic groups into an app-side model.
 * Missing name and position get defaults, while availability, app flow and type are translated
 * through their model companions.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.UserGradeGroup
import com.amplifyframework.datastore.generated.model.UserGradeGroupType

data class UserGradeGroupModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel,
    val academicGroupModels: List<AcademicGroupModel> = emptyList(),
    val hasBoards: Boolean,
    val position: Int = 0,
    val friendlyName: String? = null,
    val appFlowType: AppFlowModel? = null,
    val type: UserGradeGroupTypeModel? = null
) {
    /**
     * friendlyName comes out empty for the OTHER type and as the name otherwise, so it is never
     * null here; a null record type leaves type null.
     */
    constructor(model: UserGradeGroup) : this(
        id = model.id,
        name = model.name ?: "",
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        academicGroupModels = model.academicGroup.map { ag ->
            AcademicGroupModel(ag)
        },
        hasBoards = hasBoards(model.type),
        position = model.position ?: 0,
        friendlyName = if (model.type == UserGradeGroupType.OTHER) "" else model.name ?: "",
        appFlowType = AppFlowModel.toAppFlowModel(model.appFlowType),
        type = model.type?.let { UserGradeGroupTypeModel.toModel(it) }
    )

    companion object {
        // A null type yields false; only the four listed grade types count as having boards.
        private fun hasBoards(type: UserGradeGroupType?): Boolean {
            return type == UserGradeGroupType.CLASS_9 ||
                    type == UserGradeGroupType.CLASS_10 ||
                    type == UserGradeGroupType.FIRST_YEAR ||
                    type == UserGradeGroupType.SECOND_YEAR
        }
    }
}
