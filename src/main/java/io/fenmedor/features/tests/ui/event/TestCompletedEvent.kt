/*
 * Analytics event carrying a test id, chapter and subject under the fixed name test_completed.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestCompletedEvent(val test_id: String, val chapter: String, val subject: String) : EventModel() {
    override fun getEventName(): String {
        return "test_completed"
    }
}
