/*
 * Builds every GraphQL operation of doubt solving as a SimpleGraphQLRequest. Each request holds a
 * literal document, a variables map that GsonVariablesSerializer encodes, and the Java Type that
 * Amplify parses the response data into. Shared field selections are spliced into the documents,
 * so every query, mutation and subscription on one model returns the same shape and one
 * constructor can read any of them. List results use a TypeToken-captured generic type and single
 * results use the model class. Nothing here sends a request; each function only assembles one.
 */
package io.fenmedor.services.doubtsolve.repository.api

import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.core.model.temporal.Temporal
import com.amplifyframework.datastore.generated.model.DoubtBoard
import com.amplifyframework.datastore.generated.model.DoubtGrade
import com.amplifyframework.datastore.generated.model.DoubtQuery
import com.amplifyframework.datastore.generated.model.DoubtSolveFeedback
import com.amplifyframework.datastore.generated.model.DoubtState
import com.amplifyframework.datastore.generated.model.DoubtSubject
import com.amplifyframework.datastore.generated.model.FlowState
import com.amplifyframework.datastore.generated.model.SolvedDoubt
import com.amplifyframework.datastore.generated.model.SolvedDoubtBookmark
import com.google.gson.reflect.TypeToken
import io.fenmedor.services.doubtsolve.repository.api.models.ListSolvedDoubtBookmarkByUserResponse
import io.fenmedor.services.doubtsolve.repository.api.models.ListSolvedDoubtsByUserResponse
import java.lang.reflect.Type

/**
 * DoubtSolve's GraphQL documents; each selects the fields its model's constructor reads.
 */
object GraphqlRequests {

    /**
     * Newline-separated lesson selection, spliced inside queryFields and solvedDoubtFields. A
     * lesson field added here therefore appears in every query, subscription and solved-doubt
     * read.
     */
    private const val lessonFields = "id\n name\n questionName\n subjectID\n thumbnail\n duration\n videoID"
    /**
     * Interpolating another const keeps this a compile-time constant. The list, update and cancel
     * operations and the subscription all share it, so they all return the question image path and
     * the solution's lesson.
     */
    private const val queryFields = "id\n flowState\n state\n rejectedReason\n createdAt\n" +
            " question {\n id\n questionImage\n }\n solution {\n id\n lesson {\n $lessonFields\n }\n }"
    /**
     * Used by every solved-doubt read and by both solved-doubt mutations, so their responses all
     * parse into the same shape.
     */
    private const val solvedDoubtFields = "id\n name\n createdAt\n questionID\n lessonID\n" +
            " question {\n id\n questionImage\n }\n lesson {\n $lessonFields\n }"
    /**
     * Used by the bookmark update and get. listSavedDoubts selects only id, name and solvedDoubt,
     * which is what ListSolvedDoubtBookmarkByUserResponse.Bookmark reads.
     */
    private const val bookmarkFields = "id\n name\n solvedDoubt\n userID\n isActive\n createdAt"

    /**
     * The type decides what the data is parsed into. Callers put enums into variables as their
     * names and dates as formatted strings, so the serializer only writes plain values.
     */
    private fun <T> request(document: String, variables: Map<String, Any?>, type: Type): GraphQLRequest<T> =
        SimpleGraphQLRequest(document, variables, type, GsonVariablesSerializer())

    /**
     * The anonymous TypeToken subclass keeps the full generic type, for example
     * List<DoubtSubject>, which a class literal would erase to List. The reified inline lets T
     * reach it.
     */
    private inline fun <reified T> typeOf(): Type = object : TypeToken<T>() {}.type

    /**
     * Selects the three fields that the DoubtSubjectModel constructor reads, and takes no
     * variables.
     */
    fun listDoubtSubjects(): GraphQLRequest<List<DoubtSubject>> =
        request("query MyQuery {\n listDoubtSubjects {\n items {\n id\n name\n icon\n }\n }\n}", emptyMap(), typeOf<List<DoubtSubject>>())

    /**
     * The document sets no filter, so inactive grades are returned too, with isActive and position
     * sent along.
     */
    fun listDoubtGrades(): GraphQLRequest<List<DoubtGrade>> =
        request("query MyQuery {\n listDoubtGrades {\n items {\n id\n name\n boardID\n position\n isActive\n }\n }\n}", emptyMap(), typeOf<List<DoubtGrade>>())

    /**
     * Unfiltered like the grades, so an inactive board comes back with isActive false.
     */
    fun listDoubtBoards(): GraphQLRequest<List<DoubtBoard>> =
        request("query MyQuery {\n listDoubtBoards {\n items {\n id\n name\n position\n isActive\n }\n }\n}", emptyMap(), typeOf<List<DoubtBoard>>())

