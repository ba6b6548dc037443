/*
 * Analytics event that carries one test name and always reports itself under the fixed name
 * test_full_attempted.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class TestFullAttemptedEvent(
    val test_name: String
) : EventModel() {
    override fun getEventName(): String {
        return "test_full_attempted"
    }
}
