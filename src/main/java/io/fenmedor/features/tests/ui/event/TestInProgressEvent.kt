/*
 * Carries a test's type, course, topic, year and name with a Float progress value as an
 * EventModel.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestInProgressEvent(
    val type: String,
    val course: String,
    val topic: String,
    val year: String,
    val test_name: String,
    val progress: Float
): EventModel() {
    override fun getEventName(): String = "test_in_progress"
}
