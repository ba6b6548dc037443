/*
 * Analytics event "doubt_free_left" carrying the total free doubts and how many remain, as Ints.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class DoubtFreeLeftEvent(
    val totalFreeDoubts: Int,
    val freeDoubtsLeft: Int
) : EventModel() {
    override fun getEventName(): String = "doubt_free_left"
}
