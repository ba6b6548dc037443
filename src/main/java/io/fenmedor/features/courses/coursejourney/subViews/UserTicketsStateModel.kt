/*
 * Builds ticket display state from an optional tickets model, with fallbacks when the model or its
 * package is missing.
 */
package io.fenmedor.features.courses.coursejourney.subViews

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

data class UserTicketsStateModel(
    val userType: UserPaymentStatusModel,
    val remainingTickets: Int,
    val visible: Boolean,
    val maxTickets : Int
){
    /**
     * With no tickets model, userType falls back to UNSUBSCRIBED, but visible is false because
     * null never equals UNSUBSCRIBED.
     */
    constructor(userTickets: UserTicketsModel? = null) : this(
        userTickets?.packageModel?.userType ?: UserPaymentStatusModel.UNSUBSCRIBED,
        userTickets?.remainingTickets.orDefault(),
        userTickets?.packageModel?.userType == UserPaymentStatusModel.UNSUBSCRIBED,
        userTickets?.maxTickets.orDefault()
    )
}
