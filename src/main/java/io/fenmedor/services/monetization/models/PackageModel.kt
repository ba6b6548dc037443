/*
 * Turns an optional resource access record into a subscription status and formatted start and end
 * dates.
 */
package io.fenmedor.services.monetization.models

import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PackageModel(
    val userType: UserPaymentStatusModel,
    val startDate: String?,
    val endDate: String?,
) {
    constructor(access: ResourceAccessModel?) : this(
        toUserType(access),
        toDate(access?.startDate),
        toDate(access?.validTill)
    )

    companion object {
        // A null access record, or a granted flag that is null or false, yields UNSUBSCRIBED.
        fun toUserType(access: ResourceAccessModel?) =
            if(access?.granted == true) UserPaymentStatusModel.SUBSCRIBED  else UserPaymentStatusModel.UNSUBSCRIBED

        // A null date falls back to the current time, so these fields are never null here. The
        // text is a two-digit day, month and year joined by dots.
        fun toDate(date: Date?): String  = SimpleDateFormat("dd.MM.yy", Locale.US).format(date ?: Date())
    }
}
