/*
 * Bundles the details of a selected lecture video, including whether it was downloaded, into an
 * EventModel that always reports one fixed event name.
 */
package io.fenmedor.features.videolectures.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class LectureVideoSelectedEvent(
    val chapter: String,
    val subject: String,
    val video_unique_id: String,
    val video_type: String,
    val video_downloaded: Boolean,
    val video_name: String
) : EventModel() {
    override fun getEventName(): String = "video_selected"

}
