/*
 * Names the analytics event "login" through EventModel's override and adds no fields.
 */
package io.fenmedor.features.auth.ui.events

import io.fenmedor.services.analytics.models.EventModel

/**
 * Analytics event sent when the OTP was verified for an existing user.
 */
class LoginEvent : EventModel() {
    override fun getEventName(): String {
        return "login"
    }
}
