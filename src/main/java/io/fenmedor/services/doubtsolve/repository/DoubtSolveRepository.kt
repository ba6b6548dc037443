/*
 * Connects the doubt-solving screens to two HTTP APIs and a GraphQL client. Image search and query
 * submission go through the HTTP APIs, and their failure status codes are turned into
 * DoubtSolveException types. Every other call builds a request with GraphqlRequests and runs it
 * through the client's query, mutation or subscribe. The three signing methods each send a list
 * taken from their request object, parse the signed URLs that come back, and hand those URLs to
 * the same object to build the result. The class holds no mutable state, so calls can run in any
 * order.
 */
package io.fenmedor.services.doubtsolve.repository

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLOperation
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.core.model.temporal.Temporal
import com.amplifyframework.datastore.generated.model.DoubtBoard
import com.amplifyframework.datastore.generated.model.DoubtGrade
import com.amplifyframework.datastore.generated.model.DoubtQuery
import com.amplifyframework.datastore.generated.model.DoubtSolveComment
import com.amplifyframework.datastore.generated.model.DoubtSolveFeedback
import com.amplifyframework.datastore.generated.model.DoubtState
import com.amplifyframework.datastore.generated.model.DoubtSubject
import com.amplifyframework.datastore.generated.model.FlowState
import com.amplifyframework.datastore.generated.model.SolvedDoubt
import com.amplifyframework.datastore.generated.model.SolvedDoubtBookmark
import io.fenmedor.clients.graphql.GraphqlClient
import io.fenmedor.services.doubtsolve.models.DoubtSearchExceptionType
import io.fenmedor.services.doubtsolve.models.DoubtSolveException
import io.fenmedor.services.doubtsolve.models.SolvedDoubtBookmarkModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel
import io.fenmedor.services.doubtsolve.repository.api.GraphqlRequests
import io.fenmedor.services.doubtsolve.repository.api.doubtquery.DoubtQueryApi
import io.fenmedor.services.doubtsolve.repository.api.doubtsearch.DoubtSearchApi
import io.fenmedor.services.doubtsolve.repository.api.models.ListSolvedDoubtBookmarkByUserResponse
import io.fenmedor.services.doubtsolve.repository.api.models.ListSolvedDoubtsByUserResponse
import io.fenmedor.services.doubtsolve.repository.api.models.SolvedDoubtsSignRequest
import io.fenmedor.services.doubtsolve.repository.api.models.doubtquery.DoubtQueryRequest
import io.fenmedor.services.doubtsolve.repository.api.models.doubtquery.DoubtQueryResponse
import io.fenmedor.services.doubtsolve.repository.api.models.doubtquery.DoubtQuerySignRequest
import io.fenmedor.services.doubtsolve.repository.api.models.doubtquery.DoubtQuerySignResponse
import io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch.DoubtSearchResponse
import io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch.DoubtSearchSignRequest
import io.fenmedor.services.doubtsolve.repository.api.models.doubtsearch.DoubtSearchSignResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import javax.inject.Inject

/**
 * The three dependencies are injected and only read, never replaced.
 */
