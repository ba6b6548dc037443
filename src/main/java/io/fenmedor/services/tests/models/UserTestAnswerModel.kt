/*
 * Carries one answer to a test question between the repository record UserTestAnswer and the app,
 * converting the answer type in both directions. The user ID and the user-test ID are not kept
 * here, so they are supplied again when writing the record back out.
 */
package io.fenmedor.services.tests.models

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.tests.repository.models.UserTestAnswer

data class UserTestAnswerModel(
    val optionSelectedID: String,
    val questionID: String,
    val isFinal: String,
    val answerType: AnswerTypeModel,
    val attemptID: String,
    val id: String,
    val position: Int,
    val subjectID: String,
    val questionPosition: Int,
    val topicID: String
) {
    constructor(model: UserTestAnswer) : this(
        optionSelectedID = model.optionSelectedID,
        questionID = model.questionID,
        isFinal = model.isFinal,
        answerType = AnswerTypeModel.toModel(model.answerType),
        attemptID = model.attemptID,
        id = model.id,
        position = model.position,
        subjectID = model.subjectID,
        questionPosition = model.questionPosition.orDefault(),
        topicID = model.topicID
    )

    /**
     * Builds a draft answer from just a question and the chosen option, with empty IDs, zero
     * positions and the type SKIPPED.
     */
    constructor(questionID: String, optionSelectedID: String) : this(
        optionSelectedID = optionSelectedID,
        questionID = questionID,
        isFinal = "",
        answerType = AnswerTypeModel.SKIPPED,
        attemptID = "",
        id = "",
        position = 0,
        subjectID = "",
        questionPosition = 0,
        topicID = "",
    )

    /**
     * Copies every field unchanged except answerType, which is mapped back through toAnswerType,
     * and fills in the two IDs the caller passes.
     */
    fun toUserAnswer(userTestID: String, userID: String) = UserTestAnswer(
        isFinal = isFinal,
        answerType = answerType.toAnswerType(),
        attemptID = attemptID,
        userID = userID,
        id = id,
        optionSelectedID = optionSelectedID,
        position = this.position,
        questionID = questionID,
        subjectID = subjectID,
        questionPosition = questionPosition,
        topicID = topicID,
        userTestID = userTestID,
    )
}
