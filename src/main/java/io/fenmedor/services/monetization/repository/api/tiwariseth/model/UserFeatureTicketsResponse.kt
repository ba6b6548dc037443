package io.fenmedor.services.monetization.repository.api.tiwariseth.model

/**
 * The month's allowance of one feature; the dates are ISO-8601 instants.
 */
data class UserFeatureTicketsResponse(
    val maxTickets: Int,
    val remainingTickets: Int,
    val userType: String?,
    val startDate: String?,
    val endDate: String?
)
