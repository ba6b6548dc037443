package io.fenmedor.features.doubtsolve.models

import io.fenmedor.services.doubtsolve.models.DoubtBoardModel
import io.fenmedor.services.doubtsolve.models.DoubtGradeModel
import io.fenmedor.services.doubtsolve.models.DoubtSubjectModel

/**
 * What the subject picker offers for a doubt sent to a teacher; the name and email are edited in
 * place by the picker's second page.
 */
data class DoubtQueryRequestModel(
    val subjects: List<DoubtSubjectModel>,
    val grades: List<DoubtGradeModel>,
    val boards: List<DoubtBoardModel>,
    val currentBoard: DoubtBoardModel?,
    val currentGrade: DoubtGradeModel?,
    var userName: String?,
    var email: String?,
)
