/*
 * Wraps TestsRepository so callers get test, paper, progress and user-test models instead of raw
 * records. Most methods pass an id to the repository and build one model from each returned record
 * with that model's constructor, keeping the order. Per-user calls read the user id from
 * AuthService, and some read the grade from UserService, at call time. Both values are asserted
 * non-null, so those calls throw NullPointerException when either is missing. Some lists are
 * filtered after mapping, by grade or by completion state.
 */
package io.fenmedor.services.tests

import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.tests.models.PreviousUserTestModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.tests.models.DiagnosticTestModel
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.PastPaperTestTypeModel
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.tests.models.ProgressTypeModel
import io.fenmedor.services.tests.models.RecommendedTestModel
import io.fenmedor.services.tests.models.TestBatchModel
import io.fenmedor.services.tests.models.TestInProgressModel
import io.fenmedor.services.tests.models.TestPaperModel
import io.fenmedor.services.tests.models.TestSubjectModel
import io.fenmedor.services.tests.models.TestTopicModel
import io.fenmedor.services.tests.models.TestUniversityModel
import io.fenmedor.services.tests.models.TopicTestModel
import io.fenmedor.services.tests.models.UserTestModel
import io.fenmedor.services.tests.models.UserTestProgressModel
import io.fenmedor.services.tests.models.UserTestTypeModel
import io.fenmedor.services.tests.repository.TestsRepository
import io.fenmedor.services.user.UserService

import javax.inject.Inject

