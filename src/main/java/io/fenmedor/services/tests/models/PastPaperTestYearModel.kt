/*
 * Holds a past-paper year built from a FullTestYear record, with two mutable fields set after
 * construction. progress is a watched count divided by questionCount. isLocked starts from the
 * record and is then reconciled with the user's payment status and app flow. updateLockStatus can
 * only turn a locked year unlocked, never the reverse.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.FullTestYear
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

data class PastPaperTestYearModel constructor(
    val id: String,
    val name: String,
    val subjectName: String,
    val subjectID: String,
    val universityID: String,
    val availabilityModel: AvailabilityModel,
    val sectionCount: Int,
    val position: Int,
    var progress: Float = 0f,
    val questionCount: Int,
    var isLocked: Boolean = false,
) {
    /**
     * A missing isLocked on the record counts as locked (true), unlike the primary constructor's
     * default of false. progress stays 0 until updateProgress runs.
     */
    constructor(model: FullTestYear) : this(
        id = model.id,
        name = model.name,
        subjectName = model.testSubject?.name.orEmpty(),
        subjectID = model.testSubjectId.orEmpty(),
        universityID = model.universityId.orEmpty(),
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        sectionCount = model.sectionCount.orDefault(),
        position = model.position.orDefault(),
        questionCount = model.questionCount.orDefault(),
        isLocked = model.isLocked ?: true
    )

    fun updateProgress(watchedTime: Int) {
        // The divisor is clamped to at least 1 to avoid dividing by zero, and the ratio is capped
        // at 1. Example: watchedTime 15 with questionCount 10 gives 1.5, stored as 1.0;
        // questionCount 0 with watchedTime 3 gives 3/1, capped to 1.0.
        progress = (watchedTime.toFloat() / questionCount.coerceAtLeast(1)).coerceAtMost(1f)
    }

    fun updateLockStatus(
        payment: UserPaymentStatusModel,
        appFlow: AppFlowModel = AppFlowModel.TEST_PREP
    ) {
        // The checks run in order: the course-journey flow or a subscription unlocks, and an
        // already unlocked year stays unlocked. Only a locked year that meets neither condition
        // stays locked.
        isLocked = when {
            appFlow == AppFlowModel.COURSE_JOURNEY -> false
            payment == UserPaymentStatusModel.SUBSCRIBED -> false
            isLocked.not() -> false
            else -> true
        }
    }
}
