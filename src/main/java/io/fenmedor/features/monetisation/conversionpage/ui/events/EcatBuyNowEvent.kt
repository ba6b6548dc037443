/*
 * Analytics event model reported with the constant name ecat_buy_now.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

class EcatBuyNowEvent : EventModel() {
    override fun getEventName() = "ecat_buy_now"
}
