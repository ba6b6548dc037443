/*
 * Builds a topic test entry from a TopicTestModel and an optional UserTestModel attempt. It
 * follows the same attempt rules as the past paper model but has no subject, icon or answers. The
 * lock flag stays mutable so updateIsLocked can change it after construction. testProgressType
 * derives the display state from attempted and isCompleted.
 */
package io.fenmedor.features.tests.models

import io.fenmedor.core.extensions.safeDiv
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.models.TopicTestModel
import io.fenmedor.services.tests.models.UserTestModel

data class AttemptedTopicTestModel(

    override val id: String,
    override val name: String,
    override val testID: String,
    override val availabilityModel: AvailabilityModel,
    override val questionsCount: Int,

    override val attempted: Boolean,
    override val position: Int,
    override var isLocked: Boolean,

    override val progress: Float?,
    override val score: Int? = null,
    override val isCompleted: Boolean
) : AttemptedTestModel() {

    /**
     * Without a model the test counts as unattempted, with null progress and score. Test fields
     * are read directly, without orDefault.
     */
    constructor(model: UserTestModel?, test: TopicTestModel) : this(
        id = test.id,
        name = test.name,
        testID = test.testID,
        availabilityModel = test.availabilityModel,
        questionsCount = test.questionCount,
        attempted = model != null,
        position = test.position,
        isLocked = test.isLocked,
        progress = if (model != null) model.progress.toFloat().safeDiv(model.totalQuestions.toFloat()) else null,
        score = model?.score,
        isCompleted = model?.isCompleted ?: false
    )

    /**
     * Inverts the argument, so updateIsLocked(true) unlocks the test and false locks it; the
     * change is made on this instance in place.
     */
    fun updateIsLocked(isOpen: Boolean) {
        isLocked = !isOpen
    }

    /**
     * Uses the same check order as the past paper model, so not attempted wins over completed.
     */
    val testProgressType: TestProgressTypeModel
        get() {
            return when {
                !attempted -> TestProgressTypeModel.START
                isCompleted -> TestProgressTypeModel.COMPLETED
                else -> TestProgressTypeModel.IN_PROGRESS
            }
        }
}
