/*
 * Sends analytics events for actions on the main home screen, on top of HomeScreenViewModel, which
 * receives the academics, user and doubt-solve services. Most handlers wrap their arguments in one
 * event and send it at once. The coin-check handler is the only one that must look up data before
 * sending, so it does that work in a coroutine.
 */
package io.fenmedor.features.home.ui

import androidx.lifecycle.viewModelScope

import io.fenmedor.features.courses.coursejourney.courses.ui.events.ProfileSwitchEvent
import io.fenmedor.features.dashboard.coins.event.MenuOpenedEvent
import io.fenmedor.features.dashboard.coins.event.ResumeLearningEmptyStateCtaEvent
import io.fenmedor.features.dashboard.coins.event.SikkayCheckEvent
import io.fenmedor.features.home.HomeScreenViewModel
import io.fenmedor.features.home.ui.events.HomeEvent
import io.fenmedor.features.home.ui.events.HomeScreenMarketingBannerEvent
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.EcatUnlockEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.user.UserService

import javax.inject.Inject

import kotlinx.coroutines.launch

class HomeScreenUIViewModel @Inject constructor(
    academicsService: AcademicsService,
    userService: UserService,
    doubtSolveService: DoubtSolveService,
    private val analyticsService: AnalyticsService
) : HomeScreenViewModel(academicsService, userService, doubtSolveService) {

    fun onHomeScreenOpenEvent() {
        analyticsService.sendEvent(HomeEvent())
    }

    fun onProfileSwitchEvent(source: String, screen: String) {
        analyticsService.sendEvent(ProfileSwitchEvent(source, screen))
    }

    fun onMenuOpenedEvent() {
        analyticsService.sendEvent(MenuOpenedEvent())
    }

    fun onResumeLearningEmptyStateCtaEvent() {
        analyticsService.sendEvent(ResumeLearningEmptyStateCtaEvent())
    }

    fun onEcatUnlockEvent(source: String) {
        analyticsService.sendEvent(EcatUnlockEvent(source))
    }

    fun onHomeScreenMarketingBannerClickEvent(bannerId: String, redirectedUrl: String) {
        analyticsService.sendEvent(HomeScreenMarketingBannerEvent(bannerId, redirectedUrl))
    }

    fun onSikkayCheckEvent(source: String) {
        // The coin lookup runs inside viewModelScope.launch, so this handler returns at once. The
        // event is sent only after the coins are fetched, and never if the scope is cancelled
        // because the view model was cleared first.
        viewModelScope.launch {
            val userCoins = getUserCoins()
            // The event takes the source, then available coins, then total coins, in that order.
            analyticsService.sendEvent(
                SikkayCheckEvent(
                    source,
                    userCoins.availableCoins,
                    userCoins.totalCoins
                )
            )
        }
    }
}
