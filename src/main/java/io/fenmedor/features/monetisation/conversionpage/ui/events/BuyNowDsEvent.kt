/*
 * Holds the string fields of a buy-now analytics event reported as "buy_now_DS". onBuyNowDsEvent
 * fills them by position and fixes payment_method to "in_app".
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class BuyNowDsEvent(
    val payment_method: String,
    val product_name: String,
    val real_price: String,
    val discounted_price: String,
    val discount: String,
    val source: String,
    val descriptive_name: String
)  : EventModel(

) {
    override fun getEventName(): String = "buy_now_DS"

}
