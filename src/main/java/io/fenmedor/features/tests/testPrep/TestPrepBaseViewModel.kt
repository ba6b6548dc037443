/*
 * Every public loader returns a fresh liveData block that emits Loading, then either Success with
 * the service result or Error with the exception's message, or an empty string when there is none.
 * Any throw inside, including a failed !! check, therefore becomes an Error. Previous scores take
 * the user's past tests in their grade, keep one per topic or paper, and build each entry from the
 * subject and the completed tests fetched for it. Chapters and papers share one pattern: fetch the
 * payment status and the progress records once, then sort by position and update each item's lock
 * state and progress.
 */
package io.fenmedor.features.tests.testPrep

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.models.AttemptedTestModel
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.features.tests.models.PreviousUserTestModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.tests.models.PreviousTestScoresModel
import io.fenmedor.services.tests.models.ProgressTypeModel
import io.fenmedor.services.tests.models.RecommendedTestModel
import io.fenmedor.services.tests.models.TestInProgressModel
import io.fenmedor.services.tests.models.TestTopicModel
import io.fenmedor.services.tests.models.UserTestTypeModel
import io.fenmedor.services.user.UserService

/**
 * What the MDCAT and ECAT test screens share: tests in progress, previous scores with the
 * attempts behind them, and chapters and papers with their progress and lock state.
 */
