/*
 * Extends DoubtsViewModel with analytics. Each handler wraps a video's id and title in its own
 * event model and sends it through the injected AnalyticsService: starred picks go as
 * VideoSelectedStarredEvent and solved picks as VideoSelectedSolvedEvent.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui

import io.fenmedor.features.doubtsolve.doubtsHistory.DoubtsViewModel
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.events.VideoSelectedSolvedEvent
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.events.VideoSelectedStarredEvent
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import javax.inject.Inject

/**
 * doubtSolveService is only passed on to the base class, while analyticsService is kept for the
 * two event handlers.
 */
class DoubtsUIViewModel @Inject constructor(
    doubtSolveService: DoubtSolveService,
    private val analyticsService: AnalyticsService,
) : DoubtsViewModel(doubtSolveService) {

    fun onVideoSelectedStarredEvent(videoId: String, videoTitle: String) {
        analyticsService.sendEvent(
            VideoSelectedStarredEvent(
                video_unique_id = videoId, video_title = videoTitle
            )
        )
    }

    fun onVideoSelectedSolved(videoId: String, videoTitle: String) {
        analyticsService.sendEvent(
            VideoSelectedSolvedEvent(
                video_unique_id = videoId, video_title = videoTitle
            )
        )
    }
}
