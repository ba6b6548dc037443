/*
 * Analytics event for a locked-test prompt, carrying the topic and subject shown.
 */
package io.fenmedor.features.courses.coursejourney.topics.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class TestLockedPromptEvent(
    val topic: String,
    val subject: String,
) : EventModel() {
    override fun getEventName(): String = "test_locked_prompt"
}
