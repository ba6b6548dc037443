/*
 * Has the same fields as TestCompletedEvent but reports the distinct name test_full_completed, so
 * the two stay separable.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestFullCompletedEvent(val test_id: String, val chapter: String, val subject: String) : EventModel() {
    override fun getEventName(): String {
        return "test_full_completed"
    }
}
