/*
 * Carries a test's identity, chapter, subject, attempt counts and score as an EventModel.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * No relation among the Int counts is enforced here.
 */
data class TestSubmitEvent(
    val test_id: String,
    val test_title: String,
    val type: String,
    val chapter: String,
    val subject: String,
    val question_attempted: Int,
    val total_questions: Int,
    val score: Int,
    val correct_answers: Int,
    val incorrect_answers: Int,
    val skipped_answers: Int
): EventModel() {
    override fun getEventName(): String = "test_submit"
}
