/*
 * Analytics event named previous_test_scores_dropdown whose payload is the type, course, topic and
 * year.
 */
package io.fenmedor.features.tests.testPrep.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class PreviousTestScoresDropdownEvent(
    val type: String,
    val course: String,
    val topic: String,
    val year: String
) : EventModel() {

    override fun getEventName(): String {
        return "previous_test_scores_dropdown"
    }
}
