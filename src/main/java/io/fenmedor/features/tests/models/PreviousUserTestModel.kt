/*
 * Flattens an Amplify UserTest record into the fields that the tests screens filter and group by.
 * Missing links become empty strings, and a missing completion flag becomes false.
 */
package io.fenmedor.features.tests.models

import com.amplifyframework.datastore.generated.model.FullTestYear
import com.amplifyframework.datastore.generated.model.TestTopic
import com.amplifyframework.datastore.generated.model.UserTest
import io.fenmedor.services.tests.models.UserTestTypeModel

/**
 * A test the user has taken, with the topic (practice) or full test year (exam) it belongs to.
 */
data class PreviousUserTestModel(
    val id: String,
    val testID: String,
    val subjectID: String,
    val gradeID: String,
    val topic: TestTopic?,
    val fullTestYear: FullTestYear?,
    val userTestType: UserTestTypeModel,
    val isCompleted: Boolean
) {
    /**
     * The grade comes from the subject's gradeId, else from diagnosticTestGradeId, else it is an
     * empty string.
     */
    constructor(model: UserTest) : this(
        id = model.id,
        testID = model.test?.id.orEmpty(),
        subjectID = model.subject?.id.orEmpty(),
        gradeID = model.subject?.gradeId ?: model.diagnosticTestGradeId.orEmpty(),
        topic = model.topic,
        fullTestYear = model.fullTestYear,
        userTestType = UserTestTypeModel.toModel(model.userTestType),
        isCompleted = model.isCompleted ?: false
    )
}
