/*
 * Adds live-session loading and analytics to the course journey view model. getLives wraps the
 * getLivesList call in a LiveData stream and, on success, reports a view event before emitting the
 * list. The selection and end of a live are reported through separate calls.
 */
package io.fenmedor.features.home.coursejourney.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import io.fenmedor.core.RequestResponse
import io.fenmedor.features.home.coursejourney.HomeScreenCourseJourneyViewModel
import io.fenmedor.features.home.coursejourney.ui.events.LiveEndedEvent
import io.fenmedor.features.home.coursejourney.ui.events.LiveSelectEvent
import io.fenmedor.features.home.coursejourney.ui.events.LiveViewEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.LiveModel

import javax.inject.Inject

class HomeScreenCourseJourneyUIViewModel @Inject constructor(
    academicsService: AcademicsService,
    userService: UserService,
    doubtSolveService: DoubtSolveService,
    videoLecturesService: VideoLecturesService,
    val analyticsService: AnalyticsService
) : HomeScreenCourseJourneyViewModel(academicsService, userService, doubtSolveService, videoLecturesService) {

    /**
     * Emits a loading state, then the loaded live sessions, or an error if loading fails.
     */
    fun getLives(): LiveData<RequestResponse<List<LiveModel>>> = liveData {
        // Observers first see Loading, so they can show progress while the list is fetched.
        emit(RequestResponse.Loading())
        try {
            val lives = getLivesList()
            // The view event is sent before Success is emitted, so if sending throws, the catch
            // turns it into an Error and no Success follows.
            onLivesLoaded(lives)
            emit(RequestResponse.Success(lives))
        } catch (e: Exception) {
            // A null exception message falls back to an empty string, so Error always gets
            // non-null text.
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    private fun onLivesLoaded(lives: List<LiveModel>) {
        // Reports the count and the names joined by comma and space, so lives named A and B give 2
        // and "A, B".
        analyticsService.sendEvent (
            LiveViewEvent(
                live_sessions = lives.size,
                lives_sessions_available = lives.map { it.liveName }.joinToString(", ")
            )
        )
    }

    fun onLiveSelected(live: LiveModel) {
        // Unlike getLives, this reports one chosen live with no loading or error handling around
        // the send.
        analyticsService.sendEvent(LiveSelectEvent(live))
    }

    fun onLiveEnded(live: LiveModel, errorStatus: Boolean) {
        // errorStatus is passed straight into the end event together with the live.
        analyticsService.sendEvent(LiveEndedEvent(live, errorStatus))
    }
}
