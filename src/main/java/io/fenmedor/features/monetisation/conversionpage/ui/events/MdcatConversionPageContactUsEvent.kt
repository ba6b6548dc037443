/*
 * Analytics event that reports the fixed name mdcat_conversion_page_contact_us, adding nothing
 * else.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

class MdcatConversionPageContactUsEvent : EventModel() {
    override fun getEventName() = "mdcat_conversion_page_contact_us"
}
