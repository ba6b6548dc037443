/*
 * Analytics event holding the chosen board name and its source; its event name never varies with
 * them.
 */
package io.fenmedor.features.home.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class ProfileBoardSelectEvent(val board_name: String, val source: String) : EventModel() {
  override fun getEventName(): String {
      return "profile_board_select"
    }
}
