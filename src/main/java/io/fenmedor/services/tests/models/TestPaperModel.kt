package io.fenmedor.services.tests.models

import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.services.tests.repository.models.TestPaper

/**
 * Test Paper value object model
 */
data class TestPaperModel(
    val questions: List<TestQuestionModel>,
    val answers: List<UserTestAnswerModel> = emptyList()
) {

    /**
     * Create self-model from repository model
     */
    constructor(model: TestPaper): this(
        questions = model.questions.map { TestQuestionModel(question = it) },
        answers = model.userAnswers?.map { UserTestAnswerModel(model = it) } ?: emptyList()
    )

    /**
     * Convert self-model to feature model
     */
    fun toTestModel(): TestModel {
        // Passes both lists through unchanged, so answers stay empty when the paper had no user
        // answers.
        return TestModel(
            questions = questions,
            answers = answers
        )
    }
}
