/*
 * Analytics event "take_photo"; its fixed name is its whole content.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class TakePhotoEvent : EventModel() {
    override fun getEventName(): String = "take_photo"
}
