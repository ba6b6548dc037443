/*
 * Holds the inputs for submitting a doubt: the grade, subject, board and doubt-type models plus
 * the question ID, with fromAuto defaulting to true when not passed.
 */
package io.fenmedor.services.doubtsolve.models.doubtquery

import io.fenmedor.services.doubtsolve.models.DoubtBoardModel
import io.fenmedor.services.doubtsolve.models.DoubtGradeModel
import io.fenmedor.services.doubtsolve.models.DoubtSubjectModel
import io.fenmedor.services.doubtsolve.models.UserDoubtTypeModel

data class SendDoubtQueryModel(
    val grade: DoubtGradeModel,
    val subject: DoubtSubjectModel,
    val board: DoubtBoardModel,
    val questionID: String,
    val userDoubtTypeModel: UserDoubtTypeModel,
    val fromAuto: Boolean = true
)
