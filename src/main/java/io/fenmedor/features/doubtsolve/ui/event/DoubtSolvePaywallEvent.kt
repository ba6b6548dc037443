/*
 * Analytics event "doubtsolve_paywall"; a name only, with no fields.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class DoubtSolvePaywallEvent : EventModel() {
    override fun getEventName(): String = "doubtsolve_paywall"
}
