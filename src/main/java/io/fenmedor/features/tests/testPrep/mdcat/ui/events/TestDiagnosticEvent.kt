/*
 * Names the analytics event that reports a test diagnostic as "test_diagnostic".
 */
package io.fenmedor.features.tests.testPrep.mdcat.ui.events

import io.fenmedor.services.analytics.models.EventModel

class TestDiagnosticEvent: EventModel() {
    override fun getEventName(): String = "test_diagnostic"
}
