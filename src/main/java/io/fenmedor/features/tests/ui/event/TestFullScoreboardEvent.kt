/*
 * Analytics event carrying a full test's identity, its score, correct, incorrect and skipped
 * answer counts, and a level string, reported under the fixed name test_full_scoreboard.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestFullScoreboardEvent(
    val test_id: String, val test_title: String, val course: String, val year: String,
    val total_questions: Int, val score: Int, val correct_answers: Int, val incorrect_answers: Int, val skipped_answers: Int,
    val level: String
) : EventModel() {
    override fun getEventName(): String {
        return "test_full_scoreboard"
    }
}
