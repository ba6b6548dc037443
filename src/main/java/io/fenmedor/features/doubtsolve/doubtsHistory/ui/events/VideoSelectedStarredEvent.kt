/*
 * Analytics event for picking a starred video, named video_selected_starred and carrying the
 * video's id and title.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class VideoSelectedStarredEvent(
    val video_unique_id: String,
    val video_title: String,
) : EventModel() {

    override fun getEventName() = "video_selected_starred"

}
