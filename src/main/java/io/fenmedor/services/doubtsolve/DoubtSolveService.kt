/*
 * Coordinates the doubt-solving feature for the signed-in user: searching with a question image,
 * following a live query until it is completed or retracted, and listing, fetching and bookmarking
 * solved doubts. Most calls read the user ID from AuthService, delegate to DoubtSolveRepository
 * and wrap the returned records in models, often after a signing request. Search results are kept
 * in memory by question ID so getDoubtSearchResultData can re-sign them later. Solved doubts from
 * the list methods are cached so getSolvedDoubt can skip the network. The active query is
 * published through a state flow refreshed by a realtime subscription, and small flags live in
 * StorageClient.
 */
package io.fenmedor.services.doubtsolve

import com.amplifyframework.api.graphql.GraphQLOperation
import com.amplifyframework.datastore.generated.model.DoubtQuery
import com.amplifyframework.datastore.generated.model.DoubtState
import com.amplifyframework.datastore.generated.model.FlowState

import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.extensions.asTemporalDateTime
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.printLog
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.doubtsolve.constants.StorageConstants
import io.fenmedor.services.doubtsolve.models.DoubtBoardModel
import io.fenmedor.services.doubtsolve.models.DoubtGradeModel
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel
import io.fenmedor.services.doubtsolve.models.DoubtSearchExceptionType
import io.fenmedor.services.doubtsolve.models.DoubtSolveCommentModel
import io.fenmedor.services.doubtsolve.models.DoubtSolveException
import io.fenmedor.services.doubtsolve.models.DoubtSolveFeedbackModel
import io.fenmedor.services.doubtsolve.models.DoubtSubjectModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtBookmarkModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtListModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel
import io.fenmedor.services.doubtsolve.models.UserDoubtTypeModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import io.fenmedor.services.doubtsolve.models.doubtquery.SendDoubtQueryModel
import io.fenmedor.services.doubtsolve.models.doubtsearch.DoubtSearchResultDataModel
import io.fenmedor.services.doubtsolve.models.doubtsearch.DoubtSearchResultModel
import io.fenmedor.services.doubtsolve.repository.DoubtSolveRepository
import io.fenmedor.services.doubtsolve.repository.api.models.SolvedDoubtsSignRequest
import io.fenmedor.services.doubtsolve.repository.api.models.doubtquery.DoubtQueryRequest
import io.fenmedor.services.doubtsolve.repository.api.models.doubtquery.DoubtQuerySignRequest
import io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch.DoubtSearchSignRequest
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Constructing the service starts a background lookup of the user's active query, so AuthService
 * should already hold a user ID; otherwise that first lookup throws and is only logged.
 */
