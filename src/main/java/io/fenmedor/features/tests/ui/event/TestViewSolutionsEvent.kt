/*
 * Data class holding a solutions view as an EventModel, with test identity and answer details.
 */
package io.fenmedor.features.tests.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class TestViewSolutionsEvent(
    val test_id: String,
    val test_title: String,
    val type: String,
    val correct: String,
    val chapter: String = "",
    val subject: String = ""
) : EventModel() {
    override fun getEventName() = "test_view_solutions"
}
