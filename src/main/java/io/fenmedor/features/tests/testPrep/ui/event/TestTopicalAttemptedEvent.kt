/*
 * Analytics event named test_topical_attempted that identifies a test by ID, title and chapter and
 * includes its question count.
 */
package io.fenmedor.features.tests.testPrep.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestTopicalAttemptedEvent(
    val test_id: String,
    val question_count: Int,
    val test_title: String,
    val chapter: String
) : EventModel() {

    override fun getEventName(): String {
        return "test_topical_attempted"
    }
}
