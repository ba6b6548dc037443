/*
 * Analytics event for a floating action button tap, recording the doubt status as text.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class FloatingButtonClickEvent(
    val doubt_status: String
) : EventModel()  {
    override fun getEventName(): String = "floating_action_button"

}
