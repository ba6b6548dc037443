/*
 * Event model with nine string fields that describe a product and a payment method, reported as
 * payment_other_method_got_it.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import androidx.annotation.Keep
import io.fenmedor.services.analytics.models.EventModel

@Keep
data class PaymentMethodGotItEvent(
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
    override fun getEventName() = "payment_other_method_got_it"
}
