/*
 * Defines an EventModel carrying a payment method plus product and pricing fields, with every
 * field held as a string.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class PaymentOtherMethodEvent(
    val payment_method: String,
    val product_id: String,
    val validity: String,
    val product_group_type: String,
    val product_name: String,
    val real_price: String,
    val discounted_price: String,
    val discount: String,
    val descriptive_name: String,
) : EventModel() {
    /**
     * The name is a constant and does not depend on any field value.
     */
    override fun getEventName() = "payment_other_method"
}
