/*
 * Analytics event carrying the paywall source and subject, reported as "course_paywall_not_now".
 */
package io.fenmedor.features.videolectures.coursejourney.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class CoursePaywallNotNowEvent(
    val source: String,
    val subject: String
) : EventModel() {
    override fun getEventName() = "course_paywall_not_now"
}
