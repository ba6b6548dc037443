/*
 * Analytics event for cancelling the manual details step, carrying the auto_to_manual value as a
 * string.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class ManualDetailsCancelEvent(
    val auto_to_manual: String
) : EventModel() {
    override fun getEventName(): String = "manual_details_cancel"
}
