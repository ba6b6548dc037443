/*
 * Builds a test summary from a stored TopicTest record, flattening its nested topic, subject and
 * grade links into plain strings that become empty when a link is null. The lock flag is the only
 * mutable field: it starts from the record and is later recomputed in place by updateLockStatus,
 * using the user's payment status and the app flow.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.TopicTest
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

data class TopicTestModel(
    val id: String,
    val name: String,
    val topicName: String? = "",
    val availabilityModel: AvailabilityModel,
    val position: Int,
    var isLocked: Boolean,
    val testID: String,
    val subjectID: String,
    val subjectName: String = "",
    val gradeID: String,
    val topicID: String,
    val questionCount: Int,
) {
    /**
     * A record with a null isLocked counts as locked, so the test stays closed until
     * updateLockStatus clears the flag.
     */
    constructor(model: TopicTest) : this(
        id = model.id,
        name = model.testNumber.name,
        topicName = model.testTopic?.name,
        testID = model.testId,
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        position = model.testNumber.position,
        questionCount = model.questionsCount,
        subjectID = model.testTopic?.testSubjectId.orEmpty(),
        topicID = model.testTopic?.id.orEmpty(),
        gradeID = model.testTopic?.testSubject?.grade?.id.orEmpty(),
        // Only the first word of the subject name is kept
        subjectName = model.testTopic?.testSubject?.name?.split(" ")?.firstOrNull().orEmpty(),
        isLocked = model.isLocked ?: true
    )

    fun updateLockStatus(
        payment: UserPaymentStatusModel,
        appFlow: AppFlowModel = AppFlowModel.TEST_PREP
    ) {
        // In the course journey flow, every test is unlocked whatever the payment status.
        if (appFlow == AppFlowModel.COURSE_JOURNEY) {
            isLocked = false
            return
        }
        // Outside that flow, an open test stays open: for example, an unsubscribed user with
        // isLocked false still gets false, and only a test that was already locked remains locked.
        isLocked = when {
            payment == UserPaymentStatusModel.SUBSCRIBED -> false
            isLocked.not() -> false
            else -> true
        }
    }
}
