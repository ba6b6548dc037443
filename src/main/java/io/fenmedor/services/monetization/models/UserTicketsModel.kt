/*
 * Builds a ticket-usage model from a feature-tickets response, turning its start and end dates
 * into dd.MM.yy strings inside a PackageModel and exposing the remaining share of tickets.
 */
package io.fenmedor.services.monetization.models

import io.fenmedor.core.extensions.toDate
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserFeatureTicketsResponse
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class UserTicketsModel(
    val maxTickets: Int,
    val remainingTickets: Int,
    val packageModel: PackageModel,
) {


    /**
     * Null dates become empty strings rather than going through toDateString, which would show
     * today's date for them.
     */
    constructor(model: UserFeatureTicketsResponse)
            : this(
        model.maxTickets,
        model.remainingTickets,
        PackageModel(
            UserPaymentStatusModel.toModel(model.userType),
            if (model.startDate == null) "" else toDateString(model.startDate),
            if (model.endDate == null) "" else toDateString(model.endDate),
        )
    )

    /**
     * Remaining divided by max, with max held at no less than 1 so a zero max can't divide by
     * zero; 3 left of 12 gives 0.25.
     */
    val usagePercentage: Float
        get() = remainingTickets / maxTickets.coerceAtLeast(1).toFloat()

    companion object {
        fun toDateString(date: String): String {
            val format = SimpleDateFormat("dd.MM.yy", Locale.US)
            return format.format(date.toDate() ?: Date())
        }
    }
}
