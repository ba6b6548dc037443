/*
 * Analytics event reporting whether a diagnostic test was completed, sent under its own fixed
 * event name.
 */
package io.fenmedor.features.tests.diagnostictests.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class TestDiagnosticCompletedEvent(
    val is_completed: Boolean,
) : EventModel() {
    override fun getEventName(): String = "test_diagnostic_completed"
}
