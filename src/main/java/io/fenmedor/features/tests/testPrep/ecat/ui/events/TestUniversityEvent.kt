/*
 * Analytics event pairing a university with a batch, reported under the fixed name
 * test_university.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class TestUniversityEvent(
    val university: String,
    val batch: String
) : EventModel() {
    override fun getEventName(): String {
        return "test_university"
    }
}
