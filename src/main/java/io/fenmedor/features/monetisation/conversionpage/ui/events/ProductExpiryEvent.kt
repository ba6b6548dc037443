/*
 * Defines an EventModel that holds a single expiry string under a fixed event name.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class ProductExpiryEvent(
    val expiry: String,
) : EventModel() {
    override fun getEventName() = "product_expiry"
}