class DoubtSolveService @Inject constructor(
    private val authService: AuthService,
    private val doubtSolveRepository: DoubtSolveRepository,
    private val storageClient: StorageClient,
    private val monetizationService: MonetizationService
) {
    /**
     * Holds the query the user is waiting on, or null when there is none; setQuery sets it, and
     * markQueryAsCompleted and cancelDoubtQuery clear it, so collectors see each transition.
     */
    val activeQuery: MutableStateFlow<DoubtQueryModel?> = MutableStateFlow(null)

    /**
     * The realtime subscription to the active query's updates, cancelled once that query ends.
     */
    private var querySubscription: GraphQLOperation<DoubtQuery>? = null

    /**
     * Search results by question ID, filled by searchDoubt and read by getDoubtSearchResultData;
     * entries are only ever added or overwritten here, so a repeated question ID replaces the
     * earlier entry.
     */
    private val previousResults = hashMapOf<String, DoubtSearchResultDataModel>()

    /**
     * Signed solved doubts by ID, filled only through persistDoubts by the list methods;
     * fetchSolvedDoubtById does not add to it, so an ID never seen in a list is fetched again on
     * each call.
     */
    private val userSolvedDoubts = hashMapOf<String, SolvedDoubtModel>()

    init {
        // The scope is not kept in a field, so nothing in this class cancels the lookup; any
        // failure, including a missing user ID, is logged instead of propagating.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                observeActiveQuery()
            } catch (e: Exception) {
                printLog("Subscription for doubt query has failed", e.message)
            }
        }
    }

    /**
     * Requires that searchDoubt already stored a result for this question ID, or the !! throws.
     * Only the lessons and question image are re-signed; the result part is passed on from the
     * stored entry.
     */
    suspend fun getDoubtSearchResultData(questionID: String): DoubtSearchResultDataModel {
        val previousResult = previousResults[questionID]!!
        val signRequest = DoubtSearchSignRequest(
            previousResult.lessons,
            previousResult.questionImage
        )
        val result = doubtSolveRepository.signDoubtSearchResult(signRequest)

        return DoubtSearchResultDataModel(
            previousResult.result,
            result.doubtLessons,
            result.questionImage
        )
    }

    private fun saveDoubtSearchResultData(data: DoubtSearchResultDataModel) {
        previousResults[data.result.questionID] = data
    }

    //  API call for doubt search result
    suspend fun searchDoubt(file: File, userDoubtType: UserDoubtTypeModel): DoubtSearchResultModel {
        // A missing user ID is reported as INVALID_USER before any upload happens.
        val userID = authService.userID ?: throw DoubtSolveException(DoubtSearchExceptionType.INVALID_USER)
        val response = doubtSolveRepository.searchDoubt(file, userID, userDoubtType.name)

        // Any error text fails the search: "Ineligible" in any letter case maps to INELIGIBLE,
        // every other error to INVALID_IMAGE, and nothing is cached.
        if (response.error != null) {
            if (response.error.equals("Ineligible", true)) {
                throw DoubtSolveException(DoubtSearchExceptionType.INELIGIBLE)
            }
            throw DoubtSolveException(DoubtSearchExceptionType.INVALID_IMAGE)
        }

        val result = DoubtSearchResultDataModel(response)
        // Cached before returning so getDoubtSearchResultData can later re-sign this result by its
        // question ID.
        saveDoubtSearchResultData(result)

        // Only the first lesson is recorded in history; a search with no lessons leaves history
        // untouched.
        if (result.lessons.isNotEmpty()) {
            addToDoubtToHistory(result.lessons[0], result.result.questionID)
        }

        return result.result
    }

    /**
     * Best effort: a missing user ID or a repository failure is swallowed, so callers such as
     * searchDoubt and setQuery carry on even when history is not saved.
     */
    suspend fun addToDoubtToHistory(videoLesson: DoubtLessonModel, questionID: String) {
        try {
            val input = SolvedDoubtModel(videoLesson, authService.userID!!, questionID)
            doubtSolveRepository.addSolvedDoubt(input)
        } catch (_: Exception) {
        }
    }

    suspend fun getDoubtSubjects(): List<DoubtSubjectModel> {
        return doubtSolveRepository.getDoubtSubjects().map { DoubtSubjectModel(it) }
    }

    suspend fun getDoubtGrades(): List<DoubtGradeModel> {
        return doubtSolveRepository.getDoubtGrades().map { DoubtGradeModel(it) }
    }

    suspend fun renameSolvedDoubt(id: String, name: String): SolvedDoubtModel {
        val solvedDoubt = doubtSolveRepository.renameSolvedDoubt(id, name)

        return SolvedDoubtModel(solvedDoubt)
    }

    suspend fun sendDoubtQuery(data: SendDoubtQueryModel) {
        // The !! throws before anything is sent if no user ID is present.
        val query = DoubtQueryRequest(data, authService.userID!!)
        doubtSolveRepository.sendDoubtQuery(query)

        // Pick up and observe the query that was just sent
        observeActiveQuery()
    }

    suspend fun getDoubtBoards(): List<DoubtBoardModel> {
        return doubtSolveRepository.getDoubtBoards().map { DoubtBoardModel(it) }
    }

    suspend fun getRemainingDoubtSolveTickets(): UserTicketsModel {
        return monetizationService.getDoubtRemainingTickets()
    }

    // Storage client

    fun hasDeniedPermission(): Boolean {
        // Returns false when the flag was never saved.
        return storageClient.getBoolean(StorageConstants.DENIED_PERMISSION.name, false)
    }

    fun setHasDeniedPermission(denied: Boolean) {
        storageClient.saveBoolean(StorageConstants.DENIED_PERMISSION.name, denied)
    }

    fun getDoubtQueryStartTime(): Long {
        return storageClient.getLong(StorageConstants.DOUBT_QUERY_START_TIME.name)
    }

    fun removeDoubtQueryStartTime() {
        storageClient.removeKey(StorageConstants.DOUBT_QUERY_START_TIME.name)
    }

    /**
     * Stored under the same key read by getDoubtQueryStartTime and cleared by
     * removeDoubtQueryStartTime; the value is kept exactly as the caller passes it.
     */
    fun setDoubtQueryStartTime(timeInMills: Long) {
        storageClient.saveLong(StorageConstants.DOUBT_QUERY_START_TIME.name, timeInMills)
    }

    suspend fun getDoubtSolvePaymentStatus(): UserPaymentStatusModel {
        return monetizationService.getDoubtSolvePaymentStatus()
    }

    // Finds the user's active query, if any, subscribes to its updates and publishes it
    suspend fun observeActiveQuery() {
        val userID = authService.userID!!
        val queries = doubtSolveRepository.getActiveQueries(userID)

        // An empty list returns without touching activeQuery, so any query already published stays
        // as it is.
        if (queries.isEmpty()) return

        // Only the first query flagged active is followed; if none is active, nothing is
        // subscribed or published.
        val activeQuery = queries.map { DoubtQueryModel(it) }.firstOrNull { it.isActive } ?: return

        // The subscription is opened before the first signed value is published, and observeQuery
        // cancels any earlier subscription so only one query is followed.
        observeQuery(activeQuery.id)
        setQuery(activeQuery)
    }

    /**
     * Shared by the initial lookup and every realtime update: the query is signed by the
     * repository and the signed copy, not the input, is emitted. When the input carries both a
     * question ID and a solution, that solution is added to history on each such call.
     */
    internal suspend fun setQuery(query: DoubtQueryModel) {
        val signedQueryResult = doubtSolveRepository.signDoubtQueryResult(
            DoubtQuerySignRequest(query)
        )
        activeQuery.emit(signedQueryResult.query)

        if (query.questionID != null && query.solution != null) {
            addToDoubtToHistory(query.solution!!, query.questionID)
        }
    }

    suspend fun markQueryAsCompleted() {
        // Does nothing when no query is active; otherwise its updates are no longer followed and the
        // query is closed on the server before the local value is cleared.
        if (activeQuery.value == null) return
        val activeQuery = activeQuery.value!!

        // Cancelling first stops further updates for this query from being handed to setQuery; the
        // published query must have an ID for the !! below.
        querySubscription?.cancel()
        doubtSolveRepository.updateDoubtQuery(activeQuery.id!!, FlowState.COMPLETED)
        this.activeQuery.emit(null)
    }

    /**
     * Mirrors markQueryAsCompleted but retracts the query: it is sent as COMPLETED with state
     * RETRACTED and its creation time converted by asTemporalDateTime, then the local value is
     * cleared.
     */
    suspend fun cancelDoubtQuery() {
        if (activeQuery.value == null) return
        val activeQuery = activeQuery.value!!

        querySubscription?.cancel()
        doubtSolveRepository.cancelDoubtQuery(
            query = activeQuery.id,
            flowState = FlowState.COMPLETED,
            doubtState = DoubtState.RETRACTED,
            createdAt = activeQuery.createdAt.asTemporalDateTime()
        )
        this.activeQuery.emit(null)
    }

    // Observes query status
    private fun observeQuery(queryID: String) {
        // Only one subscription is kept: the previous one is cancelled before the new one takes
        // its place.
        querySubscription?.cancel()
        querySubscription = doubtSolveRepository.observeQueryStatus(
            queryID,
            { doubtQuery ->
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        setQuery(DoubtQueryModel(doubtQuery))
                    } catch (e: Exception) {
                        printLog("Doubt query status update has failed", e.message)
                    }
                }
            },
            { }
        )
    }

    /**
     * Returns the satisfied flag the repository echoes back for the saved feedback.
     */
    suspend fun updateDoubtStatus(feedbackModel: DoubtSolveFeedbackModel): Boolean {
        val doubtSolveFeedback = feedbackModel.toFeedback(authService.userID!!)
        val response = doubtSolveRepository.setDoubtSolveFeedback(doubtSolveFeedback)

        return response.satisfied
    }

    suspend fun getLikeStatus(id: String): Boolean? {
        val userID = authService.userID!!
        // The feedback record ID comes from DoubtSolveFeedbackModel.getID with the item ID and
        // user ID; the result is null when the repository returns no record.
        val existingSatisfaction = doubtSolveRepository.getLikeStatus(
            DoubtSolveFeedbackModel.getID(id, userID)
        )

        return existingSatisfaction?.satisfied
    }

    suspend fun addDoubtComment(commentModel: DoubtSolveCommentModel) {
        doubtSolveRepository.addDoubtComment(commentModel.toComment(authService.userID!!))
    }

    /**
     * A later entry with the same ID overwrites an earlier one, so the cache holds the most
     * recently signed copy.
     */
    private fun persistDoubts(doubts: List<SolvedDoubtModel>) {
        doubts.forEach { doubt ->
            userSolvedDoubts[doubt.id] = doubt
        }
    }

    /**
     * Pages through the user's bookmarks: a null prevToken asks for the first page and the
     * returned token feeds the next call. Bookmark rows supply the solved doubt IDs, which are
     * fetched, paired with a bookmark's custom name, signed and cached.
     */
    suspend fun getSavedDoubts(prevToken: String? = null): SolvedDoubtListModel {
        val userID = authService.userID!!
        val result = doubtSolveRepository.getSavedDoubts(userID, prevToken)
        val token = result.listSolvedDoubtBookmarkByUser?.nextToken
        val doubts = result.listSolvedDoubtBookmarkByUser?.items
        val ids = doubts?.map { it.solvedDoubtId }?.distinct()

        // An empty page returns no token; a null item list does not stop here and is treated as an
        // empty ID list below.
        if (ids?.isEmpty() == true) return SolvedDoubtListModel(null, emptyList())

        // Each fetched doubt takes its name from the bookmark at the same position in the page.
        val solvedDoubts = doubtSolveRepository.listSolvedDoubtsByID(ids ?: emptyList())
            .filterNotNull()
            .mapIndexed { index, solvedDoubt -> SolvedDoubtModel(solvedDoubt, doubts?.get(index)?.name) }

        val signed = doubtSolveRepository.signSolvedDoubtsResults(SolvedDoubtsSignRequest(solvedDoubts)).doubts
        persistDoubts(signed)

        return SolvedDoubtListModel(token, signed)
    }

    /**
     * Same paging contract as getSavedDoubts but over every doubt the user solved; a missing item
     * list yields an empty page that still carries the returned token.
     */
    suspend fun getPreviousDoubts(prevToken: String? = null): SolvedDoubtListModel {
        val userID = authService.userID!!
        val result = doubtSolveRepository.listSolvedDoubtsByUser(userID, prevToken)
        val token = result.listSolvedDoubtsByUser?.nextToken

        val doubts = result.listSolvedDoubtsByUser?.items?.map { SolvedDoubtModel(it) } ?: emptyList()
        val signedDoubts = doubtSolveRepository.signSolvedDoubtsResults(SolvedDoubtsSignRequest(doubts)).doubts
        persistDoubts(signedDoubts)

        return SolvedDoubtListModel(token, signedDoubts)
    }

    /**
     * Serves from the cache filled by the list methods first and only then asks the repository.
     */
    suspend fun getSolvedDoubt(doubtID: String): SolvedDoubtModel? {
        return userSolvedDoubts.getOrElse(doubtID) {
            fetchSolvedDoubtById(doubtID)
        }
    }

    /**
     * Signs a single record and returns the first signed doubt, or null if signing yields none.
     */
    private suspend fun fetchSolvedDoubtById(id: String): SolvedDoubtModel? {
        val result = doubtSolveRepository.getSolvedDoubt(id)
        val solvedDoubt = SolvedDoubtModel(result)
        val resultSigned = doubtSolveRepository.signSolvedDoubtsResults(SolvedDoubtsSignRequest(listOf(solvedDoubt)))
        return resultSigned.doubts.firstOrNull()
    }

    /**
     * The two overloads differ only in the model the bookmark is built from; both return the
     * repository's Boolean result.
     */
    suspend fun addSolvedDoubtBookmark(model: DoubtLessonModel, isActive: Boolean): Boolean {
        val authID = authService.userID!!

        return doubtSolveRepository.addSolvedDoubtBookmark(
            SolvedDoubtBookmarkModel(model, authID, isActive)
        )
    }

    suspend fun addSolvedDoubtBookmark(model: SolvedDoubtModel, isActive: Boolean): Boolean {
        val authID = authService.userID!!

        return doubtSolveRepository.addSolvedDoubtBookmark(
            SolvedDoubtBookmarkModel(model, authID, isActive)
        )
    }

    /**
     * The bookmark ID is the user ID followed by the solved doubt ID, e.g. user u1 and doubt d9
     * give u1d9, and renaming always marks the bookmark active.
     */
    suspend fun renameSolvedDoubtBookmark(name: String, solvedDoubtID: String): SolvedDoubtBookmarkModel {
        val authID = authService.userID!!
        val result = doubtSolveRepository.renameSolvedDoubtBookmark(
            id = authID + solvedDoubtID,
            userID = authID,
            name = name,
            solvedDoubtID = solvedDoubtID,
            isActive = true
        )

        return SolvedDoubtBookmarkModel(result)
    }

    /**
     * Uses the same u1d9-style ID as renameSolvedDoubtBookmark but lets the caller set isActive,
     * so it can also deactivate a bookmark.
     */
    suspend fun updateSolvedDoubtBookmark(name: String, solvedDoubtID: String, isActive: Boolean): SolvedDoubtBookmarkModel {
        val authID = authService.userID!!

        val result = doubtSolveRepository.updateSolvedDoubtBookmark(
            id = authID + solvedDoubtID,
            userID = authID,
            name = name,
            solvedDoubtID = solvedDoubtID,
            isActive = isActive
        )

        return SolvedDoubtBookmarkModel(result)
    }

    suspend fun getSolvedDoubtBookmarkStatus(doubtLessonID: String): Boolean {
        val authID = authService.userID!!
        // The lookup key joins the user ID twice and then the lesson ID, e.g. u1 and L5 give
        // u1u1L5; a missing record or null isActive is passed to orDefault.
        val result = doubtSolveRepository.getDoubtBookmarkStatus(authID + authID + doubtLessonID)

        return result?.isActive.orDefault()
    }
}
