/*
 * Defines an EventModel with the payment and product string fields of PaymentOtherMethodEvent plus
 * a payment_denied_reason string.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class ProductPaymentDeniedEvent(
    val payment_method: String,
    val product_id: String,
    val validity: String,
    val payment_denied_reason: String,
    val product_group_type: String,
    val product_name: String,
    val real_price: String,
    val discounted_price: String,
    val discount: String,
    val descriptive_name: String,
) : EventModel() {
    /**
     * The name stays the same whatever the denial reason is.
     */
    override fun getEventName() = "product_payment_denied"
}
