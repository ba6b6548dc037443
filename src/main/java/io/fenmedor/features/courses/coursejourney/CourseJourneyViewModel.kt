/*
 * Loads course-journey data from the academics, monetization, user, tests and video lecture
 * services and shapes it for screens. Most loaders drop items that are not AVAILABLE and sort the
 * rest by position. Subjects are marked with the user's academics access, past papers are locked
 * against the user type of the subject's package, and topic tests unlock in a chain. The protected
 * suspend loaders run in the caller's coroutine. Each read of a LiveData property starts a fresh
 * liveData block that emits Loading and then either Success or Error with the exception's message.
 * The pure formatting and unlocking logic sits in the companion.
 */
package io.fenmedor.features.courses.coursejourney

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.tests.models.AttemptedTopicTestModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.SubjectTypeModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.academics.models.UserGradeGroupTypeModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.PackageModel
import io.fenmedor.services.tests.TestsService
import io.fenmedor.services.tests.models.PastPaperTestYearModel
import io.fenmedor.services.user.UserService
import io.fenmedor.services.user.models.UserCoinsModel
import io.fenmedor.services.videolectures.VideoLecturesService
import javax.inject.Inject
import kotlin.math.ln
import kotlin.math.pow

/**
 * The course journey's shared loaders: the user's subjects (compulsory and optional, with their
 * access), a subject's chapters, a chapter's lectures and tests, past papers and the package
 * that the user holds for a subject. The subjects, chapters and topic screens extend it.
 */
