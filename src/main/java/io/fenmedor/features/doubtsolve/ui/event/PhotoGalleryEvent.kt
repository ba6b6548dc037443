/*
 * Analytics event "photo_gallery" with no payload beyond its name.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

class PhotoGalleryEvent : EventModel() {
    override fun getEventName(): String = "photo_gallery"
}