class TestsService @Inject constructor(
    private val repository: TestsRepository,
    private val authService: AuthService,
    private val userService: UserService
) {
    /**
     * Read from the repository on every access, so this class holds no copy of the flag.
     */
    val hasAttemptedMdcatTest: Boolean
        get() = repository.hasAttemptedMdcatTest

    fun setHasAttemptedMdcatTest() = repository.setHasAttemptedMdcatTest()

    /**
     * One year model per repository record, in the same order; an empty result gives an empty
     * list.
     */
    suspend fun getPastPaperTestsYears(subjectID: String): List<PastPaperTestYearModel> {
        return repository.getPastPaperTests(subjectID)
            .map { PastPaperTestYearModel(it) }
    }

    /**
     * Grand tests are looked up by university rather than by subject, but they map to the same
     * year model as past papers.
     */
    suspend fun getGrandTestsYears(universityID: String): List<PastPaperTestYearModel> {
        return repository.getGrandTests(universityID).map { PastPaperTestYearModel(it) }
    }

    suspend fun getTopicTests(topicID: String): List<TopicTestModel> {
        return repository.getTopicTests(topicID)
            .map { topicTest -> TopicTestModel(topicTest) }
    }

    suspend fun getPastPaperTypes(pastPaperID: String): List<PastPaperTestTypeModel> {
        return repository.getPastPaperTypes(pastPaperID)
            .map { PastPaperTestTypeModel(it) }
    }

    /**
     * Fetches the paper for the current user, and the user id assertion throws when no user id is
     * set.
     */
    suspend fun getCourseJourneyTopicTest(testID: String): TestPaperModel {
        return repository.getCourseJourneyTopicTestPaper(authService.userID!!, testID)
    }

    suspend fun getCourseJourneyYearlyTestPaper(testID: String): TestPaperModel {
        return repository.getCourseJourneyYearlyTestPaper(authService.userID!!, testID)
    }


    /**
     * Logs the raw record before wrapping it, so the logged data is the repository's form and not
     * the model's.
     */
    suspend fun getTopicTestDetails(testID: String): TopicTestModel {
        val topicTest = repository.getTopicTest(testID)
        printLog("model", topicTest)
        return TopicTestModel(topicTest)
    }

    /**
     * Runs the same fetch, log and wrap steps as getFullTestType.
     */
    suspend fun getFullTestDetails(fullTestTypeID: String): FullTestTypeModel {
        val fullTestType = repository.getFullTestType(fullTestTypeID)
        printLog("model", fullTestType)
        return FullTestTypeModel(fullTestType)
    }

    suspend fun getFullTestType(fullTestTypeID: String): FullTestTypeModel {
        val fullTestType = repository.getFullTestType(fullTestTypeID)
        printLog("model", fullTestType)
        return FullTestTypeModel(fullTestType)
    }

    suspend fun getTraditionalTopicalTest(testID: String): TestPaperModel {
        return repository.getTraditionalTopicTestPaper(authService.userID!!, testID)
    }

    suspend fun getTraditionalYearlyTest(testID: String): TestPaperModel {
        return repository.getTraditionalYearlyTestPaper(authService.userID!!, testID)
    }

    /**
     * Builds the answers and the user-test record from the same test and user id before any write.
     * The record is created first, then its answers are added, then progress is updated with
     * userTest.id. If a later step throws, the earlier writes are not undone here.
     */
    suspend fun submitTest(test: UserTestModel) {
        val answers = test.getTestAnswers(authService.userID!!)
        val userTest = test.toUserTest(authService.userID!!)
        repository.createUserTest(userTest)
        repository.addUserTestAnswers(answers)
        repository.updateProgress(authService.userID!!, userTest.id)
        printLog("response", Unit)
    }

    /**
     * The record id comes from the user id and the test id, so each user has a separate record per
     * test. Returns null when the repository finds no record for that id.
     */
    suspend fun getUserTest(testID: String): UserTestModel? {
        val id = UserTestModel.getUserTestID(authService.userID!!, testID)
        return repository.getUserTest(id)?.let { UserTestModel(it) }
    }

    suspend fun getEcatBatches(gradeID: String): List<TestBatchModel> {
        return repository.getEcatBatches(gradeID).map { TestBatchModel(it) }
    }

    suspend fun getTestSubjects(gradeID: String): List<TestSubjectModel> {
        return repository.getTestSubjects(gradeID).map { TestSubjectModel(it) }
    }

    suspend fun getTestSubject(id: String): TestSubjectModel {
        return TestSubjectModel(repository.getTestSubject(id))
    }

    suspend fun getTestTopic(id: String): TestTopicModel {
        return TestTopicModel(repository.getTestTopic(id))
    }

    suspend fun getFullTestYear(id: String): PastPaperTestYearModel {
        return PastPaperTestYearModel(repository.getFullTestYear(id))
    }

    suspend fun fetchTestUniversity(id: String): TestUniversityModel {
        return TestUniversityModel(repository.fetchTestUniversity(id))
    }

    /**
     * Keeps only records tied to a full test year or a topic. For example, with three records
     * where one has neither, two models are returned.
     */
    suspend fun getPreviousUserTests(userID: String): List<PreviousUserTestModel> {
        return repository.getUserTestsByUserID(userID)
            .filter {
                it.fullTestYear != null || it.topic != null
            }.map { userTest ->
                PreviousUserTestModel(userTest)
            }
    }

    /**
     * Same filter as the overload above, with the repository also narrowing the records by test
     * type.
     */
    suspend fun getPreviousUserTests(
        userID: String,
        userTestType: UserTestTypeModel
    ): List<PreviousUserTestModel> {
        return repository.getUserTestsByUserID(userID, userTestType)
            .filter {
                it.fullTestYear != null || it.topic != null
            }.map { userTest ->
                PreviousUserTestModel(userTest)
            }
    }

    suspend fun getTestTopics(subjectID: String): List<TestTopicModel> {
        return repository.getTestTopics(subjectID).map { TestTopicModel(it) }
    }

    /**
     * The progress type goes to the repository as the name of its toModel() value, not as the
     * model itself.
     */
    suspend fun getTestProgresses(progressType: ProgressTypeModel): List<UserTestProgressModel> {
        return repository.getTestProgresses(authService.userID!!, progressType.toModel().name)
            .map { UserTestProgressModel(it) }
    }

    suspend fun getTestUniversities(): List<TestUniversityModel> {
        return repository.getTestUniversities().map { TestUniversityModel(it) }
    }

    suspend fun getTestsInProgress(): List<TestInProgressModel> {
        // Throws when the user has no grade or the grade has no id, before any repository call is
        // made.
        val gradeID = userService.getUserGrade()?.id!!
        // Records are mapped first because gradeID, isCompleted and progress are read from
        // TestInProgressModel. A record in the user's grade at progress 40 that is not completed
        // is kept. One at progress 0, or one that is completed, is dropped.
        return repository.listUserTestByUserID(authService.userID!!)
            .map { TestInProgressModel(it) }
            .filter { it.gradeID == gradeID }
            .filter { !it.isCompleted && it.progress > 0 }
    }

    /**
     * Same steps as the overload above, with the repository also narrowing the records by test
     * type.
     */
    suspend fun getTestsInProgress(userTestType: UserTestTypeModel): List<TestInProgressModel> {
        val gradeID = userService.getUserGrade()?.id!!
        return repository.listUserTestByUserID(authService.userID!!, userTestType)
            .map { TestInProgressModel(it) }
            .filter { it.gradeID == gradeID }
            .filter { !it.isCompleted && it.progress > 0 }
    }

    suspend fun getDiagnosticTests(gradeID: String): List<DiagnosticTestModel> {
        return repository.getDiagnosticTests(gradeID).map { DiagnosticTestModel(it) }
    }

    /**
     * The repository returns recommended tests for all grades, and the grade match happens here.
     * The grade is read after the fetch, so a missing grade throws only once the request is done.
     */
    suspend fun getRecommendedTests(): List<RecommendedTestModel> {
        val allTests = repository.getRecommendedTests()
        val gradeID = userService.getUserGrade()?.id!!
        return allTests.map { RecommendedTestModel(it) }.filter { test ->
            test.gradeID == gradeID
        }
    }

    /**
     * Returns only the response's success flag, and the rest of the response is discarded.
     */
    suspend fun resetEcatScores(testID: String): Boolean {
        val response = repository.resetEcatScores(authService.userID!!, testID)
        return response.success
    }

    suspend fun resetDiagnosticScores(): Boolean {
        // Resets diagnostic scores only for the user's current grade, which must be present or the
        // call throws.
        val gradeID = userService.getUserGrade()?.id!!
        val response = repository.resetDiagnosticsScores(authService.userID!!, gradeID)
        return response.success
    }
}
