/*
 * Defines an EventModel with the same nine string fields as PaymentOtherMethodEvent, differing
 * only in the event name it reports.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class PaymentResendSmsEvent(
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
     * This is a constant, independent of the field values.
     */
    override fun getEventName() = "payment_resend_sms"
}
