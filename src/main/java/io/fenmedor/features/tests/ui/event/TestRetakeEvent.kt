/*
 * Carries a test's id, title, type, chapter and subject as an EventModel under a fixed event name.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestRetakeEvent(
    val test_id: String,
    val test_title: String,
    val type: String,
    val chapter: String,
    val subject: String
): EventModel() {
    override fun getEventName(): String = "test_retake"
}
