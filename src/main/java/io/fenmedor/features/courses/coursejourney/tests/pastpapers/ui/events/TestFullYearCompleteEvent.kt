/*
 * Analytics event that carries a topic, a course and a flag for whether the test topic is locked,
 * reported under the fixed name test_full_year_complete.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class TestFullYearCompleteEvent(
    val topic: String,
    val course: String,
    val test_topic_locked: Boolean
) : EventModel() {
    override fun getEventName(): String {
        return "test_full_year_complete"
    }
}
