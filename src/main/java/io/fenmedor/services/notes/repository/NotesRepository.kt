/*
 * Fetches a topic's notes over GraphQL through CacheManager.fetch. The query is the lambda that
 * produces the value.
 */
package io.fenmedor.services.notes.repository

import io.fenmedor.clients.graphql.GraphqlClient
import io.fenmedor.services.cache.CacheKey
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.notes.models.NotesResponseModel
import io.fenmedor.services.notes.repository.api.GraphqlRequests
import javax.inject.Inject

class NotesRepository @Inject constructor(
    private val client: GraphqlClient,
    private val cache: CacheManager
) {

    /**
     * The key pairs the method name with topicID, so two topics never share an entry.
     */
    suspend fun getNotesByTopicID(topicID: String): NotesResponseModel? =
        cache.fetch(CacheKey(listOf("getNotesByTopicID", topicID))) {
            client.query(GraphqlRequests.fetchNotesByTopicID(topicID))
        }
}