open class CourseJourneyViewModel @Inject constructor(
    private val doubtSolveService: DoubtSolveService,
    private val academicsService: AcademicsService,
    private val userService: UserService,
    private val videoLecturesService: VideoLecturesService,
    private val monetizationService: MonetizationService,
    private val testsService: TestsService
) : ViewModel() {

    /**
     * The available subjects of the user's grade, by position, each marked with the user's access.
     */
    private suspend fun getSubjects(): List<SubjectModel> {
        // With no grade, the ID falls back to an empty string instead of failing at this step.
        val gradeID = userService.getUserGrade()?.id ?: ""
        // Accesses are fetched once and applied to every subject through updateAccess.
        val access = monetizationService.getAcademicsAccesses()
        return academicsService.getSubjects(gradeID)
            .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
            .sortedBy { it.position }
            .onEach { it.updateAccess(access) }
    }

    /** A subject without a type counts as compulsory. */
    protected suspend fun fetchCompulsorySubjects(): List<SubjectModel> =
        getSubjects().filter { it.type != SubjectTypeModel.OPTIONAL }

    /**
     * Only subjects typed exactly OPTIONAL land here, so each available subject appears in exactly
     * one of the two lists. Loading both lists runs getSubjects, and all its service calls, twice.
     */
    protected suspend fun fetchOptionalSubjects(): List<SubjectModel> =
        getSubjects().filter { it.type == SubjectTypeModel.OPTIONAL }

    protected suspend fun getSelectedSubject(subjectID: String): SubjectModel =
        academicsService.getSubject(subjectID)

    /**
     * Unlike getSelectedSubject, this keeps only AVAILABLE topics, ordered by position.
     */
    protected suspend fun getSubjectTopics(subjectID: String): List<TopicModel> =
        academicsService.getTopics(subjectID)
            .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
            .sortedBy { it.position }

    /**
     * Returned as the service gives them, with no availability filter or sorting.
     */
    protected suspend fun getVideoLessons(topicID: String): List<VideoLessonModel> =
        videoLecturesService.getVideoLessons(topicID)

    protected suspend fun getPastPaperTests(subjectID: String): List<PastPaperTestYearModel> {
        // The package's user type is resolved first, because each year's lock status in the
        // course-journey flow depends on it.
        val userType = getActivePackage(subjectID).userType
        return testsService.getPastPaperTestsYears(subjectID)
            .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
            .sortedBy { it.position }
            .onEach { it.updateLockStatus(userType, AppFlowModel.COURSE_JOURNEY) }
    }

    protected suspend fun getActivePackage(subjectID: String): PackageModel =
        PackageModel(monetizationService.getSubjectAccess(subjectID))

    /**
     * The chapter's available tests by position, each with the user's attempt. They open one by
     * one: the first is open and each later one opens once the one before it is completed.
     */
    protected suspend fun getTopicTests(topicID: String): List<AttemptedTopicTestModel> {
        // getUserTest runs once per test inside map, so n tests make n sequential service calls.
        val tests = testsService.getTopicTests(topicID)
            .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
            .sortedBy { it.position }
            .map { AttemptedTopicTestModel(testsService.getUserTest(it.testID), it) }
        // Locking must come after sorting, because each test's state depends on the test just
        // before it in list order.
        return unlockInSequence(tests)
    }

    suspend fun getUserCoins(): UserCoinsModel = userService.getUserCoins()

    /** The user's available coins for the top bar; from 1000 on shortened, e.g. 1.5K. */
    val userAvailableCoins: LiveData<RequestResponse<String>>
        get() = liveData {
            // Every read of this property builds a new liveData, so each read fetches the user
            // again.
            emit(RequestResponse.Loading())
            try {
                // A user without a coins record counts as 0, which is shown as "0".
                emit(RequestResponse.Success(formatCoins(userService.getUser().coins?.availableCoins ?: 0)))
            } catch (e: Exception) {
                // Any exception becomes an Error with its message, or an empty string when it has
                // none.
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

    /** The names of the user's board and grade group for the top bar's selector. */
    val gradeGroupName: LiveData<RequestResponse<UserGradeBoardNameModel>>
        get() = liveData {
            emit(RequestResponse.Loading())
            try {
                val user = userService.getUser()
                // An empty or missing board ID gives an empty name without calling the service,
                // and a failing getBoard lands in the catch below.
                val board = user.boardID.let { if (it.isNullOrEmpty()) "" else academicsService.getBoard(it).name }
                val gradeGroup = user.userGradeGroupID.let { if (it.isNullOrEmpty()) "" else academicsService.getGradeGroup(it).name }
                emit(RequestResponse.Success(UserGradeBoardNameModel(board, gradeGroup)))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

    /** Which home the user has: course journey by board, else MDCAT, ECAT or traditional by grade group. */
    val homeScreenPageType: LiveData<RequestResponse<HomeScreenTypeModel>>
        get() = liveData {
            emit(RequestResponse.Loading())
            try {
                val user = userService.getUser()
                // Missing grade-group and board IDs are passed to getFlowType as empty strings.
                val flowType = academicsService.getFlowType(user.userGradeGroupID.orEmpty(), user.boardID.orEmpty())
                emit(RequestResponse.Success(
                    if (flowType == AppFlowModel.COURSE_JOURNEY) HomeScreenTypeModel.COURSE_JOURNEY
                    else when (academicsService.getGradeGroup(user.userGradeGroupID.orEmpty()).type) {
                        UserGradeGroupTypeModel.MDCAT -> HomeScreenTypeModel.MDCAT
                        UserGradeGroupTypeModel.ECAT -> HomeScreenTypeModel.ECAT
                        else -> HomeScreenTypeModel.TRADITIONAL
                    }
                ))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

    companion object {
        fun formatCoins(coins: Int): String {
            // Values below 1000, including 0 and negatives, print as plain integers.
            if (coins < 1000) return coins.toString()
            // exp counts the thousands steps: ln(1500)/ln(1000) ≈ 1.06 gives 1, and
            // ln(2,500,000)/ln(1000) ≈ 2.13 gives 2.
            val exp = (ln(coins.toDouble()) / ln(1000.0)).toInt()
            // Divides by 1000^exp and shows one decimal plus the letter at exp-1, so 1500 becomes
            // "1.5K" and 2,500,000 becomes "2.5M". An Int reaches at most about 2.1 billion, so
            // only K, M and G are used.
            return String.format("%.1f%c", coins / 1000.0.pow(exp), "KMGTPE"[exp - 1])
        }

        /**
         * Updates each test in place and returns the same list, and an empty list stays empty. For
         * example, completed flags [true, false, true] give [open, open, locked].
         */
        fun unlockInSequence(tests: List<AttemptedTopicTestModel>): List<AttemptedTopicTestModel> =
            tests.onEachIndexed { index, test ->
                test.updateIsLocked(isOpen = index == 0 || tests[index - 1].isCompleted)
            }
    }
}
