/*
 * Analytics event carrying a diagnostic test's score out of its total questions, together with the
 * test's ID and paid flag.
 */
package io.fenmedor.features.tests.diagnostictests.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class TestDiagnosticSubjectEvent(
    val score: Int,
    val total_questions: Int,
    val test_id: String,
    val test_paid: String,
) : EventModel() {
    override fun getEventName(): String = "test_diagnostic_subject"
}
