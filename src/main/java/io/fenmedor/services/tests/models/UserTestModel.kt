/*
 * Converts a user's test attempt between the stored UserTest record and a local model. One
 * constructor reads a stored record, and two others build a new attempt from a finished
 * ResultModel: one for a topic practice test, one for a full exam. toUserTest and getTestAnswers
 * turn the model back into the stored record and its answer rows. Both link to the same record id,
 * built from the user and test ids. attemptID and answers are mutable so the result constructors
 * can fill them in after the primary constructor runs.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.FullTest
import com.amplifyframework.datastore.generated.model.Test
import com.amplifyframework.datastore.generated.model.TestSubject
import com.amplifyframework.datastore.generated.model.TestTopic
import com.amplifyframework.datastore.generated.model.UserTest
import com.amplifyframework.datastore.generated.model.UserTestType
import io.fenmedor.core.extensions.asTemporalDateTime
import io.fenmedor.features.tests.models.ResultModel
import io.fenmedor.services.tests.repository.models.UserTestAnswer
import java.util.Date
import java.util.UUID

data class UserTestModel(
    var attemptID: String,
    val testID: String,
    val fullTestID: String? = null,
    val fullTestYearID: String? = null,
    val topicTestID: String? = null,
    val isCompleted: Boolean,
    val score: Int,
    val skippedQuestions: Int,
    val totalQuestions: Int,
    val progress: Int,
    val subjectID: String,
    val topicID: String? = null,
    val gradeID: String? = null,
    val topicName: String? = null,
    val universityID: String? = null,
    val userTestType: UserTestTypeModel,
    var answers: List<UserTestAnswerModel> = emptyList(),
) {
    companion object {
        /**
         * Joins the two ids with a dash, so user "u1" and test "t9" give "u1-t9". Every attempt by
         * one user at one test gets the same id, and only attemptID tells attempts apart.
         */
        fun getUserTestID(userID: String, testID: String): String {
            return "$userID-$testID"
        }

        /**
         * A PRACTICE attempt takes its name from the test, then its topic test, then that topic.
         * Any other type takes the full test year's name. A missing link anywhere gives "".
         */
        private fun getTopicName(test: UserTest): String {
            return if (test.userTestType == UserTestType.PRACTICE) test.test?.topicTest?.testTopic?.name
                ?: "" else test.fullTestYear?.name ?: ""
        }
    }

    /**
     * Missing numbers become 0 and missing ids become "". topicID becomes "" rather than null when
     * there is no topic test. fullTestID and universityID are not read from the record and stay
     * null.
     */
    constructor(model: UserTest) : this(
        attemptID = model.attemptId,
        testID = model.test?.id ?: "",
        fullTestYearID = model.fullTestYearId,
        topicTestID = model.topicTestId,
        isCompleted = model.isCompleted,
        score = model.score ?: 0,
        fullTestID = null,
        totalQuestions = model.totalQuestions ?: 0,
        progress = model.progress ?: 0,
        subjectID = model.subject?.id ?: "",
        topicID = model.topicTest?.testTopicId ?: "",
        universityID = null,
        userTestType = UserTestTypeModel.toModel(model.userTestType),
        topicName = getTopicName(model),
        skippedQuestions = model.skippedQuestions ?: 0,
        gradeID = model.subject?.gradeId ?: "",
        answers = model.latestAnswers.map { answer ->
            UserTestAnswerModel(UserTestAnswer(answer))
        }
    )

    /**
     * Builds a PRACTICE attempt from a topic test. The "" attemptID is only a placeholder until
     * the body runs.
     */
    constructor(topic: TopicTestModel, result: ResultModel, gradeID: String) : this(
        attemptID = "",
        testID = topic.testID,
        isCompleted = result.isCompleted,
        score = result.correctAnswers,
        fullTestID = null,
        totalQuestions = topic.questionCount,
        progress = result.progress,
        subjectID = topic.subjectID,
        topicID = topic.topicID,
        fullTestYearID = null,
        topicTestID = topic.id,
        universityID = null,
        userTestType = UserTestTypeModel.PRACTICE,
        topicName = null,
        skippedQuestions = result.skippedQuestions,
        gradeID = gradeID
    ) {
        // The UUID must be assigned before answers are mapped, so every answer carries this
        // attempt's id. If the order were swapped, the answers would carry "".
        attemptID = UUID.randomUUID().toString()
        answers = result.answers.map { answer ->
            answer.toUserTestAnswer(topic, attemptID)
        }
    }

    /**
     * Builds an EXAM attempt. Both testID and fullTestID take the full test's id, and topicID and
     * topicTestID stay null.
     */
    constructor(fullTestType: FullTestTypeModel, result: ResultModel, gradeID: String) : this(
        attemptID = "",
        testID = fullTestType.fullTestID,
        isCompleted = result.isCompleted,
        score = result.correctAnswers,
        fullTestID = fullTestType.fullTestID,
        totalQuestions = fullTestType.questionCount,
        progress = result.progress,
        subjectID = fullTestType.subjectID,
        topicID = null,
        fullTestYearID = fullTestType.fullTestYearID,
        topicTestID = null,
        universityID = fullTestType.universityID,
        userTestType = UserTestTypeModel.EXAM,
        topicName = null,
        skippedQuestions = result.skippedQuestions,
        gradeID = gradeID
    ) {
        // Same order as the practice constructor: a new attempt id first, then the answers that
        // reference it.
        attemptID = UUID.randomUUID().toString()
        answers = result.answers.map { answer ->
            answer.toUserTestAnswer(fullTestType, attemptID)
        }
    }

    /**
     * The record id comes from getUserTestID, and updatedAt is set to the current time. The
     * subject, topic, test and full test links are built with only an id. A null fullTestID
     * becomes "" in the FullTest link.
     */
    fun toUserTest(userID: String): UserTest {
        return UserTest.builder()
            .updatedAt(Date().asTemporalDateTime())
            .id(getUserTestID(userID = userID, testID = testID))
            .attemptId(attemptID)
            .test(Test.builder().id(testID).build())
            .userTestType(userTestType.toUserTestType())
            .userId(userID)
            .subject(TestSubject.builder().id(subjectID).build())
            .topic(TestTopic.builder().id(topicID).build())
            .fullTestYearId(fullTestYearID)
            .isCompleted(isCompleted)
            .topicTestId(topicTestID)
            .fullTest(FullTest.builder().id(fullTestID ?: "").build())
            .lastQuestionAttemptedId("lastQuestionAttemptedIdd")
            .score(score)
            .totalQuestions(totalQuestions)
            .universityId(universityID)
            .diagnosticTestGradeId(gradeID)
            .skippedQuestions(skippedQuestions)
            .progress(progress)
            .build()
    }

    /**
     * Each answer points at the record id "userID-testID". Pass the same userID given to
     * toUserTest so the answers match that record.
     */
    fun getTestAnswers(userID: String): List<UserTestAnswer> {
        return answers.map { answer ->
            answer.toUserAnswer(getUserTestID(userID, testID), userID)
        }
    }
}
