package io.fenmedor.features.doubtsolve.models

import io.fenmedor.services.doubtsolve.models.DoubtBoardModel
import io.fenmedor.services.doubtsolve.models.DoubtGradeModel
import io.fenmedor.services.doubtsolve.models.DoubtSubjectModel

/**
 * The choices the subject picker hands back when a doubt query is submitted.
 */
data class DoubtQuerySubmitModel(
    val grade: DoubtGradeModel,
    val subject: DoubtSubjectModel,
    val board: DoubtBoardModel,
    val userName: String?,
    val email: String?,
)
