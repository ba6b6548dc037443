/*
 * Analytics event for saving profile changes, carrying the submitted board, grade, email, name and
 * number under a fixed event name.
 */
package io.fenmedor.features.dashboard.profile.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class SaveProfileChangesEvent constructor(
    val board: String, val grade: String, val email: String, val name: String,
    val number: String
) : EventModel() {
    override fun getEventName(): String {
        return "save_changes_profile"
    }
}
