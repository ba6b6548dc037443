/*
 * Groups one user model with mutable lists of grade groups and boards as one value.
 */
package io.fenmedor.services.user.models

import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.UserGradeGroupModel

data class ProfileModelData(
    val userModel: UserModel,
    val grades: MutableList<UserGradeGroupModel>,
    val boards: MutableList<BoardModel>
)
