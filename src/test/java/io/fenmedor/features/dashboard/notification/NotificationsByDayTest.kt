/*
 * Checks NotificationViewModel.groupByDay on four notifications spread over two days and given out
 * of order, and on an empty list. Each notification's date field is NotificationModel.parseDate of
 * its own timestamp, and the groups are labelled by that value.
 */
package io.fenmedor.features.dashboard.notification

import io.fenmedor.services.notifications.models.NotificationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class NotificationsByDayTest {

    private fun notification(id: String, at: Long): NotificationModel = Date(at).let {
        NotificationModel(id, "message", NotificationModel.parseDate(it), "time", "title", it)
    }

    @Test
    fun notificationsAreGroupedByDayNewestDayAndNotificationFirst() {
        // Milliseconds in one day.
        val day = 24 * 3600 * 1000L
        val monday = 1_710_115_200_000L + 12 * 3600 * 1000L // 11 March 2024, noon UTC
        // a at noon and c one hour later fall on the first day, while b and d fall two days later.
        // Groups come newest day first, and within a day the later time comes first: d, one minute
        // after b, precedes b, and c precedes a.
        val groups = NotificationViewModel.groupByDay(
            listOf(
                notification("a", monday),
                notification("b", monday + 2 * day),
                notification("c", monday + 3600 * 1000L),
                notification("d", monday + 2 * day + 60_000L)
            )
        )
        assertEquals(2, groups.size)
        assertEquals(NotificationModel.parseDate(Date(monday + 2 * day)), groups[0].date)
        assertEquals(listOf("d", "b"), groups[0].items.map { it.id })
        assertEquals(listOf("c", "a"), groups[1].items.map { it.id })
        // An empty input gives an empty list, not one empty group.
        assertEquals(emptyList<Any>(), NotificationViewModel.groupByDay(emptyList()))
    }
}
