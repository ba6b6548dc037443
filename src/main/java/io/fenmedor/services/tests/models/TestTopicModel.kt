/*
 * Wraps a generated TestTopic record in a model whose progress and lock flag change after
 * construction. Callers set progress from a count of completed questions and recompute isLocked
 * from payment status and app flow. Progress is never read from the record, so it starts at 0.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.TestTopic
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import kotlin.math.max

data class TestTopicModel(
    val id: String,
    val name: String,
    val testSubjectID: String,
    val position: Int,
    val questionCount: Int = 0,
    var isLocked: Boolean,
    val availability: AvailabilityModel,
    var progress: Float = 0.0f,
) {
    /**
     * A missing isLocked in the record defaults to locked, so the topic stays closed until
     * updateLockStatus opens it.
     */
    constructor(model: TestTopic) : this(
        id = model.id,
        name = model.name.orEmpty(),
        testSubjectID = model.testSubjectId.orEmpty(),
        position = model.position ?: 0,
        questionCount = model.questionCount ?: 0,
        isLocked = model.isLocked ?: true,
        availability = AvailabilityModel.Companion.toAvailability(model.availability),
    )

    fun updateProgress(completedQuestions: Int) {
        // The divisor is at least 1, so it is never zero: 5 of 20 gives 0.25, while 5 with
        // questionCount 0 gives 5.0.
        progress = completedQuestions / max(1f, questionCount.toFloat())
    }

    /**
     * Course-journey flow is checked before payment, so it unlocks whatever the payment status.
     */
    fun updateLockStatus(payment: UserPaymentStatusModel, appFlow: AppFlowModel = AppFlowModel.TEST_PREP) {
        // this handles app flow - COURSE_JOURNEY
        if (appFlow == AppFlowModel.COURSE_JOURNEY) {
            isLocked = false
            return
        }

        // below app flow handles - TEST_PREP

        // below payment is applicable for - TEST_PREP flow only
        if (payment == UserPaymentStatusModel.SUBSCRIBED) {
            isLocked = false
            return
        }

        // otherwise the current lock state is kept
        if (!isLocked) {
            isLocked = false
            return
        }
        isLocked = true
    }
}
