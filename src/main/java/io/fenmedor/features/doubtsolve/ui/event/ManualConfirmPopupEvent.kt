/*
 * Analytics event recording which option was picked in the manual confirm popup.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class ManualConfirmPopupEvent(
    val option: String
) : EventModel() {
    override fun getEventName(): String = "manual_confirm_popup"
}
