/*
 * Analytics event "help_doubtsolve" with no fields beyond its fixed name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class HelpDoubtSolveEvent : EventModel() {
    override fun getEventName(): String = "help_doubtsolve"
}
