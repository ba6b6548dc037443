package io.fenmedor.clients.amplify.appsync

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLOperation
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.core.Amplify
import io.fenmedor.core.extensions.printLog
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class AppsyncClient @Inject constructor() {

    /**
     * Wraps the callback API as a suspending call; results arriving after cancellation are dropped
     * by the isActive checks.
     */
    suspend fun <T> mutation(apiName: String, data: GraphQLRequest<T>) = suspendCancellableCoroutine<T> { cont ->
        Amplify.API.mutate(apiName, data, {
            if (cont.isActive) {
                resumeWithData(cont, it)
            }
        }, {
            if (cont.isActive) {
                cont.resumeWithException(it)
            }
        })
    }

    suspend fun <T> query(apiName: String, data: GraphQLRequest<T>) = suspendCancellableCoroutine<T> { cont ->
        Amplify.API.query(apiName, data,  {
            printLog("fetchVideoLesson query", it.data)
            if (cont.isActive) {
                resumeWithData(cont, it)
            }
        }, {
            printLog("fetchVideoLesson queryError", it)

            if (cont.isActive) {
                cont.resumeWithException(it)
            }
        })
    }

    /**
     * it.data may be null when the response carries only errors, even though T is declared
     * non-null; that case resumes with an ApiException. A get of a missing item answers null data
     * without errors, and resumes null.
     */
    private fun <T> resumeWithData(cont: CancellableContinuation<T>, response: GraphQLResponse<T>) {
        if (response.data != null || !response.hasErrors()) {
            cont.resume(response.data)
        } else {
            cont.resumeWithException(ApiException(response.errors.toString(), "Check the GraphQL errors in the response."))
        }
    }

    /**
     * Not suspending: callbacks keep firing until the subscription ends or the returned operation is
     * cancelled, and the start callback is ignored.
     */
    fun <T> subscribe(apiName: String, data: GraphQLRequest<T>, onDataChange: (T) -> Unit, onError: (ApiException) -> Unit, onEnd: (() -> Unit)?): GraphQLOperation<T>? {
        return Amplify.API.subscribe(
            apiName,
            data,
            {},
            {
                onDataChange(it.data)
            },
            {
                onError(it)
            },
            {
                // onEnd is optional, so completion is silently skipped when it is null.
                onEnd?.invoke()
            }
        )
    }
}
