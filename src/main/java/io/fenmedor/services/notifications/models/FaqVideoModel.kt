/*
 * Holds one FAQ video for display, built from the generated FAQVideo data model.
 */
package io.fenmedor.services.notifications.models

import com.amplifyframework.datastore.generated.model.FAQVideo
import io.fenmedor.services.academics.models.AvailabilityModel

class FaqVideoModel(
    val id: String,
    val name: String,
    val icon: String,
    val position: Int,
    val availabilityModel: AvailabilityModel,
    val videoLink: String,
    val segmentsCount: Int,
    val duration: Double
) {
    /**
     * Replaces each null field with an empty string or zero, so every view field has a value; id
     * is copied as is and availability goes through AvailabilityModel.toAvailability.
     */
    constructor(model: FAQVideo) : this (
        id = model.id,
        name = model.name ?: "",
        icon = model.icon ?: "",
        position = model.position ?: 0,
        availabilityModel = AvailabilityModel.toAvailability(model.availability),
        videoLink = model.videoLink ?: "",
        segmentsCount = model.segmentsCount ?: 0,
        duration = model.duration ?: 0.00
    )
}
