/*
 * Analytics event recording that a diagnostic test was attempted, carrying the test's paid flag,
 * type and ID as strings.
 */
package io.fenmedor.features.tests.diagnostictests.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class TestDiagnosticAttemptedEvent(
    val test_paid: String,
    val test_type: String,
    val test_id: String,
) : EventModel() {
    override fun getEventName(): String = "test_diagnostic_attempted"
}
