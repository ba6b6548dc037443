/*
 * Builds the notification area's GraphQL requests for Amplify, with fixed query text that Gson
 * reads back.
 */
package io.fenmedor.services.notifications.repository.api

import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.datastore.generated.model.FAQVideo
import com.google.gson.reflect.TypeToken
import io.fenmedor.services.notifications.repository.models.ListMessagesByUserResponse

object GraphqlRequests {

    /**
     * sortDirection DESC returns messages in descending sort-key order. nextToken is read back,
     * but no token variable exists, so every call gets the first page. The wrapper class is the
     * target because the reply keeps the listMessagesByUser key.
     */
    fun listMessagesByUser(userID: String): GraphQLRequest<ListMessagesByUserResponse> = SimpleGraphQLRequest(
        "query MyQuery(\$userID: String!) {\n  listMessagesByUser(userID: \$userID, sortDirection: DESC) {\n    items {\n      id\n      subject\n      message\n      createdAt\n    }\n    nextToken\n  }\n}",
        mapOf("userID" to userID),
        ListMessagesByUserResponse::class.java,
        GsonVariablesSerializer()
    )

    /**
     * The TypeToken keeps List<FAQVideo> as the target type, since a plain Class could not name
     * the element type.
     */
    fun listFAQVideos(): GraphQLRequest<List<FAQVideo>> = SimpleGraphQLRequest(
        "query MyQuery {\n  listFAQVideos {\n    items {\n      id\n      name\n      icon\n      position\n      availability\n      videoLink\n      segmentsCount\n      duration\n    }\n  }\n}",
        object : TypeToken<List<FAQVideo>>() {}.type,
        GsonVariablesSerializer()
    )

    /**
     * Selects the same eight fields as the list query, so a single video and a list item have the
     * same shape.
     */
    fun getFAQVideo(id: String): GraphQLRequest<FAQVideo> = SimpleGraphQLRequest(
        "query MyQuery(\$id: ID!) {\n  getFAQVideo(id: \$id) {\n    id\n    name\n    icon\n    position\n    availability\n    videoLink\n    segmentsCount\n    duration\n  }\n}",
        mapOf("id" to id),
        FAQVideo::class.java,
        GsonVariablesSerializer()
    )
}
