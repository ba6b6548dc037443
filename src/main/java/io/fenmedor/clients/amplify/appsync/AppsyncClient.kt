package io.fenmedor.clients.amplify.appsync

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.core.Amplify
import io.fenmedor.core.extensions.printLog
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class AppsyncClient @Inject constructor() {

    /**
     * Wraps the callback API as a suspending call; results arriving after cancellation are dropped
     * by the isActive checks.
     */
    suspend fun <T> mutation(apiName: String, data: GraphQLRequest<T>) = suspendCancellableCoroutine<T> { cont ->
        Amplify.API.mutate(apiName, data, {
            if (cont.isActive) {
                // it.data may be null when the response carries only errors, even though T is
                // declared non-null; that case resumes with an ApiException.
                if (it.data != null || !it.hasErrors()) {
                    cont.resume(it.data)
                } else {
                    cont.resumeWithException(ApiException(it.errors.toString(), "Check the GraphQL errors in the response."))
                }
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
                // A get of a missing item answers null data without errors, and resumes null.
                if (it.data != null || !it.hasErrors()) {
                    cont.resume(it.data)
                } else {
                    cont.resumeWithException(ApiException(it.errors.toString(), "Check the GraphQL errors in the response."))
                }
            }
        }, {
            printLog("fetchVideoLesson queryError", it)

            if (cont.isActive) {
                cont.resumeWithException(it)
            }
        })
    }

    /**
     * Not suspending: callbacks keep firing until the subscription ends, and the start callback is
     * ignored.
     */
    fun <T> subscribe(apiName: String, data: GraphQLRequest<T>, onDataChange: (T) -> Unit, onError: (ApiException) -> Unit, onEnd: (() -> Unit)?) {
        Amplify.API.subscribe(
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
