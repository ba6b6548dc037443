/*
 * Analytics event "auto_to_manual_sol"; it has no fields, only the name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class AutoToManualSolEvent : EventModel() {
    override fun getEventName(): String = "auto_to_manual_sol"
}
