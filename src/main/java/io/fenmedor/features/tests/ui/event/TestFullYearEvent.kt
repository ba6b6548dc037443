/*
 * Carries a topic, course and question total as an EventModel with a fixed name.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestFullYearEvent(
    val topic: String,
    val total_full_year_questions: Int,
    val course: String
): EventModel() {
    override fun getEventName(): String = "test_full_year"
}
