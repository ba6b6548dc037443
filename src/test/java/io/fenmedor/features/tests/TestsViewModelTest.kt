/*
 * Unit-tests TestsViewModel's answer rules with no Android or backend involved. A three-question
 * paper is started through startTest, optionally with answers from an earlier attempt and a retake
 * flag. The tests then call selectOption, skipQuestion and isAnswered and read getResult, whose
 * counts also feed UserTestModel.
 */
package io.fenmedor.features.tests

import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.AnswerTypeModel
import io.fenmedor.services.tests.models.TestQuestionModel
import io.fenmedor.services.tests.models.TopicTestModel
import io.fenmedor.services.tests.models.UserTestAnswerModel
import io.fenmedor.services.tests.models.UserTestModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TestsViewModelTest {
    /**
     * Each question's third argument is its correct option: q1 is right with a, q2 with b and q3
     * with c.
     */
    private val paper = listOf("q1" to "a", "q2" to "b", "q3" to "c")
        .map { (id, correct) -> TestQuestionModel(id, "<p>$id</p>", correct, null, null, null, false) }

    // The answer rules never reach the service, so the view model gets one without its dependencies.
    private val service = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        .apply { isAccessible = true }
        .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(TestsService::class.java) as TestsService }

    /**
     * Builds a fresh view model on each call, so tests never share answer state.
     */
    private fun started(previous: List<UserTestAnswerModel> = emptyList(), reattempt: Boolean = false) =
        TestsViewModel(service).apply { startTest(TestModel(paper, previous), reattempt) }

    @Test
    fun answersAreMarkedAgainstTheCorrectOptionAndTheScoreCountsCorrectOnes() {
        val viewModel = started()
        // q1 answered a is correct and q2 answered x is incorrect. q3 is not reached, so progress
        // below is 2.
        assertEquals(AnswerTypeModel.CORRECT, viewModel.selectOption("q1", "a"))
        assertEquals(AnswerTypeModel.INCORRECT, viewModel.selectOption("q2", "x"))

        val result = viewModel.getResult()
        assertEquals(1, result.correctAnswers)
        assertEquals(1, result.incorrectAnswers)
        assertEquals(2, result.progress)

        // The submitted attempt takes its score, skips and progress from the result.
        val topic = TopicTestModel("tt", "Test 1", "Cell", AvailabilityModel.AVAILABLE, 1, false, "t1", "s", "Bio", "g", "topic", 3)
        val submitted = UserTestModel(topic, viewModel.getResult(isCompleted = true), "g")
        assertEquals(1, submitted.score)
        assertEquals(1, submitted.skippedQuestions)
        assertEquals(3, submitted.progress)
        assertTrue(submitted.answers.all { it.attemptID == submitted.attemptID && it.topicID == "topic" })
    }

    @Test
    fun anAnswerStaysButASkippedQuestionTakesASecondAttempt() {
        val viewModel = started()
        // q1 already has an answer, so the second selection returns null and the first, wrong
        // answer stays.
        viewModel.selectOption("q1", "x")
        assertNull(viewModel.selectOption("q1", "a"))
        // A skip does not count as an answer, so q2 can still be answered, and then it is correct.
        // Its recorded position is 2, and with no skip left the skipped count is 0.
        viewModel.skipQuestion("q2")
        assertFalse(viewModel.isAnswered("q2"))
        assertEquals(AnswerTypeModel.CORRECT, viewModel.selectOption("q2", "b"))

        val result = viewModel.getResult()
        assertEquals(listOf("q1" to AnswerTypeModel.INCORRECT, "q2" to AnswerTypeModel.CORRECT),
            result.answers.map { it.questionID to it.answerType })
        assertEquals(2, result.answers.single { it.questionID == "q2" }.position)
        assertEquals(0, result.skippedQuestions)
    }

    @Test
    fun progressCountsVisitedQuestionsAndACompletedTestSkipsTheRest() {
        val viewModel = started()
        // Skipping q1 counts as a visit, giving progress 1 and one skip. Completing then marks all
        // three as skipped, with question positions 0, 1 and 2.
        viewModel.skipQuestion("q1")
        assertEquals(1, viewModel.getResult().progress)
        assertEquals(1, viewModel.getResult().skippedQuestions)

        val completed = viewModel.getResult(isCompleted = true)
        assertEquals(3, completed.progress)
        assertEquals(3, completed.skippedQuestions)
        assertEquals(listOf(0, 1, 2), completed.answers.map { it.questionPosition })
    }

    @Test
    fun aResumedTestKeepsItsAnswersAndARetakeStartsAfresh() {
        // The earlier attempt holds a correct answer to q1. Resumed, q1 stays answered and the
        // resume position is 1. As a retake the answer is dropped, so position and progress are 0.
        val previous = listOf(UserTestAnswerModel("a", "q1", "true", AnswerTypeModel.CORRECT, "x", "x-q1", 1, "s", 1, "t"))
        val resumed = started(previous)
        assertTrue(resumed.isAnswered("q1"))
        assertEquals(1, resumed.resumePosition)
        assertEquals(1, resumed.getResult().correctAnswers)

        val retake = started(previous, reattempt = true)
        assertFalse(retake.isAnswered("q1"))
        assertEquals(0, retake.resumePosition)
        assertEquals(0, retake.getResult().progress)
    }
}
