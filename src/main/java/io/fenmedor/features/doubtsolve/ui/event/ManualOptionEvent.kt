/*
 * Analytics event recording the option chosen in the manual option step, alongside auto_to_manual.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class ManualOptionEvent(
    val auto_to_manual: String,
    val option: String
) : EventModel() {
    override fun getEventName(): String = "manual_option"
}
