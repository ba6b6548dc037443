/*
 * Analytics event "doubtsolve_manual_video_feedback" pairing a video's unique ID with feedback
 * text.
 */
package io.fenmedor.features.doubtsolve.ui.event

import io.fenmedor.services.analytics.models.EventModel

data class DoubtSolveManualVideoFeedBackEvent(
    val video_unique_id: String,
    val text: String
) : EventModel() {
    override fun getEventName(): String = "doubtsolve_manual_video_feedback"
}
