/*
 * Analytics event "doubt_search_video_selected" with the chosen video's ID, name, question ID and
 * sample-flow flag.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class DoubtSearchVideoSelectedEvent(
    val videoId: String,
    val isSampleFlow: Boolean,
    val videoName: String,
    val questionId: String
) : EventModel() {
    override fun getEventName(): String = "doubt_search_video_selected"
}
