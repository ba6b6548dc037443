/*
 * Models a successful product payment as an analytics event, carrying payment method, product and
 * pricing details as plain strings.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class ProductPaymentSuccessfulEvent(
    val payment_method: String,
    val product_id: String,
    val validity: String,
    val product_group_type: String,
    val product_name: String,
    val real_price: String,
    val discounted_price: String,
    val discount: String,
    val descriptive_name: String
) : EventModel() {
    /**
     * The event name is fixed, so every instance reports the same name whatever its property
     * values.
     */
    override fun getEventName(): String = "product_payment_successful"
}
