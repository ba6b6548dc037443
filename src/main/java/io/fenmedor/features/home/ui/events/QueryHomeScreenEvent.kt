/*
 * Analytics event carrying only a query status string; the name query_homescreen stays the same
 * whatever that status is.
 */
package io.fenmedor.features.home.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class QueryHomeScreenEvent(val query_status: String) : EventModel() {
  override fun getEventName(): String {
      return "query_homescreen"
    }
}
