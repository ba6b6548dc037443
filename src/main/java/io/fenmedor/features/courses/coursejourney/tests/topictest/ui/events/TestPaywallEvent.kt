/*
 * Identifies the analytics event sent when a test paywall appears for a subject.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class TestPaywallEvent(val subject: String) : EventModel() {
    override fun getEventName() = "test_paywall"
}
