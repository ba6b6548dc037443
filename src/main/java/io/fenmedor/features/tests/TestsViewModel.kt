package io.fenmedor.features.tests

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.fenmedor.features.tests.models.ResultModel
import io.fenmedor.features.tests.models.TestAnswerModel
import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.AnswerTypeModel
import io.fenmedor.services.tests.models.TestQuestionModel
import javax.inject.Inject

/**
 * Holds the attempt being taken: the paper's questions and one answer per question. An answered
 * question keeps its first answer; a skipped one may be answered on a second attempt, which
 * replaces the skip in its place.
 */
@HiltViewModel
open class TestsViewModel @Inject constructor(private val testsService: TestsService) : ViewModel() {
    var questions: List<TestQuestionModel> = emptyList()
        private set
    private val answers = LinkedHashMap<String, TestAnswerModel>()

    /**
     * A reattempt drops the answers of the earlier attempt; otherwise they are taken over so the
     * test resumes where it was left.
     */
    fun startTest(test: TestModel, reattempt: Boolean) {
        questions = test.questions
        answers.clear()
        if (reattempt) return
        test.previousAnswers
            .filter { answer -> questions.any { it.id == answer.questionID } }
            .sortedBy { it.position }
            .forEach { answer ->
                answers[answer.questionID] = TestAnswerModel(
                    questionID = answer.questionID,
                    optionSelectedID = answer.optionSelectedID,
                    answerType = answer.answerType,
                    position = answers.size + 1,
                    questionPosition = questionPosition(answer.questionID)
                )
            }
    }

    /**
     * The first question with no answer, or the last question when all have one.
     */
    val resumePosition: Int
        get() = questions.indexOfFirst { answers[it.id] == null }
            .takeIf { it >= 0 } ?: questions.lastIndex.coerceAtLeast(0)

    fun getAnswer(questionID: String): TestAnswerModel? = answers[questionID]

    fun isAnswered(questionID: String): Boolean =
        answers[questionID]?.let { it.answerType != AnswerTypeModel.SKIPPED } ?: false

    /**
     * Marks the option against the question's correct option and returns the answer type, or null
     * when the question already has an answer, which stays as it was.
     */
    fun selectOption(questionID: String, optionID: String): AnswerTypeModel? {
        if (isAnswered(questionID)) return null
        val question = questions.firstOrNull { it.id == questionID } ?: return null
        val answerType =
            if (question.correctOptionID == optionID) AnswerTypeModel.CORRECT else AnswerTypeModel.INCORRECT
        answers[questionID] = TestAnswerModel(
            questionID = questionID,
            optionSelectedID = optionID,
            answerType = answerType,
            position = answers[questionID]?.position ?: (answers.size + 1),
            questionPosition = questionPosition(questionID)
        )
        return answerType
    }

    /**
     * Records a skip unless the question already has an answer or a skip.
     */
    fun skipQuestion(questionID: String) {
        if (answers[questionID] != null || questions.none { it.id == questionID }) return
        answers[questionID] = TestAnswerModel(
            questionID = questionID,
            optionSelectedID = "",
            answerType = AnswerTypeModel.SKIPPED,
            position = answers.size + 1,
            questionPosition = questionPosition(questionID),
            isFinal = false
        )
    }

    /**
     * A completed test counts every question never reached as skipped, so its answers cover the
     * whole paper.
     */
    fun getResult(isCompleted: Boolean = false): ResultModel {
        val result = answers.values.toMutableList()
        if (isCompleted) {
            questions.filter { answers[it.id] == null }.forEach {
                result.add(
                    TestAnswerModel(
                        questionID = it.id,
                        optionSelectedID = "",
                        answerType = AnswerTypeModel.SKIPPED,
                        position = result.size + 1,
                        questionPosition = questionPosition(it.id)
                    )
                )
            }
        }
        return ResultModel(isCompleted, result)
    }

    private fun questionPosition(questionID: String) =
        questions.indexOfFirst { it.id == questionID }
}