    /**
     * Signs stored media paths; the urls come back in the order the paths were given.
     */
    fun getSignedUrls(urls: List<String>): GraphQLRequest<List<String>> =
        request("query MyQuery(\$urls: [String]) {\n getSignedUrls(urls: \$urls)\n}", mapOf("urls" to urls), typeOf<List<String>>())

    /**
     * The user's queries, newest first.
     */
    fun listDoubtQueriesByUserID(userID: String): GraphQLRequest<List<DoubtQuery>> = request(
        "query MyQuery(\$userID: String!) {\n listDoubtQueriesByUserID(userID: \$userID, sortDirection: DESC) {\n items {\n $queryFields\n }\n }\n}",
        mapOf("userID" to userID), typeOf<List<DoubtQuery>>()
    )

    /**
     * Changes only flowState, sent as the enum name that the GraphQL FlowState type expects.
     */
    fun updateDoubtQuery(queryID: String, flowState: FlowState): GraphQLRequest<DoubtQuery> = request(
        "mutation MyMutation(\$id: ID!, \$flowState: FlowState) {\n updateDoubtQuery(input: {id: \$id, flowState: \$flowState}) {\n $queryFields\n }\n}",
        mapOf("id" to queryID, "flowState" to flowState.name), DoubtQuery::class.java
    )

    /**
     * Sets flow state, doubt state and createdAt in a single update. createdAt goes through
     * Temporal.DateTime.format(), the ISO-8601 text that the AWSDateTime scalar accepts.
     */
    fun cancelDoubtQuery(
        queryID: String,
        flowState: FlowState,
        doubtState: DoubtState,
        createdAt: Temporal.DateTime
    ): GraphQLRequest<DoubtQuery> = request(
        "mutation MyMutation(\$id: ID!, \$flowState: FlowState, \$state: DoubtState, \$createdAt: AWSDateTime) {\n" +
                " updateDoubtQuery(input: {id: \$id, flowState: \$flowState, state: \$state, createdAt: \$createdAt}) {\n $queryFields\n }\n}",
        mapOf("id" to queryID, "flowState" to flowState.name, "state" to doubtState.name, "createdAt" to createdAt.format()),
        DoubtQuery::class.java
    )

    /**
     * Subscribes to updates of one query id. Each event carries the full queryFields shape, so it
     * parses like the list and update results.
     */
    fun onUpdateDoubtQuery(queryID: String): GraphQLRequest<DoubtQuery> = request(
        "subscription MySubscription(\$id: ID!) {\n onUpdateDoubtQuery(id: \$id) {\n $queryFields\n }\n}",
        mapOf("id" to queryID), DoubtQuery::class.java
    )

    /**
     * The input map renames the record's fields to the schema's ID-suffixed names. Null
     * questionId, queryId and reason are sent as null entries. When the feedback comes from
     * toFeedback, its id is userID-lessonID.
     */
    fun createDoubtSolveFeedback(feedback: DoubtSolveFeedback): GraphQLRequest<DoubtSolveFeedback> = request(
        "mutation MyMutation(\$input: CreateDoubtSolveFeedbackInput!) {\n createDoubtSolveFeedback(input: \$input) {\n id\n satisfied\n reason\n lessonID\n }\n}",
        mapOf(
            "input" to mapOf(
                "id" to feedback.id,
                "userID" to feedback.userId,
                "lessonID" to feedback.lessonId,
                "questionID" to feedback.questionId,
                "queryID" to feedback.queryId,
                "satisfied" to feedback.satisfied,
                "reason" to feedback.reason
            )
        ),
        DoubtSolveFeedback::class.java
    )

    /**
     * Looks up a feedback by its composed id, for example u1-l9, and selects the same four fields
     * as the create.
     */
    fun getDoubtSolveFeedback(id: String): GraphQLRequest<DoubtSolveFeedback> = request(
        "query MyQuery(\$id: ID!) {\n getDoubtSolveFeedback(id: \$id) {\n id\n satisfied\n reason\n lessonID\n }\n}",
        mapOf("id" to id), DoubtSolveFeedback::class.java
    )

    /**
     * A page of 10 active bookmarks, newest first; a null nextToken asks for the first page.
     */
    fun listSavedDoubts(userID: String, nextToken: String?): GraphQLRequest<ListSolvedDoubtBookmarkByUserResponse> = request(
        "query MyQuery(\$userID: String!, \$nextToken: String) {\n" +
                " listSolvedDoubtBookmarkByUser(userID: \$userID, nextToken: \$nextToken, limit: 10, sortDirection: DESC, filter: {isActive: {eq: true}}) {\n" +
                " items {\n id\n name\n solvedDoubt\n }\n nextToken\n }\n}",
        mapOf("userID" to userID, "nextToken" to nextToken), ListSolvedDoubtBookmarkByUserResponse::class.java
    )

