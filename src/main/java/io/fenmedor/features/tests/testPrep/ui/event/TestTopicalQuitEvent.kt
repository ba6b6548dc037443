/*
 * Analytics payload for quitting a topical test, carrying progress, score and answer counts with
 * test, chapter and subject identifiers under the fixed event name test_topical_quit.
 */
package io.fenmedor.features.tests.testPrep.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestTopicalQuitEvent(
    val test_locked: Boolean,
    val chapter: String,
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
        return "test_topical_quit"
    }
}
