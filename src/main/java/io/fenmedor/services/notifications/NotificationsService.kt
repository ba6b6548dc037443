/*
 * Fetches the signed-in user's notifications and the FAQ videos from the repository, and wraps
 * each raw item in an app model. Only the notifications call needs the user ID, which it asks the
 * auth service for on every call.
 */
package io.fenmedor.services.notifications

import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.notifications.models.FaqVideoModel
import io.fenmedor.services.notifications.models.NotificationException
import io.fenmedor.services.notifications.models.NotificationModel
import io.fenmedor.services.notifications.repository.NotificationsRepository
import javax.inject.Inject

class NotificationsService @Inject constructor(
    private val repository: NotificationsRepository,
    private val authService: AuthService
) {

    @Throws(NotificationException::class, GraphqlException::class)
    suspend fun getNotifications(): List<NotificationModel> {
        // Requires a signed-in user; the !! throws if the auth service returns null.
        val userID = authService.getUserID()!!
        val response = repository.getNotifications(userID)
        // A missing list or items field yields an empty list instead of an error.
        return response.listMessagesByUser?.items?.map { NotificationModel(it) } ?: emptyList()
    }

    @Throws(NotificationException::class, GraphqlException::class)
    suspend fun getFaqVideos(): List<FaqVideoModel> {
        return repository.getFaqVideos().map { FaqVideoModel(it) }
    }
    @Throws(NotificationException::class, GraphqlException::class)
    suspend fun getFaqVideo(faqID: String): FaqVideoModel {
        return FaqVideoModel(repository.getFaqVideo(faqID))
    }
}
