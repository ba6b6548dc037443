/*
 * Event model that holds the free_doubts_left value as a string, and getEventName always returns
 * ds_conversion_page.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import androidx.annotation.Keep
import io.fenmedor.services.analytics.models.EventModel

@Keep
data class DsConversionPageEvent(
     val free_doubts_left: String,
) : EventModel() {
    override fun getEventName() = "ds_conversion_page"
}
