/*
 * Analytics event carrying an auth token error message, reported as auth_token_error.
 */
package io.fenmedor.features.dashboard.main.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class AuthTokenErrorEvent(val error: String) : EventModel() {
    override fun getEventName(): String {
        return "auth_token_error"
    }

}
