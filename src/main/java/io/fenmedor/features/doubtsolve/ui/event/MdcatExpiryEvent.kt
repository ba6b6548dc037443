/*
 * Analytics event "mdcat_expiry", a fixed name with no fields.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class MdcatExpiryEvent : EventModel() {
    override fun getEventName(): String = "mdcat_expiry"
}