class DoubtSolveRepository @Inject constructor(
    private val doubtSearchApi: DoubtSearchApi,
    private val doubtQueryApi: DoubtQueryApi,
    private val client: GraphqlClient
) {
    /**
     * Returns a non-null response or throws. For example, a 401 gives UNAUTHORIZED, a 500 gives
     * INVALID_IMAGE, and any other failure such as a 404 gives UNKNOWN_ERROR.
     */
    suspend fun sendDoubtQuery(data: DoubtQueryRequest): DoubtQueryResponse {
        val response = doubtQueryApi.sendToDoubtQuery(data)

        if (!response.isSuccessful) {
            if (response.code() == 401) {
                throw DoubtSolveException(DoubtSearchExceptionType.UNAUTHORIZED)
            }
            if (response.code() == 500) {
                throw DoubtSolveException(DoubtSearchExceptionType.INVALID_IMAGE)
            }
            throw DoubtSolveException(DoubtSearchExceptionType.UNKNOWN_ERROR)
        }

        // A successful status with a null body is still treated as UNKNOWN_ERROR, so callers never
        // have to handle null.
        return response.body()
            ?: throw DoubtSolveException(DoubtSearchExceptionType.UNKNOWN_ERROR)
    }

    /**
     * Sends the image as a multipart upload and maps failures with the same status-code rules as
     * sendDoubtQuery.
     */
    suspend fun searchDoubt(
        file: File,
        userID: String,
        userDoubtType: String
    ): DoubtSearchResponse {
        // The file is always labelled application/octet-stream, whatever its real image format,
        // and its own name becomes the filename of the "file" form field.
        val requestFile = file
            .asRequestBody("application/octet-stream".toMediaType())
        val type = (userID).toRequestBody("text/plain".toMediaTypeOrNull())
        val id = (userDoubtType).toRequestBody("text/plain".toMediaTypeOrNull())

        val docs =
            MultipartBody.Part.createFormData("file", file.name, requestFile)

        // The two text parts and the file part are passed in the order the API method expects:
        // type, then id, then docs.
        val response = doubtSearchApi.searchDoubt(type, id, docs)

        if (!response.isSuccessful) {
            if (response.code() == 401) {
                throw DoubtSolveException(DoubtSearchExceptionType.UNAUTHORIZED)
            }
            if (response.code() == 500) {
                throw DoubtSolveException(DoubtSearchExceptionType.INVALID_IMAGE)
            }
            throw DoubtSolveException(DoubtSearchExceptionType.UNKNOWN_ERROR)
        }

        return response.body()
            ?: throw DoubtSolveException(DoubtSearchExceptionType.UNKNOWN_ERROR)
    }

    suspend fun getDoubtSubjects(): List<DoubtSubject> {
        return client.query(GraphqlRequests.listDoubtSubjects())
    }

    suspend fun getDoubtGrades(): List<DoubtGrade> {
        return client.query(GraphqlRequests.listDoubtGrades())
    }

    suspend fun getDoubtBoards(): List<DoubtBoard> {
        return client.query(GraphqlRequests.listDoubtBoards())
    }

    suspend fun signDoubtSearchResult(data: DoubtSearchSignRequest): DoubtSearchSignRequest {
        val response = DoubtSearchSignResponse.toModel(client.query(GraphqlRequests.getSignedUrls(data.toList())))

        return data.toDoubtLessons(ArrayList(response.signedUrls))
    }

    /**
     * Works like signDoubtSearchResult, but parses with DoubtQuerySignResponse and rebuilds
     * through data.toRequest.
     */
    suspend fun signDoubtQueryResult(data: DoubtQuerySignRequest): DoubtQuerySignRequest {
        val response = DoubtQuerySignResponse.toModel(client.query(GraphqlRequests.getSignedUrls(data.toList())))

        return data.toRequest(ArrayList(response.signedUrls))
    }

    /**
     * Also parses with DoubtQuerySignResponse, then rebuilds the solved doubts through
     * data.toSolvedDoubts.
     */
    suspend fun signSolvedDoubtsResults(data: SolvedDoubtsSignRequest): SolvedDoubtsSignRequest {
        val response = DoubtQuerySignResponse.toModel(client.query(GraphqlRequests.getSignedUrls(data.toList())))

        return data.toSolvedDoubts(ArrayList(response.signedUrls))
    }

    suspend fun getActiveQueries(userID: String): List<DoubtQuery> {
        return client.query(GraphqlRequests.listDoubtQueriesByUserID(userID))
    }

    /**
     * The mutation's result is thrown away, so callers learn only whether it threw.
     */
    suspend fun updateDoubtQuery(queryID: String, flowState: FlowState) {
        client.query(GraphqlRequests.updateDoubtQuery(queryID, flowState))
    }

    /**
     * Renaming runs through the updateSolvedDoubtVideo request, and the updated SolvedDoubt is
     * returned.
     */
    suspend fun renameSolvedDoubt(id: String, name: String): SolvedDoubt {
        return client.query(GraphqlRequests.updateSolvedDoubtVideo(id, name))

    }

    /**
     * The query, both states and createdAt are passed straight through to
     * GraphqlRequests.cancelDoubtQuery.
     */
    suspend fun cancelDoubtQuery(
        query: String,
        flowState: FlowState,
        doubtState: DoubtState,
        createdAt: Temporal.DateTime
    ) {
        client.query(
            GraphqlRequests.cancelDoubtQuery(
                query,
                flowState, doubtState, createdAt
            )
        )
    }

    /**
     * This is not a suspend function. Updates and errors arrive through the callbacks for as long
     * as the subscription that client.subscribe opens stays alive, or until the returned operation
     * is cancelled.
     */
    fun observeQueryStatus(
        queryID: String,
        onUpdate: (DoubtQuery) -> Unit,
        onError: (ApiException) -> Unit
    ): GraphQLOperation<DoubtQuery>? {
        // Each lambda just forwards to the caller's callback. Because the return type is nullable,
        // a caller may get no operation handle to cancel.
        return client.subscribe(
            GraphqlRequests.onUpdateDoubtQuery(queryID),
            { onUpdate(it) },
            { onError(it) }
        )
    }

    /**
     * Returns the feedback object that the create request gives back.
     */
    suspend fun setDoubtSolveFeedback(
        feedback: DoubtSolveFeedback
    ): DoubtSolveFeedback {
        return client.query(GraphqlRequests.createDoubtSolveFeedback(feedback))
    }

    /**
     * Looks up a feedback record by id. The result is nullable, so callers must handle the case
     * where none comes back.
     */
    suspend fun getLikeStatus(
        id: String
    ): DoubtSolveFeedback? {
        return client.query(GraphqlRequests.getDoubtSolveFeedback(id))
    }

    suspend fun addDoubtComment(
        comment: DoubtSolveComment
    ) {
        // Unlike the other writes, this builds its mutation with ModelMutation.create instead of
        // GraphqlRequests, and it ignores the result.
        client.mutation(ModelMutation.create(comment))
    }

    /**
     * nextToken defaults to null, so the first call sends no continuation token. Pass the token
     * from an earlier response to get later results.
     */
    suspend fun getSavedDoubts(
        userID: String,
        nextToken: String? = null
    ): ListSolvedDoubtBookmarkByUserResponse =
        client.query(GraphqlRequests.listSavedDoubts(userID, nextToken))

    /**
     * All ids go into one request built by listSolvedDoubtsByID.
     */
    suspend fun listSolvedDoubtsByID(ids: List<String>): List<SolvedDoubt> {
        return client.query(GraphqlRequests.listSolvedDoubtsByID(ids))
    }

    /**
     * Paged the same way as getSavedDoubts, through nextToken.
     */
    suspend fun listSolvedDoubtsByUser(
        userID: String, nextToken: String? = null
    ): ListSolvedDoubtsByUserResponse {
        return client.query(GraphqlRequests.listSolvedDoubtsByUser(userID, nextToken))
    }

    suspend fun getSolvedDoubt(id: String): SolvedDoubt {
        return client.query(GraphqlRequests.getSolvedDoubt(id))
    }

    /**
     * Null userID, questionID and lessonID are replaced with empty strings, so the request builder
     * always gets non-null strings. id and name are passed as they are.
     */
    suspend fun addSolvedDoubt(solvedDoubtModel: SolvedDoubtModel) {
        client.query(
            GraphqlRequests.createSolvedDoubt(
                id = solvedDoubtModel.id,
                userID = solvedDoubtModel.userID ?: "",
                questionID = solvedDoubtModel.questionID ?: "",
                lessonID = solvedDoubtModel.lessonID ?: "",
                name = solvedDoubtModel.name
            )
        )
    }

    /**
     * Adding a bookmark goes through the updateSolvedDoubtBookmark request. The method returns the
     * isActive flag of the bookmark that comes back, not a success flag.
     */
    suspend fun addSolvedDoubtBookmark(
        model: SolvedDoubtBookmarkModel
    ): Boolean {
        return client.query<SolvedDoubtBookmark>(
            GraphqlRequests.updateSolvedDoubtBookmark(
                id = model.id,
                solvedDoubtID = model.solvedDoubtID,
                userID = model.userID,
                name = model.name,
                isActive = model.isActive
            )
        ).isActive
    }

    /**
     * Takes the same arguments as updateSolvedDoubtBookmark but uses the renameSolvedDoubtBookmark
     * request. The result is nullable.
     */
    suspend fun renameSolvedDoubtBookmark(
        id: String, userID: String, name: String, solvedDoubtID: String, isActive: Boolean
    ): SolvedDoubtBookmark? {
        return client.query(
            GraphqlRequests.renameSolvedDoubtBookmark(
                id, userID, name, solvedDoubtID, isActive
            )
        )
    }

    /**
     * Passes all five fields through. The same request builder also backs addSolvedDoubtBookmark.
     */
    suspend fun updateSolvedDoubtBookmark(
        id: String, userID: String, name: String, solvedDoubtID: String, isActive: Boolean
    ): SolvedDoubtBookmark? {
        return client.query(
            GraphqlRequests.updateSolvedDoubtBookmark(
                id, userID, name, solvedDoubtID, isActive
            )
        )
    }

    /**
     * Reads the bookmark with the getStarredDoubt request and returns it, or null if the client
     * gives none.
     */
    suspend fun getDoubtBookmarkStatus(bookmarkID: String): SolvedDoubtBookmark? {
        return client.query(GraphqlRequests.getStarredDoubt(bookmarkID))
    }
}
