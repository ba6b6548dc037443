/*
 * Analytics event reported under the fixed name doubt_limit_reached; nothing else overridden.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

class DoubtLimitReachedEvent : EventModel() {
    override fun getEventName() = "doubt_limit_reached"
}
