/*
 * Carries a test's id, title, year, level figures and state as an EventModel.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestFullSelectTestEvent(
    val test_id: String,
    val test_title: String,
    val year: String,
    val level_question_count: Int,
    val level_score: Int,
    val test_state: String
): EventModel() {
    /**
     * Returns the same name for every instance.
     */
    override fun getEventName(): String = "test_full_select_test"
}
