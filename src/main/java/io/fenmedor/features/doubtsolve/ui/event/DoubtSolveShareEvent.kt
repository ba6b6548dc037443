/*
 * Analytics event "doubtsolve_share", which carries nothing but its name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class DoubtSolveShareEvent : EventModel() {
    override fun getEventName(): String = "doubtsolve_share"
}
