/*
 * Analytics event "doubt_upgrade" carrying the total and remaining free doubt counts as Ints.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class DoubtUpgradeEvent(
    val total_free_doubts: Int,
    val free_doubts_left: Int
) : EventModel() {
    override fun getEventName(): String = "doubt_upgrade"
}
