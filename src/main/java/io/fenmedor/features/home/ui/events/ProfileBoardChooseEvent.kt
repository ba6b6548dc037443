/*
 * Analytics event with one source string, always reported under the fixed name
 * profile_board_choose.
 */
package io.fenmedor.features.home.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class ProfileBoardChooseEvent(val source: String) : EventModel() {
  override fun getEventName(): String {
      return "profile_board_choose"
    }
}