    /**
     * The doubts of the given ids, as a bare list in the order of the ids.
     */
    fun listSolvedDoubtsByID(ids: List<String>): GraphQLRequest<List<SolvedDoubt>> = request(
        "query MyQuery(\$ids: [ID]) {\n listSolvedDoubtsByIDs(ids: \$ids) {\n $solvedDoubtFields\n }\n}",
        mapOf("ids" to ids), typeOf<List<SolvedDoubt>>()
    )

    /**
     * A page of 10 of the user's solved doubts, newest first.
     */
    fun listSolvedDoubtsByUser(userID: String, nextToken: String?): GraphQLRequest<ListSolvedDoubtsByUserResponse> = request(
        "query MyQuery(\$userID: String!, \$nextToken: String) {\n" +
                " listSolvedDoubtsByUser(userID: \$userID, nextToken: \$nextToken, limit: 10, sortDirection: DESC) {\n" +
                " items {\n $solvedDoubtFields\n }\n nextToken\n }\n}",
        mapOf("userID" to userID, "nextToken" to nextToken), ListSolvedDoubtsByUserResponse::class.java
    )

    /**
     * Reads one solved doubt by id in the shared solvedDoubtFields shape.
     */
    fun getSolvedDoubt(id: String): GraphQLRequest<SolvedDoubt> = request(
        "query MyQuery(\$id: ID!) {\n getSolvedDoubt(id: \$id) {\n $solvedDoubtFields\n }\n}",
        mapOf("id" to id), SolvedDoubt::class.java
    )

    /**
     * The caller chooses the id, which SolvedDoubtBookmarkModel builds as userID + lessonID. The
     * stored record is returned in the shared shape.
     */
    fun createSolvedDoubt(id: String, userID: String, questionID: String, lessonID: String, name: String): GraphQLRequest<SolvedDoubt> = request(
        "mutation MyMutation(\$id: ID!, \$userID: String, \$questionID: ID, \$lessonID: ID, \$name: String) {\n" +
                " createSolvedDoubt(input: {id: \$id, userID: \$userID, questionID: \$questionID, lessonID: \$lessonID, name: \$name}) {\n $solvedDoubtFields\n }\n}",
        mapOf("id" to id, "userID" to userID, "questionID" to questionID, "lessonID" to lessonID, "name" to name),
        SolvedDoubt::class.java
    )

    /**
     * Writes only name, yet returns the whole solvedDoubtFields shape.
     */
    fun updateSolvedDoubtVideo(id: String, name: String): GraphQLRequest<SolvedDoubt> = request(
        "mutation MyMutation(\$id: ID!, \$name: String) {\n updateSolvedDoubt(input: {id: \$id, name: \$name}) {\n $solvedDoubtFields\n }\n}",
        mapOf("id" to id, "name" to name), SolvedDoubt::class.java
    )

    /**
     * Writes the bookmark whole; an update creates it when missing.
     */
    fun updateSolvedDoubtBookmark(
        id: String,
        userID: String,
        name: String,
        solvedDoubtID: String,
        isActive: Boolean
    ): GraphQLRequest<SolvedDoubtBookmark> = request(
        "mutation MyMutation(\$id: ID!, \$userID: String, \$name: String, \$solvedDoubt: ID, \$isActive: Boolean) {\n" +
                " updateSolvedDoubtBookmark(input: {id: \$id, userID: \$userID, name: \$name, solvedDoubt: \$solvedDoubt, isActive: \$isActive}) {\n $bookmarkFields\n }\n}",
        mapOf("id" to id, "userID" to userID, "name" to name, "solvedDoubt" to solvedDoubtID, "isActive" to isActive),
        SolvedDoubtBookmark::class.java
    )

    /**
     * Sends the same mutation as updateSolvedDoubtBookmark, which writes every field. The caller
     * must therefore pass the current solvedDoubtID and isActive, or they get overwritten.
     */
    fun renameSolvedDoubtBookmark(
        id: String,
        userID: String,
        name: String,
        solvedDoubtID: String,
        isActive: Boolean
    ): GraphQLRequest<SolvedDoubtBookmark> = updateSolvedDoubtBookmark(id, userID, name, solvedDoubtID, isActive)

    /**
     * Reads one bookmark by the id that SolvedDoubtBookmarkModel derives, for example u1u1l9. Its
     * nullable constructor reads these bookmarkFields.
     */
    fun getStarredDoubt(id: String): GraphQLRequest<SolvedDoubtBookmark> = request(
        "query MyQuery(\$id: ID!) {\n getSolvedDoubtBookmark(id: \$id) {\n $bookmarkFields\n }\n}",
        mapOf("id" to id), SolvedDoubtBookmark::class.java
    )
}
