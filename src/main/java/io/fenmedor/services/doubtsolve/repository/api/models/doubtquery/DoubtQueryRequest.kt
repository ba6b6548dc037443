/*
 * JSON body asking for a teacher's solution to a searched question, built from a
 * SendDoubtQueryModel and the user id.
 */
package io.fenmedor.services.doubtsolve.repository.api.models.doubtquery

import io.fenmedor.services.doubtsolve.models.doubtquery.SendDoubtQueryModel

/**
 * Asks a teacher to solve a searched question.
 */
data class DoubtQueryRequest(
    val userID: String,
    val questionID: String,
    val doubtGradeID: String,
    val doubtSubjectID: String,
    val doubtBoardID: String,
    val subject: String,
    val userDoubtType: String,
    val fromAuto: Boolean
) {
    /**
     * Grade, subject and board are sent by id. The subject's name travels as well, and the doubt
     * type goes as its name.
     */
    constructor(model: SendDoubtQueryModel, userID: String) : this(
        userID,
        model.questionID,
        model.grade.id,
        model.subject.id,
        model.board.id,
        model.subject.name,
        model.userDoubtTypeModel.name,
        model.fromAuto
    )
}
