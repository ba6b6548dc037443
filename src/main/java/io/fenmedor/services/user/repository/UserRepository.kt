/*
 * Handles user data access. Fetching the user, the two updates and the live coin feed go through
 * the GraphQL client. The chosen batch ID is kept only in local storage, under one fixed key. No
 * method reads another's state, so the methods can be called in any order.
 */
package io.fenmedor.services.user.repository

import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLOperation
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.api.graphql.model.ModelQuery
import com.amplifyframework.datastore.generated.model.User
import com.amplifyframework.datastore.generated.model.UserCoins
import io.fenmedor.clients.graphql.GraphqlClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.services.user.repository.api.GraphqlRequests
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val client: GraphqlClient,
    private val storageClient: StorageClient,
) {
    /**
     * Both the batch save and the batch read use this key, so changing it hides any batch ID saved
     * under the old key.
     */
    private val batchIDKey = "batchIDKey"

    fun saveUserSelectedBatch(batchID: String) {
        storageClient.saveString(batchIDKey, batchID)
    }

    fun getUserSelectedBatchID() = storageClient.getString(batchIDKey, "")

    suspend fun getUser(userID: String) = client.query(
        ModelQuery.get(User::class.java, userID)
    )

    /**
     * isOnboarded is not forwarded, so the request builder's default of true applies and every
     * call marks the user onboarded. Omitted academic group and board IDs go into the variables as
     * null.
     */
    suspend fun updateUserGradeGroup(
        userID: String,
        gradeGroupID: String,
        academicGroupID: String? = null,
        boardID: String? = null,
    ) = client.mutation(
        GraphqlRequests.updateUserGradeGroupID(
            userID,
            gradeGroupID,
            academicGroupID,
            boardID,
        )
    )

    /**
     * Each coin-ledger entry created for this user is passed to onUpdate as it arrives, until the
     * returned operation is cancelled; subscription errors go straight to onError.
     */
    fun observeCoins(
        userID: String,
        onUpdate: (UserCoins) -> Unit,
        onError: (ApiException) -> Unit,
    ): GraphQLOperation<UserCoins>? {
        // The nullable result comes straight from the client's subscribe call. Callers must cancel
        // a non-null result to stop the updates.
        return client.subscribe(
            query = GraphqlRequests.onUserCoinsCreated(userID),
            onNext = {
                onUpdate(it)
            },
            onError = onError
        )
    }

    /**
     * The mutation's result is discarded, so callers get no updated User back and must fetch it
     * again to see server-side values.
     */
    suspend fun updateUser(user: User) {
        client.mutation(
            ModelMutation.update(user)
        )
    }
}
