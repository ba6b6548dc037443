/*
 * Analytics event named "sikkay_check" that carries its source and the available and total earned
 * sikkay counts.
 */
package io.fenmedor.features.dashboard.coins.event

import io.fenmedor.services.analytics.models.EventModel

data class SikkayCheckEvent(
    val source: String,
    val sikkay_available: Int,
    val sikkay_total_earned: Int
) : EventModel() {
    override fun getEventName() = "sikkay_check"
}
