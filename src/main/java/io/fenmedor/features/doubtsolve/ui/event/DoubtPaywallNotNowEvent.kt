/*
 * Analytics event "doubt_paywall_not_now", with no fields of its own.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class DoubtPaywallNotNowEvent : EventModel() {
    override fun getEventName(): String = "doubt_paywall_not_now"
}
