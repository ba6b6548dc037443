/*
 * Holds the header text and answer list for one test's scoreboard, and derives its correct,
 * incorrect and skipped counts from that list.
 */
package io.fenmedor.features.tests.models

import io.fenmedor.services.tests.models.AnswerTypeModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

data class TestScoreboardModel(
    val testName: String,
    val title: String,
    val topicName: String,
    val subjectName: String,
    val subTitle: String = "Chapter Test",
    val totalQuestions: Int,
    var answers: List<UserTestAnswerModel> = emptyList(),
) {
    /**
     * Each count refilters answers on every read, so reassigning answers updates all three; they
     * need not add up to totalQuestions.
     */
    val correctAnswers: Int
        get() = answers.filter { it.answerType == AnswerTypeModel.CORRECT }.size
    val incorrectAnswers: Int
        get() = answers.filter { it.answerType == AnswerTypeModel.INCORRECT }.size
    val skippedAnswers: Int
        get() = answers.filter { it.answerType == AnswerTypeModel.SKIPPED }.size
}
