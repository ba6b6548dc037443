/*
 * Runs the notification area's GraphQL queries, taken from the sibling GraphqlRequests object,
 * through GraphqlClient.
 */
package io.fenmedor.services.notifications.repository

import com.amplifyframework.datastore.generated.model.FAQVideo
import io.fenmedor.clients.graphql.GraphqlClient
import io.fenmedor.services.cache.CacheKey
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.notifications.repository.api.GraphqlRequests
import io.fenmedor.services.notifications.repository.models.ListMessagesByUserResponse
import javax.inject.Inject

/**
 * The user's messages are read fresh each time; the FAQ videos are cached.
 */
class NotificationsRepository @Inject constructor(
    private val client: GraphqlClient,
    private val cache: CacheManager
) {

    /**
     * Has no cache key, so each call reaches the server and new messages show at once.
     */
    suspend fun getNotifications(userID: String): ListMessagesByUserResponse =
        client.query(GraphqlRequests.listMessagesByUser(userID))

    /**
     * Uses one fixed key, since the list query takes no arguments.
     */
    suspend fun getFaqVideos(): List<FAQVideo> =
        cache.fetch(CacheKey(listOf("getFaqVideos"))) { client.query(GraphqlRequests.listFAQVideos()) }

    /**
     * Each id has its own key, kept apart from the list's key.
     */
    suspend fun getFaqVideo(id: String): FAQVideo =
        cache.fetch(CacheKey(listOf("getFaqVideo", id))) { client.query(GraphqlRequests.getFAQVideo(id)) }
}
