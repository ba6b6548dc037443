/*
 * Analytics event model that always reports the name mdcat_buy_now.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

class MdcatBuyNowEvent : EventModel() {
    override fun getEventName() = "mdcat_buy_now"
}
