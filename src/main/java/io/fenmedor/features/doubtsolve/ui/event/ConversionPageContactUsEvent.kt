/*
 * Analytics event "conversion_page_contact_us", a bare name with no fields.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class ConversionPageContactUsEvent : EventModel() {
    override fun getEventName(): String = "conversion_page_contact_us"
}
