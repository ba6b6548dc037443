/*
 * Adds dashboard analytics on top of DashboardViewModel, keeping AnalyticsService for itself and
 * passing the other services to the parent constructor. Most methods send one analytics event.
 * getNextPage wraps the parent's getNextPageData in a LiveData that reports loading and then
 * success or error. submitFeedback and onSikkayCheckEvent use parent data, the feedback being
 * submitted or the user's coins, to fill their events.
 */
package io.fenmedor.features.dashboard.main.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.courses.coursejourney.courses.ui.events.ProfileSwitchEvent
import io.fenmedor.features.dashboard.DashboardViewModel
import io.fenmedor.features.dashboard.coins.event.LogoutEvent
import io.fenmedor.features.dashboard.coins.event.SikkayCheckEvent
import io.fenmedor.features.dashboard.main.ui.events.AppInviteEvent
import io.fenmedor.features.dashboard.main.ui.events.AuthTokenErrorEvent
import io.fenmedor.features.dashboard.main.ui.events.HomeScreenRatingEvent
import io.fenmedor.features.dashboard.main.ui.events.NotificationBellClickEvent
import io.fenmedor.features.dashboard.models.Routes
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.app.AppService
import io.fenmedor.services.app.models.AppFeedbackModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.models.AuthExceptionType
import io.fenmedor.services.config.ConfigService
import io.fenmedor.services.network.NetworkService
import io.fenmedor.services.push.PushService
import io.fenmedor.services.user.UserService
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Only analyticsService becomes a property here; the other services are used only as arguments to
 * the DashboardViewModel constructor.
 */
class DashboardUIViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    networkService: NetworkService,
    userService: UserService,
    academicsService: AcademicsService,
    authService: AuthService,
    pushService: PushService,
    appService: AppService,
    configService: ConfigService
) : DashboardViewModel(
    networkService,
    userService,
    academicsService,
    authService,
    appService,
    pushService,
    configService
) {

    fun logoutEvent(source: String) {
        analyticsService.sendEvent(
            LogoutEvent(source)
        )
    }

    fun onProfileSwitchEvent(source: String, screen: String) {
        analyticsService.sendEvent(ProfileSwitchEvent(source, screen))
    }

    private fun logAuthErrorEvent() {
        analyticsService.sendEvent(AuthTokenErrorEvent("Session Expired"))
    }

    fun getNextPage(): LiveData<RequestResponse<Routes>> {
        // Each call builds a new LiveData, so each caller gets its own fetch, which runs once the
        // LiveData has an active observer.
        return liveData {
            emit(RequestResponse.Loading())
            try {
                val routes = getNextPageData()
                emit(RequestResponse.Success(routes))
            } catch (e: Exception) {
                // An expired session is recognised only when the exception message equals the name
                // of AuthExceptionType.UNAUTHORIZED. Any other failure is reported as an error
                // without logging the auth event.
                if (e.message == AuthExceptionType.UNAUTHORIZED.name) {
                    logAuthErrorEvent()
                }
                // An exception with no message gives an Error with an empty string.
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }
    }

    fun onNotificationBellClickEvent() {
        analyticsService.sendEvent(NotificationBellClickEvent())
    }

    fun onAppInviteEvent() {
        analyticsService.sendEvent(AppInviteEvent())
    }

    override fun submitFeedback(feedback: AppFeedbackModel): LiveData<RequestResponse<Any?>> {
        // The rating event is sent before the parent submission starts, so it is logged whatever
        // the submission's outcome.
        onHomeScreenRatingEvent(feedback)
        return super.submitFeedback(feedback)
    }

    private fun onHomeScreenRatingEvent(feedback: AppFeedbackModel) {
        analyticsService.sendEvent(
            HomeScreenRatingEvent(
                rating = when {
                    // Only ratings above 3 count as satisfied: a rating of 4 gives "satisfied",
                    // and a rating of 3 gives "not satisfied".
                    feedback.rating > 3 -> "satisfied"
                    else -> "not satisfied"
                },
                text_added = when {
                    // This field is taken from the rating, not from the feedback text. A rating of
                    // 5 with empty text still gives "yes".
                    feedback.rating > 3 -> "yes"
                    else -> "no"
                },
                text = feedback.text,
                rating_number = feedback.rating
            )
        )
    }

    fun onSikkayCheckEvent(source: String) {
        // The event waits for getUserCoins inside viewModelScope, so it is not sent if the view
        // model is cleared before the coins arrive.
        viewModelScope.launch {
            val coins = getUserCoins()
            analyticsService.sendEvent(
                SikkayCheckEvent(
                    source,
                    sikkay_available = coins.availableCoins,
                    sikkay_total_earned = coins.totalCoins
                )
            )
        }
    }

}
