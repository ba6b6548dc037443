/*
 * Carries a test's id, title, question total, score and correct, incorrect and skipped counts as
 * an EventModel.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestTopicalScoreboardEvent(
    val test_id: String,
    val test_title: String,
    val total_questions: Int,
    val score: Int,
    val correct_answers: Int,
    val incorrect_answers: Int,
    val skipped_answers: Int
): EventModel() {
    override fun getEventName(): String = "test_topical_scoreboard"
}
