/*
 * Names the analytics event "otp_entered" through EventModel's override and adds no fields.
 */
package io.fenmedor.features.auth.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Analytics event sent when a code was submitted for verification.
 */
class OtpEnteredEvent : EventModel() {
    override fun getEventName(): String {
        return "otp_entered"
    }
}
