/*
 * Analytics event whose name is always the constant enable_camera_access.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.events

import io.fenmedor.services.analytics.models.EventModel

class EnableCameraAccessEvent : EventModel() {
    override fun getEventName() = "enable_camera_access"
}
