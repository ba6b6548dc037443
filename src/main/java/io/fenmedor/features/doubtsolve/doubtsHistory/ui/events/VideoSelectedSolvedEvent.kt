/*
 * Analytics event for picking a solved video, named video_selected_solved and carrying the video's
 * id and title.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui.events

import io.fenmedor.services.analytics.models.EventModel

data class VideoSelectedSolvedEvent(
    val video_unique_id: String,
    val video_title: String,
) : EventModel() {

    override fun getEventName() = "video_selected_solved"

}
