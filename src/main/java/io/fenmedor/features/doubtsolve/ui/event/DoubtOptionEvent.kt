/*
 * Analytics event "doubt_option" carrying nothing beyond its fixed name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class DoubtOptionEvent : EventModel() {
    override fun getEventName(): String = "doubt_option"
}
