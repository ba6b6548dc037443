/*
 * Event model that carries one free_doubts string, reported as doubt_asked.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class DoubtAskedEvent(
    val free_doubts: String
) : EventModel() {
    override fun getEventName() = "doubt_asked"
}
