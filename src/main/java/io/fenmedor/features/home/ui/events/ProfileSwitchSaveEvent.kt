/*
 * Analytics event for a profile change, holding the old grade and board beside the new ones, plus
 * source and screen strings, under one fixed name.
 */
package io.fenmedor.features.home.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class ProfileSwitchSaveEvent(
    val old_profile_grade: String,
    val old_profile_board: String,
    val grade: String,
    val board: String,
    val source: String,
    val screen: String,
) : EventModel() {
  override fun getEventName(): String {
      return "profile_switch_save"
    }
}
