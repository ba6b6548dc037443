/*
 * Gson shape of one page of a user's messages: the items plus a token for the next page.
 */
package io.fenmedor.services.notifications.repository.models

/**
 * The listMessagesByUser query's result, read by Gson as the query names it.
 */
data class ListMessagesByUserResponse(
    val listMessagesByUser: Items?
) {
    data class Items(
        val items: List<NotificationResponse>?,
        val nextToken: String?
    )
}
