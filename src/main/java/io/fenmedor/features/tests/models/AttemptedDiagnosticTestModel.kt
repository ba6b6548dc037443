/*
 * Joins a diagnostic test with the user's attempt, if any, and derives the test's progress state
 * from the two; the lock flag stays mutable so later access checks can change it.
 */
package io.fenmedor.features.tests.models

import io.fenmedor.services.tests.models.DiagnosticTestModel
import io.fenmedor.services.tests.models.UserTestAnswerModel
import io.fenmedor.services.tests.models.UserTestModel

/**
 * A diagnostic test with the user's attempt, if any; a null attempt gives no score and no answers.
 */
data class AttemptedDiagnosticTestModel(
    val id: String,
    val name: String,
    val testID: String,
    val color: String,
    val image: String,
    val questionCount: Int,
    val position: Int,
    var isLocked: Boolean,
    val attempted: Boolean,
    val isCompleted: Boolean,
    val score: Int?,
    val answers: List<UserTestAnswerModel>
) {
    /**
     * attempted is true for any attempt record, finished or not, and a record whose isCompleted is
     * null counts as not completed.
     */
    constructor(test: DiagnosticTestModel, model: UserTestModel?) : this(
        id = test.id,
        name = test.name,
        testID = test.testID,
        color = test.color,
        image = test.image,
        questionCount = test.questionCount,
        position = test.position,
        isLocked = test.isLocked,
        attempted = model != null,
        isCompleted = model?.isCompleted ?: false,
        score = model?.score,
        answers = model?.answers ?: emptyList()
    )

    /**
     * Takes openness, so passing true unlocks the test.
     */
    fun updateIsLocked(isOpen: Boolean) {
        isLocked = !isOpen
    }

    /**
     * Checked in order: an unattempted test is START whatever its completion flag, and an attempt
     * with isCompleted false is IN_PROGRESS.
     */
    val testProgressType: TestProgressTypeModel
        get() = when {
            !attempted -> TestProgressTypeModel.START
            isCompleted -> TestProgressTypeModel.COMPLETED
            else -> TestProgressTypeModel.IN_PROGRESS
        }
}
