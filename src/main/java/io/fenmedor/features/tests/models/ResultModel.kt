/*
 * Holds the answers of a running attempt and the tallies built from them. TestAnswerModel turns
 * one answer into the stored UserTestAnswerModel, taking the subject and topic from a topic test
 * or only the subject from a full test. ResultModel counts a list of such answers by answer type.
 */
package io.fenmedor.features.tests.models

import io.fenmedor.services.tests.models.AnswerTypeModel
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.TopicTestModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

/**
 * One question's answer in the attempt being taken. position is the order in which it was
 * answered, questionPosition the question's place in the paper.
 */
data class TestAnswerModel(
    val questionID: String,
    val optionSelectedID: String,
    val answerType: AnswerTypeModel,
    val position: Int,
    val questionPosition: Int,
    val isFinal: Boolean = true
) {
    fun toUserTestAnswer(topic: TopicTestModel, attemptID: String) =
        toUserTestAnswer(attemptID, topic.subjectID, topic.topicID)

    /**
     * A full test has no topic, so the topic id is passed as an empty string.
     */
    fun toUserTestAnswer(fullTestType: FullTestTypeModel, attemptID: String) =
        toUserTestAnswer(attemptID, fullTestType.subjectID, "")

    /**
     * The id joins attempt and question, so attempt "a1" and question "q7" give "a1-q7", one
     * stored answer per question per attempt; isFinal is stored as the text "true" or "false".
     */
    private fun toUserTestAnswer(attemptID: String, subjectID: String, topicID: String) =
        UserTestAnswerModel(
            optionSelectedID = optionSelectedID,
            questionID = questionID,
            isFinal = isFinal.toString(),
            answerType = answerType,
            attemptID = attemptID,
            id = "$attemptID-$questionID",
            position = position,
            subjectID = subjectID,
            questionPosition = questionPosition,
            topicID = topicID
        )
}

/**
 * The outcome of an attempt: progress is the number of questions answered or skipped so far.
 */
data class ResultModel(
    val isCompleted: Boolean,
    val answers: List<TestAnswerModel>
) {
    val correctAnswers: Int
        get() = answers.count { it.answerType == AnswerTypeModel.CORRECT }
    val incorrectAnswers: Int
        get() = answers.count { it.answerType == AnswerTypeModel.INCORRECT }
    val skippedQuestions: Int
        get() = answers.count { it.answerType == AnswerTypeModel.SKIPPED }
    /**
     * Counts every answer whatever its type: 6 correct, 3 incorrect and 1 skipped give a progress
     * of 10.
     */
    val progress: Int
        get() = answers.size
}
