/*
 * Analytics event carrying a test's id, year, title, course and level question count, named
 * test_full_level.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestFullLevelEvent(val test_id: String, val year: String, val test_title: String, val course: String, val level_question_count: Int) : EventModel() {
    override fun getEventName(): String {
        return "test_full_level"
    }
}
