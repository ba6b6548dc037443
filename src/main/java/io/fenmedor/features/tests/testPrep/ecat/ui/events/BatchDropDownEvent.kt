/*
 * Analytics event carrying a batch and a source, reported under the fixed name batch_dropdown.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class BatchDropDownEvent(
    val batch: String,
    val source : String,
) : EventModel() {
    override fun getEventName(): String {
        return "batch_dropdown"
    }
}
