/*
 * Describes the profile_switch analytics event, with source and screen strings as its two
 * properties.
 */
package io.fenmedor.features.courses.coursejourney.courses.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class ProfileSwitchEvent(val source: String, val screen: String) : EventModel() {
    override fun getEventName(): String = "profile_switch"
}
