/*
 * Builds the GraphQL request that fetches a topic's notes, with their sections and one level of
 * sub-sections, through the Amplify API library. The query text and the topicID variable are
 * bundled into one request whose response is parsed into NotesResponseModel.
 */
package io.fenmedor.services.notes.repository.api

import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.GraphQLRequest
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import io.fenmedor.services.notes.models.NotesResponseModel

object GraphqlRequests {
    fun fetchNotesByTopicID(topicID: String): GraphQLRequest<NotesResponseModel> {
        val query =
            "query MyQuery(\$topicID: String = \"\") {\n  fetchNotesByTopic(params: {topicID: \$topicID}){\n    notesSections {\n      availability\n      contentHTML\n      id\n      name\n      image\n      notesID\n      notesSectionID\n      position\n      sectionCount\n      subSections {\n        availability\n        contentHTML\n        createdAt\n        id\n        image\n        name\n        notesID\n        notesSectionID\n        position\n        sectionCount\n      }\n    }\n    availability\n    id\n  }\n}"
        // Variables are serialized with Gson; the query's empty-string default never applies
        // because the map always carries topicID.
        return SimpleGraphQLRequest(
            query,
            mapOf("topicID" to topicID),
            NotesResponseModel::class.java,
            GsonVariablesSerializer()
        )
    }
}
