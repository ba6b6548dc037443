/*
 * Combines a past paper test definition with an optional user attempt into one flat model that
 * fills in the shared fields of AttemptedTestModel. The secondary constructor copies the test's
 * fields and passes its nullable counts and flags through orDefault. It takes the attempt fields
 * only when a user record exists. testProgressType then reads attempted and isCompleted to pick a
 * start, completed or in-progress state.
 */
package io.fenmedor.features.tests.models

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.safeDiv
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.models.PastPaperTestTypeModel
import io.fenmedor.services.tests.models.UserTestAnswerModel
import io.fenmedor.services.tests.models.UserTestModel

data class AttemptedPastPaperTestTypeModel(
    override val id: String,
    override val name: String,
    override val testID: String,
    val subjectName: String,
    val topicName: String,
    override val availabilityModel: AvailabilityModel,
    override val questionsCount: Int,

    override val attempted: Boolean,
    override val position: Int,

    override var isLocked: Boolean,

    val icon: String?,
    val color: String?,
    val isGraded: Boolean,

    override val progress: Float?,
    override val score: Int? = null,
    override val isCompleted: Boolean,
    val answers: List<UserTestAnswerModel>,
    val fullTestYearID: String = ""
) : AttemptedTestModel() {

    /**
     * A null model means the test is unattempted: progress and score are null, isCompleted is
     * false and answers is empty. Otherwise progress is model.progress divided by
     * model.totalQuestions through safeDiv. testID is taken from test.fullTestID, not from
     * test.id.
     */
    constructor(model: UserTestModel?, test: PastPaperTestTypeModel) : this(
        id = test.id,
        name = test.name,
        testID = test.fullTestID,
        subjectName = test.subjectName,
        topicName = test.topicName,

        availabilityModel = test.availabilityModel,

        questionsCount = test.questionCount.orDefault(),
        attempted = model != null,
        position = test.position.orDefault(),

        isLocked = test.isLocked.orDefault(),
        icon = test.image,
        color = test.color,
        isGraded = test.isGraded.orDefault(),

        progress = if (model != null) model.progress.toFloat().safeDiv(model.totalQuestions.toFloat()) else null,
        score = model?.score,
        isCompleted = model?.isCompleted ?: false,
        answers = model?.answers ?: listOf(),
        fullTestYearID = test.fullTestYearID
    )

    /**
     * Order matters: attempted is checked first, so an unattempted test is START even if
     * isCompleted were true. An attempted, completed test is COMPLETED, and every other attempted
     * test is IN_PROGRESS.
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
