/*
 * Analytics event named test_full_quit that carries a full test's year, lock flag, topic, subject,
 * ID and title, along with the attempt's question, score and answer counts.
 */
package io.fenmedor.features.tests.testPrep.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestFullQuitEvent(
    val year: String,
    val test_locked: Boolean,
    val topic: String,
    val test_id: String,
    val test_title: String,
    val question_attempted: Int,
    val total_questions: Int,
    val score: Int,
    val correct_answers: Int,
    val incorrect_answers: Int,
    val skipped_answers: Int,
    val subject: String
) : EventModel() {

    override fun getEventName(): String {
        return "test_full_quit"
    }
}
