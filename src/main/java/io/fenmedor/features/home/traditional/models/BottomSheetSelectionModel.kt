/*
 * Holds the current grade group ID, optional board and academic group IDs that default to null,
 * and the lists of grades and boards.
 */
package io.fenmedor.features.home.traditional.models

import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.UserGradeGroupModel

data class BottomSheetSelectionModel(
    val currentUserGradeGroupID: String,
    val currentBoardID: String? = null,
    val currentAcademicGroupID: String? = null,
    val grades: List<UserGradeGroupModel>,
    val boards: List<BoardModel>
)
