/*
 * Defines the string payload of a buy-now analytics event reported as "buy_now_cj".
 * onBuyNowCJEvent fills its properties in constructor order.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class BuyNowCJEvent(
    val product_id: String,
    val validity: String,
    val price: String,
    val subject: String,
    val product_name: String,
    val real_price: String,
    val discounted_price: String,
    val discount: String,
    val descriptive_name: String,
) : EventModel(
) {
    override fun getEventName(): String = "buy_now_cj"
}
