/*
 * Builds a flat display record for one of a user's tests from a UserTest data-store record. The
 * secondary constructor fills each field through the companion helpers. Most helpers branch on
 * isFullTest: EXAM tests read from the full-test type, the full-test year and the subject or
 * university, while other tests read from the topic test and the topic. Missing text falls back to
 * empty strings, so the string fields always hold a value.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.TestSubject
import com.amplifyframework.datastore.generated.model.UserTest
import com.amplifyframework.datastore.generated.model.UserTestType
import io.fenmedor.core.extensions.orDefault

/**
 * Test In Progress value object model
 */
data class TestInProgressModel(
    val testID: String,
    val testName: String,
    val topicName: String,
    val subjectName: String,
    val progress: Float,
    val totalQuestions: Int,
    val color: String,
    val image: String,
    val isCompleted: Boolean,
    val gradeID: String,
    val userTestType: UserTestTypeModel,
    val timeSpent: Int = 0
) {
    constructor(model: UserTest) : this(
        testID = getTestID(model = model),
        testName = getTestName(model = model),
        topicName = if (isFullTest(model = model)) {
            // Exams show their full-test year in the topic slot.
            model.fullTestYear?.name ?: ""
        } else {
            model.topic?.name ?: ""
        },
        subjectName = getSubjectName(model = model),
        progress = model.progress.orDefault().toFloat(),
        totalQuestions = model.totalQuestions.orDefault(),
        color = getColor(model = model),
        image = getImage(model = model),
        isCompleted = model.isCompleted.orDefault(),
        gradeID = model.diagnosticTestGradeId.orEmpty(),
        userTestType = UserTestTypeModel.toModel(model.userTestType),
        timeSpent = getTimeSpent(model = model)
    )

    companion object {
        // Whole minutes from the test's start to its last saved answer; 0 while either is unknown.
        fun getTimeSpent(model: UserTest): Int {
            // Both timestamps are required; if either is missing, the test counts as zero minutes.
            val start = model.createdAt?.toDate()?.time ?: return 0
            val end = model.updatedAt?.toDate()?.time ?: return 0
            // Integer division truncates: a difference of 150,000 ms gives 2 minutes. If updatedAt
            // precedes createdAt, the negative result is clamped to 0.
            return ((end - start) / 60_000).toInt().coerceAtLeast(0)
        }

        fun isFullTest(model: UserTest): Boolean {
            return model.userTestType == UserTestType.EXAM
        }

        fun getTestSubject(model: UserTest): TestSubject? {
            return model.subject
        }

        fun getTestID(model: UserTest): String {
            return if (isFullTest(model = model)) {
                // For exams the ID comes from the full-test type, so two exams of the same type
                // share a testID.
                model.fullTest?.fullTestType?.id.orEmpty()
            } else {
                model.topicTest?.id.orEmpty()
            }
        }

        fun getTestName(model: UserTest): String {
            return if (isFullTest(model = model)) {
                model.fullTest?.fullTestType?.name.orEmpty()
            } else {
                model.topicTest?.testNumber?.name.orEmpty()
            }
        }

        fun getSubjectName(model: UserTest): String {
            return if (isFullTest(model = model)) {
                // An exam with no subject falls back to the university nickName.
                getTestSubject(model = model)?.name
                    ?: model.university?.nickName.orEmpty()
            } else {
                // Non-exam tests use the topic name here too, so subjectName and topicName are
                // equal for them.
                model.topic?.name.orEmpty()
            }
        }

        fun getColor(model: UserTest): String {
            // The subject colour takes priority. An exam with no subject uses its full-test type
            // colour, and the result is empty if neither is present.
            return model.subject?.color ?: model.fullTest?.fullTestType?.color ?: ""
        }

        fun getImage(model: UserTest): String {
            // Uses the same subject-first fallback order as getColor.
            return model.subject?.image ?: model.fullTest?.fullTestType?.image ?: ""
        }
    }
}
