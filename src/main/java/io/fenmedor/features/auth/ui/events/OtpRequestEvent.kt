/*
 * Names the analytics event "otp_request" through EventModel's override and adds no fields.
 */
package io.fenmedor.features.auth.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Analytics event sent when a login code was requested.
 */
class OtpRequestEvent : EventModel() {
    override fun getEventName(): String {
        return "otp_request"
    }
}
