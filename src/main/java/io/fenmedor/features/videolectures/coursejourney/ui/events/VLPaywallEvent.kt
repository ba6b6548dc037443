/*
 * Analytics event carrying only a subject name, reported as "vl_paywall".
 */
package io.fenmedor.features.videolectures.coursejourney.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class VLPaywallEvent(
    val subject: String
) : EventModel() {
    override fun getEventName() = "vl_paywall"
}
