/*
 * Analytics event for a home-screen marketing banner, carrying the banner's id and where it
 * redirected to.
 */
package io.fenmedor.features.home.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class HomeScreenMarketingBannerEvent(val banner_unique_id: String, val redirected_to: String) :
  EventModel() {
  override fun getEventName(): String {
      return "homescreen_marketing_banner"
    }
}
