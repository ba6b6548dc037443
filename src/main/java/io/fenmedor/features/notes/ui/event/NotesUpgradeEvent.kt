package io.fenmedor.features.notes.ui.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when the upgrade button of the notes paywall is tapped.
 */
class NotesUpgradeEvent : EventModel() {
    override fun getEventName(): String = "notes_upgrade"
}
