/*
 * Creates an AppFeedback record with an Amplify create mutation through GraphqlClient and returns
 * the client's result.
 */
package io.fenmedor.services.app.repository

import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.datastore.generated.model.AppFeedback
import io.fenmedor.clients.graphql.GraphqlClient
import javax.inject.Inject

class AppRepository @Inject constructor(private val client: GraphqlClient) {

    suspend fun createAppFeedback(feedback: AppFeedback): AppFeedback =
        client.mutation(ModelMutation.create(feedback))
}
