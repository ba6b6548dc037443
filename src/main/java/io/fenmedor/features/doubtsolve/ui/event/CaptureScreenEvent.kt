/*
 * Analytics event "capture_screen" with no payload, identified only by its name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class CaptureScreenEvent : EventModel() {
    override fun getEventName(): String = "capture_screen"
}
