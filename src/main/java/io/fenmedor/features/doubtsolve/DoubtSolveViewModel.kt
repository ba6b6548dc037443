/*
 * ViewModel for the doubt-solve screens. Nearly every server call goes through the private request
 * helper, which wraps it in a liveData builder. Property-backed requests run once, when they are
 * first observed, and are not refetched for later observers; method-backed requests build a new
 * LiveData and a new call on each invocation. The class also counts coins earned during the
 * session, times a doubt query from a stored start time that is read only once, and builds share
 * links for solved doubts through the deeplink service.
 */
package io.fenmedor.features.doubtsolve

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.doubtsolve.models.DoubtQueryRequestModel
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.UserGradeGroupTypeModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel
import io.fenmedor.services.doubtsolve.models.DoubtSolveCommentModel
import io.fenmedor.services.doubtsolve.models.DoubtSolveFeedbackModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel
import io.fenmedor.services.doubtsolve.models.UserDoubtTypeModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import io.fenmedor.services.doubtsolve.models.doubtquery.SendDoubtQueryModel
import io.fenmedor.services.doubtsolve.models.doubtsearch.DoubtSearchResultDataModel
import io.fenmedor.services.doubtsolve.models.doubtsearch.DoubtSearchResultModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.user.UserService
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * The doubt-solve data calls, each wrapped as LiveData that emits Loading first, then exactly one
 * Success or Error (a failure's message falls back to empty text).
 */
open class DoubtSolveViewModel(
    private val service: DoubtSolveService,
    private val authService: AuthService,
    private val academicsService: AcademicsService,
    private val monetizationService: MonetizationService,
    private val userService: UserService,
    private val deeplinkService: DeeplinkService,
) : ViewModel() {

    /** The user's active doubt query, or null when none is open. */
    val doubtQueryLiveData: LiveData<DoubtQueryModel?> = service.activeQuery.asLiveData()

    /**
     * Built once per ViewModel, so the payment status is fetched on first observation and reused
     * after that.
     */
    val doubtSolvePaymentStatus: LiveData<RequestResponse<UserPaymentStatusModel>> = request {
        fetchDoubtSolvePaymentStatus()
    }

    /**
     * Fetched once per ViewModel, like the payment status, on first observation.
     */
    val remainingDoubtTickets: LiveData<RequestResponse<UserTicketsModel>> = request {
        service.getRemainingDoubtSolveTickets()
    }

    /**
     * Loaded once, on first observation, and not reloaded for later observers.
     */
    val doubtSolveProducts: LiveData<RequestResponse<List<ProductModel>>> = request {
        monetizationService.getProductsByDoubtSolveResource()
    }

    /** ECAT and MDCAT grade groups get their own package pages; course-journey boards theirs. */
    val homeScreenPageType: LiveData<RequestResponse<HomeScreenTypeModel>> = request {
        // Reads the current user each time the block runs, so the result follows the stored grade
        // and board.
        val user = userService.getUser()
        // A user with no grade group id makes this throw, and request reports that as an Error.
        val flowType = academicsService.getFlowType(user.userGradeGroupID!!, user.boardID.orEmpty())
        // The course-journey flow takes priority over grade type; e.g. an MDCAT grade whose flow
        // is COURSE_JOURNEY gives COURSE_JOURNEY.
        if (flowType == AppFlowModel.COURSE_JOURNEY) {
            HomeScreenTypeModel.COURSE_JOURNEY
        } else {
            when (academicsService.getGradeGroup(user.userGradeGroupID.orEmpty()).type) {
                UserGradeGroupTypeModel.MDCAT -> HomeScreenTypeModel.MDCAT
                UserGradeGroupTypeModel.ECAT -> HomeScreenTypeModel.ECAT
                else -> HomeScreenTypeModel.TRADITIONAL
            }
        }
    }

    /**
     * The subjects, grades and boards a teacher can be asked about, with the user's own board and
     * grade preselected where their names match.
     */
    val doubtQueryRequestForm: LiveData<RequestResponse<DoubtQueryRequestModel>> = request {
        val user = userService.getUser()
        // Sorted by position so the pickers keep a fixed order.
        val boards = service.getDoubtBoards().sortedBy { it.position }
        val grades = service.getDoubtGrades().sortedBy { it.position }
        // The user's academics ids are turned into names, and the doubt lists are matched on those
        // names; no board, no grade or no matching name leaves that preselection null.
        val boardName = user.boardID?.let { academicsService.getBoard(it).name }
        val gradeName = user.userGradeGroupID?.let { academicsService.getGradeGroup(it).name }
        DoubtQueryRequestModel(
            subjects = service.getDoubtSubjects(),
            grades = grades,
            boards = boards,
            currentBoard = boards.firstOrNull { it.name == boardName },
            currentGrade = grades.firstOrNull { it.name == gradeName },
            userName = listOfNotNull(user.fName, user.lName).joinToString(" ").trim(),
            email = user.email,
        )
    }

    /**
     * Coins earned while this screen is open, as text; empty until the balance grows past the
     * first value seen.
     */
    val earnedCoins: LiveData<String> = liveData {
        // Empty text is emitted first, so observers have a value before the coin flow produces
        // anything.
        emit("")
        var startCoins: Int? = null
        try {
            // The first reading becomes the baseline; e.g. readings 40, 40, 45 emit nothing,
            // nothing, then "5". A balance at or below the baseline emits nothing.
            userService.getAvailableCoins().collect { coins ->
                val start = startCoins ?: coins.also { startCoins = it }
                if (coins > start) emit((coins - start).toString())
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the builder can stop; any other failure ends the stream
            // quietly and leaves the last text in place.
            if (e is CancellationException) throw e
        }
    }

    fun hasDeniedPermission(): Boolean = service.hasDeniedPermission()

    fun setHasDeniedPermission(denied: Boolean) = service.setHasDeniedPermission(denied)

    /**
     * Stores the current time in milliseconds, which getDoubtQueryTimeElapsedInSeconds later reads
     * and clears.
     */
    fun saveDoubtQueryStateTime() = service.setDoubtQueryStartTime(System.currentTimeMillis())

    /**
     * Seconds since the query was sent; the start time is cleared once read, so each query
     * reports its time once, and 0 means none was recorded.
     */
    fun getDoubtQueryTimeElapsedInSeconds(): Int {
        val start = service.getDoubtQueryStartTime()
        // Zero or negative means no start time is stored, and nothing is cleared.
        if (start <= 0L) return 0
        service.removeDoubtQueryStartTime()
        // Integer division truncates; e.g. 90500 ms elapsed gives 90.
        return ((System.currentTimeMillis() - start) / 1000).toInt()
    }

    /**
     * Plain suspend call for callers that run their own coroutine; failures arrive as exceptions
     * rather than as Error.
     */
    suspend fun fetchDoubtSolvePaymentStatus(): UserPaymentStatusModel = service.getDoubtSolvePaymentStatus()

    /**
     * Suspends until the service returns a search result; errors propagate to the caller.
     */
    suspend fun initiateDoubtSearch(file: File, doubtType: UserDoubtTypeModel): DoubtSearchResultModel =
        service.searchDoubt(file, doubtType)

    suspend fun getDoubtSearchResultData(questionID: String): DoubtSearchResultDataModel =
        service.getDoubtSearchResultData(questionID)

    /**
     * Each call returns a new LiveData that fetches once, when it is observed.
     */
    fun getSearchedDoubtResult(questionID: String): LiveData<RequestResponse<DoubtSearchResultDataModel>> = request {
        getDoubtSearchResultData(questionID)
    }

    fun sendDoubtQuery(data: SendDoubtQueryModel): LiveData<RequestResponse<Unit>> = request {
        service.sendDoubtQuery(data)
    }

    fun markActiveQueryCompleted(): LiveData<RequestResponse<Unit>> = request {
        service.markQueryAsCompleted()
    }

    fun cancelActiveQuery(): LiveData<RequestResponse<Unit>> = request {
        service.cancelDoubtQuery()
    }

    fun getSavedDoubtStatus(lessonID: String): LiveData<RequestResponse<Boolean>> = request {
        service.getSolvedDoubtBookmarkStatus(lessonID)
    }

    /**
     * Both overloads turn the bookmark on or off according to isActive; this one takes a lesson,
     * the next one a solved doubt.
     */
    fun updateSaveDoubtStatus(lesson: DoubtLessonModel, isActive: Boolean): LiveData<RequestResponse<Boolean>> = request {
        service.addSolvedDoubtBookmark(lesson, isActive)
    }

    fun updateSaveDoubtStatus(doubt: SolvedDoubtModel, isActive: Boolean): LiveData<RequestResponse<Boolean>> = request {
        service.addSolvedDoubtBookmark(doubt, isActive)
    }

    fun getSolvedDoubt(solvedDoubtID: String): LiveData<RequestResponse<SolvedDoubtModel?>> = request {
        service.getSolvedDoubt(solvedDoubtID)
    }

    fun getLikeStatus(doubt: SolvedDoubtModel): LiveData<RequestResponse<Boolean?>> = request {
        // A doubt with no lesson id is looked up under empty text.
        service.getLikeStatus(doubt.lessonID.orEmpty())
    }

    fun getLikeStatus(lesson: DoubtLessonModel): LiveData<RequestResponse<Boolean?>> = request {
        service.getLikeStatus(lesson.id)
    }

    fun likeDoubtSolution(feedback: DoubtSolveFeedbackModel): LiveData<RequestResponse<Boolean>> = request {
        service.updateDoubtStatus(feedback)
    }

    /**
     * Likes on queries and on solutions go through the same feedback update.
     */
    fun likeDoubtQuery(feedback: DoubtSolveFeedbackModel): LiveData<RequestResponse<Boolean>> = likeDoubtSolution(feedback)

    fun addDoubtComment(comment: DoubtSolveCommentModel): LiveData<RequestResponse<Unit>> = request {
        service.addDoubtComment(comment)
    }

    fun addToDoubtToHistory(lesson: DoubtLessonModel, questionID: String): LiveData<RequestResponse<Unit>> = request {
        service.addToDoubtToHistory(lesson, questionID)
    }

    /** A solved doubt's id is the user's id followed by the lesson's, as history stores it. */
    fun getShareLinkByLessonID(lessonID: String): LiveData<RequestResponse<String>> = request {
        // The two ids are joined with no separator, and a missing user id leaves only the lesson
        // id.
        deeplinkService.getHashedUrl(solvedDoubtLink(authService.userID.orEmpty() + lessonID))
    }

    fun getShareLink(solvedDoubtID: String): LiveData<RequestResponse<String>> = request {
        deeplinkService.getHashedUrl(solvedDoubtLink(solvedDoubtID))
    }

    /**
     * Builds the long link that the deeplink service turns into a hashed URL, with the id as its
     * solvedDoubtID query value.
     */
    private fun solvedDoubtLink(solvedDoubtID: String) = "https://fenmedor.app/doubt-solve?solvedDoubtID=$solvedDoubtID"

    /**
     * Runs block when the LiveData first gets an active observer; a thrown exception becomes an
     * Error with its message, or with empty text when it has none.
     */
    private fun <T> request(block: suspend () -> T): LiveData<RequestResponse<T>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // Success is emitted only when block returns normally.
            emit(RequestResponse.Success(data = block()))
        } catch (e: Exception) {
            emit(RequestResponse.Error(message = e.message ?: ""))
        }
    }
}
