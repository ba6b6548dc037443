/*
 * Data class holding a topical test selection as an EventModel, with test details, level figures
 * and state.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestTopicalSelectTestEvent(
    val test_id: String,
    val test_title: String,
    val topic: String,
    val level_question_count: Int,
    val level_score: Int,
    val test_state: String
) : EventModel() {
    /**
     * The event name is a constant, the same for every instance.
     */
    override fun getEventName() = "test_topical_select_test"
}
