/*
 * Loads notifications and FAQ videos from NotificationsService. Each getter returns a liveData
 * block that runs once observed. It emits Loading, then either Success with the result or Error
 * with the exception's message, or an empty string when the exception has none. groupByDay turns
 * the flat notification list into day groups.
 */
package io.fenmedor.features.dashboard.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.dashboard.notification.models.NotificationGroupModel
import io.fenmedor.services.notifications.NotificationsService
import io.fenmedor.services.notifications.models.FaqVideoModel
import io.fenmedor.services.notifications.models.NotificationModel
import javax.inject.Inject

class NotificationViewModel @Inject constructor(
    private val service: NotificationsService
) : ViewModel() {

    fun getNotifications(): LiveData<RequestResponse<List<NotificationGroupModel>>> =
        liveData<RequestResponse<List<NotificationGroupModel>>> {
            emit(RequestResponse.Loading())
            try {
                emit(RequestResponse.Success(groupByDay(service.getNotifications())))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

    fun getFaqVideos(): LiveData<RequestResponse<List<FaqVideoModel>>> =
        liveData<RequestResponse<List<FaqVideoModel>>> {
            emit(RequestResponse.Loading())
            try {
                // sortedBy is stable, so videos with equal position keep the order the service
                // returned.
                emit(RequestResponse.Success(service.getFaqVideos().sortedBy { it.position }))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

    fun getFaqVideo(faqID: String): LiveData<RequestResponse<FaqVideoModel>> =
        liveData<RequestResponse<FaqVideoModel>> {
            emit(RequestResponse.Loading())
            try {
                emit(RequestResponse.Success(service.getFaqVideo(faqID)))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

    /**
     * In groupByDay, groupBy keeps first-seen order, so after the newest-first sort the days come
     * out by their newest item. For example, createdAt 5 on "Tue" with 4 and 3 on "Mon" give Tue
     * [5], then Mon [4, 3]. An empty list gives no groups.
     */
    companion object {
        /**
         * Newest first, one group a day, each group's notifications newest first.
         */
        fun groupByDay(notifications: List<NotificationModel>): List<NotificationGroupModel> =
            notifications.sortedByDescending { it.createdAt }
                .groupBy { it.date }
                .map { (date, items) -> NotificationGroupModel(date, items) }
    }
}
