/*
 * A scores card whose three figures are worked out on each read from the completed tests in tests.
 */
package io.fenmedor.services.tests.models

import io.fenmedor.core.extensions.percentage
import io.fenmedor.features.tests.models.AttemptedTestModel

/**
 * A topic (practice) or full test year (exam) the user has taken tests of; tests holds the
 * completed ones with their scores, which the card shows averaged.
 */
data class PreviousTestScoresModel(
    val id: String,
    val topicID: String,
    val topicName: String,
    val subjectName: String,
    val userTestType: UserTestTypeModel,
    val isCompleted: Boolean,
    val questionsCount: Int,
    val color: String?,
    val image: String?,
    var tests: List<AttemptedTestModel> = emptyList()
) {
    /**
     * Recomputed on every read, so a new tests list shows at once. Two completed 10-question tests
     * scoring 6 and 7 give averageScore 6, totalScore 10 and "65%". A null score counts as 0.
     */
    private val completedTests get() = tests.filter { it.isCompleted }

    /** Mean score of the completed tests in tests, rounded down; 0 with none. */
    val averageScore: Int
        get() = completedTests.sumOf { it.score ?: 0 } / completedTests.size.coerceAtLeast(1)

    /** Mean question count of the completed tests, out of which averageScore is counted. */
    val totalScore: Int
        get() = completedTests.sumOf { it.questionsCount } / completedTests.size.coerceAtLeast(1)

    /** All correct answers as a share of all questions of the completed tests, e.g. "40%". */
    val performancePercentage: String
        get() = "${completedTests.sumOf { it.score ?: 0 }.percentage(completedTests.sumOf { it.questionsCount })}%"
}
