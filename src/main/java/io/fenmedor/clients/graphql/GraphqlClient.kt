/*
 * Runs GraphQL queries, mutations and subscriptions through AppsyncClient against the API named
 * API_NAME. query and mutation share call, which first refreshes the session token when logged in
 * and turns Amplify's ApiException into GraphqlException. subscribe skips both steps and reports
 * errors through onError.
 */
package io.fenmedor.clients.graphql

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLRequest
import io.fenmedor.clients.amplify.appsync.AppsyncClient
import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.services.auth.AuthService
import javax.inject.Inject

/**
 * GraphQL over Amplify's API category, on the API that AmplifyManager configures. Within a session
 * each call first refreshes an expired token, so the idToken that the auth provider reads is current.
 */
class GraphqlClient @Inject constructor(
    private val client: AppsyncClient,
    private val authService: AuthService
) {

    /**
     * The result is typed non-null as the callers read it; a get of a missing item still answers
     * null at run time.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(GraphqlException::class)
    suspend fun <T : Any> query(request: GraphQLRequest<out T?>?): T =
        call { client.query(API_NAME, requireNotNull(request) as GraphQLRequest<T>) }

    /**
     * requireNotNull runs inside the block, after the refresh; its IllegalArgumentException is not
     * an ApiException, so it reaches the caller unwrapped.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(GraphqlException::class)
    suspend fun <T : Any> mutation(request: GraphQLRequest<out T?>?): T =
        call { client.mutation(API_NAME, requireNotNull(request) as GraphQLRequest<T>) }

    fun <T> subscribe(
        query: GraphQLRequest<T>,
        onNext: (T) -> Unit,
        onError: (ApiException) -> Unit,
        onEnd: (() -> Unit)? = null
    ) = client.subscribe(API_NAME, query, onNext, onError, onEnd)

    /**
     * The refresh runs before every request rather than on failure, and an exception from
     * refreshToken itself is thrown outside the try, so it is not wrapped.
     */
    private suspend fun <T> call(block: suspend () -> T): T {
        if (authService.isLoggedIn()) authService.refreshToken()
        return try {
            block()
        } catch (e: ApiException) {
            throw GraphqlException(e.message, e)
        }
    }

    companion object {
        const val API_NAME = "App-release-Cognito"
    }
}
