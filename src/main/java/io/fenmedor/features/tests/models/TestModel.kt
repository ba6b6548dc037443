/*
 * Carries a paper's questions and any saved answers; previousAnswers returns the same list as
 * answers, which is empty by default for a fresh attempt.
 */
package io.fenmedor.features.tests.models

import io.fenmedor.services.tests.models.TestQuestionModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

/**
 * A test paper as the test screens take it: its questions in order and the answers the user gave
 * in an earlier, unfinished attempt.
 */
data class TestModel(
    val questions: List<TestQuestionModel>,
    val answers: List<UserTestAnswerModel> = emptyList()
) {
    val previousAnswers: List<UserTestAnswerModel>
        get() = answers
}