open class TestPrepBaseViewModel(
    private val testsService: TestsService,
    private val userService: UserService,
    private val authService: AuthService,
    academicsService: AcademicsService,
    monetizationService: MonetizationService
) : TestPrepTestsViewModel(academicsService, monetizationService, userService) {

    /**
     * Emits the service's list as given, with no sorting or filtering here.
     */
    fun fetchTestsInProgress(): LiveData<RequestResponse<List<TestInProgressModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(testsService.getTestsInProgress()))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * One entry per topic practised and per paper taken in the user's grade, practice first.
     */
    fun getPreviousScores(): LiveData<RequestResponse<List<PreviousTestScoresModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // Both !! checks throw when the user has no grade or no user id, and the catch below
            // turns that into an Error.
            val gradeID = userService.getUserGrade()?.id!!
            val tests = testsService.getPreviousUserTests(authService.userID!!)
                .filter { it.gradeID == gradeID }
            val practice = tests.filter { it.userTestType == UserTestTypeModel.PRACTICE }
                .distinctBy { it.topic?.id }
                .mapNotNull { getPreviousTestScoreForPracticeTest(it) }
            val exams = tests.filter { it.userTestType == UserTestTypeModel.EXAM }
                .distinctBy { it.fullTestYear?.id }
                .mapNotNull { getPreviousTestScoreForFullTest(it) }
            // Practice entries come first, then exams, each in the order the service returned the
            // tests.
            emit(RequestResponse.Success(practice + exams))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * A practice test without its topic has no entry. The user-tests query gives the topic's
     * subject by its id only, so the subject is fetched; the topic's completed tests give the scores.
     */
    protected suspend fun getPreviousTestScoreForPracticeTest(test: PreviousUserTestModel): PreviousTestScoresModel? {
        val topic = test.topic ?: return null
        // Each entry costs a subject fetch plus the topic's test and attempt fetches, run one
        // after another, and a failure in any of them fails the whole list.
        val subject = testsService.getTestSubject(topic.testSubjectId.orEmpty())
        // questionsCount is 0 when the topic has no question count.
        return PreviousTestScoresModel(
            id = test.id,
            topicID = topic.id,
            topicName = topic.name.orEmpty(),
            subjectName = subject.name,
            userTestType = UserTestTypeModel.PRACTICE,
            isCompleted = test.isCompleted,
            questionsCount = topic.questionCount ?: 0,
            color = subject.color,
            image = subject.icon,
            tests = completedTopicTests(topic.id)
        )
    }

    /**
     * An exam without its paper (full test year) has no entry; its subject and scores as above.
     */
    protected suspend fun getPreviousTestScoreForFullTest(test: PreviousUserTestModel): PreviousTestScoresModel? {
        val year = test.fullTestYear ?: return null
        val subject = testsService.getTestSubject(year.testSubjectId.orEmpty())
        // The paper's id and name fill topicID and topicName, so an exam entry's topicID is a
        // paper id, which is the value getFullTestTypes takes.
        return PreviousTestScoresModel(
            id = test.id,
            topicID = year.id,
            topicName = year.name.orEmpty(),
            subjectName = subject.name,
            userTestType = UserTestTypeModel.EXAM,
            isCompleted = test.isCompleted,
            questionsCount = year.questionCount ?: 0,
            color = subject.color,
            image = subject.icon,
            tests = completedPaperTests(year.id)
        )
    }

    /**
     * The completed tests of a topic, with their scores.
     */
    fun getTopicTestsByTopicID(topicID: String?): LiveData<RequestResponse<List<AttemptedTestModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // A null topicID is sent to the service as an empty string.
            emit(RequestResponse.Success(completedTopicTests(topicID.orEmpty())))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * Only available tests count. They are sorted by position, then one user-test fetch runs per
     * test in turn, and only the models reporting completion remain, so a topic with no finished
     * attempt gives an empty list.
     */
    private suspend fun completedTopicTests(topicID: String): List<AttemptedTestModel> =
        testsService.getTopicTests(topicID)
            .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
            .sortedBy { it.position }
            .map { AttemptedTopicTestModel(testsService.getUserTest(it.testID), it) }
            .filter { it.isCompleted }

    /**
     * The completed tests of a paper (full test year), with their scores.
     */
    fun getFullTestTypes(topicID: String?): LiveData<RequestResponse<List<AttemptedTestModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            emit(RequestResponse.Success(completedPaperTests(topicID.orEmpty())))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * Same steps as completedTopicTests, but each attempt is looked up by the paper type's
     * fullTestID.
     */
    private suspend fun completedPaperTests(yearID: String): List<AttemptedTestModel> =
        testsService.getPastPaperTypes(yearID)
            .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
            .sortedBy { it.position }
            .map { AttemptedPastPaperTestTypeModel(testsService.getUserTest(it.fullTestID), it) }
            .filter { it.isCompleted }

    /**
     * Recommended tests, each locked unless the user's access opens it.
     */
    protected suspend fun withAccess(tests: List<RecommendedTestModel>): List<RecommendedTestModel> {
        // Access is true only for SUBSCRIBED; every other user type passes false.
        val access = getPaymentStatus().userType == UserPaymentStatusModel.SUBSCRIBED
        // onEach returns the same list it was given, after calling the update on each item.
        return tests.onEach { it.updateIsLocked(access) }
    }

    /**
     * A subject's chapters by position, each with the share of its questions answered and locked
     * unless the user's access opens it.
     */
    protected suspend fun getChapters(subjectID: String): List<TestTopicModel> {
        // Payment status and topic progress are fetched once for the whole list, not once per
        // chapter.
        val userType = getPaymentStatus().userType
        val progresses = testsService.getTestProgresses(ProgressTypeModel.TOPIC)
        return testsService.getTestTopics(subjectID).sortedBy { it.position }.onEach { topic ->
            topic.updateLockStatus(userType)
            // The first progress record whose progressID equals the topic's id is applied; a
            // chapter with no matching record gets no progress update.
            progresses.firstOrNull { it.progressID == topic.id }?.let { topic.updateProgress(it.completedQuestions) }
        }
    }

    /**
     * A subject's papers (full test years) by position, with progress and lock state as chapters.
     */
    protected suspend fun getPapers(subjectID: String): List<PastPaperTestYearModel> =
        withPaperState(testsService.getPastPaperTestsYears(subjectID))

    /**
     * Papers by position, each with the share of its questions answered and its lock state.
     */
    protected suspend fun withPaperState(papers: List<PastPaperTestYearModel>): List<PastPaperTestYearModel> {
        val userType = getPaymentStatus().userType
        // Progress records of the FULL_TEST_YEAR type are matched to papers by id, as for
        // chapters.
        val progresses = testsService.getTestProgresses(ProgressTypeModel.FULL_TEST_YEAR)
        return papers.sortedBy { it.position }.onEach { year ->
            year.updateLockStatus(userType)
            progresses.firstOrNull { it.progressID == year.id }?.let { year.updateProgress(it.completedQuestions) }
        }
    }
}
