/*
 * Event model that pairs a chosen payment option with a product name, reported under the fixed
 * name payment_option_select.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import androidx.annotation.Keep
import io.fenmedor.services.analytics.models.EventModel

@Keep
data class PaymentOptionSelectedEvent(
    val payment_option: String,
    val product_name: String,
) : EventModel() {
    override fun getEventName() = "payment_option_select"
}
