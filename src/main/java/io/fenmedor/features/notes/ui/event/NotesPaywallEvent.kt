package io.fenmedor.features.notes.ui.event

import io.fenmedor.services.analytics.models.EventModel

/**
 * Sent when a notes page shows its paywall.
 */
class NotesPaywallEvent : EventModel() {
    override fun getEventName(): String = "notes_paywall"
}
