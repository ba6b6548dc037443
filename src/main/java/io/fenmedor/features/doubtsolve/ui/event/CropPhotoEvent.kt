/*
 * Analytics event "crop_photo" carrying one string field, ds_paid.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class CropPhotoEvent(
    val ds_paid: String
) : EventModel() {
    override fun getEventName(): String = "crop_photo"
}
