/*
 * Turns home-screen and doubt-solving user actions into analytics events, on top of the
 * traditional home view model that receives the academics, user, monetization and doubt-solve
 * services. Each handler builds one event object from its arguments and passes it to
 * analyticsService.sendEvent. None of them changes view-model state. Only the manual solution-time
 * handler reads anything first: it gets the elapsed query time from the base class and may decide
 * to send nothing.
 */
package io.fenmedor.features.home.ui

import io.fenmedor.features.doubtsolve.ui.event.SolutionTimeManualEvent
import io.fenmedor.features.home.traditional.HomeScreenTraditionalViewModel
import io.fenmedor.features.home.ui.events.HomeScreenActivityDoubtEvent
import io.fenmedor.features.home.ui.events.HomeScreenActivityTestEvent
import io.fenmedor.features.home.ui.events.HomeScreenActivityVLEvent
import io.fenmedor.features.home.ui.events.ProfileBoardChooseEvent
import io.fenmedor.features.home.ui.events.ProfileBoardSelectEvent
import io.fenmedor.features.home.ui.events.ProfileSwitchSaveEvent
import io.fenmedor.features.home.ui.events.QueryHomeScreenEvent
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.EcatUnlockEvent
import io.fenmedor.features.videolectures.testprep.lectures.ui.events.MdcatUnlockEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.doubtsolve.models.DoubtStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.user.UserService

import javax.inject.Inject

class HomeScreenTraditionalUIViewModel @Inject constructor(
    academicsService: AcademicsService,
    userService: UserService,
    monetizationService: MonetizationService,
    private val doubtSolveService: DoubtSolveService,
    private val analyticsService: AnalyticsService
) : HomeScreenTraditionalViewModel(academicsService, userService, monetizationService, doubtSolveService) {

    fun onSolutionTimeManualEvent(isPaidUser: Boolean, query: DoubtQueryModel) {

        val timeInSeconds = getDoubtQueryTimeElapsedInSeconds()

        // The elapsed time comes from the inherited getter, and a result of 0 returns early, so no
        // timing event is ever sent with zero seconds.
        if (timeInSeconds == 0) return

        // Paid status is sent as the strings "yes" or "no", and a missing solution name becomes an
        // empty string. doubt_source is always "doubt_manual", and query.solutionID is passed
        // unchanged as video_id.
        analyticsService.sendEvent(
            SolutionTimeManualEvent(
                ds_paid = if (isPaidUser) "yes" else "no",
                query_id = query.id,
                video_id = query.solutionID,
                video_name = query.solution?.name ?: "",
                doubt_source = "doubt_manual",
                seconds_taken_for_response = timeInSeconds
            )
        )
    }

    fun onHomeScreenVlEvent(){
        analyticsService.sendEvent(HomeScreenActivityVLEvent())
    }

    fun onHomeScreenRecentActivityTestEvent(){
        analyticsService.sendEvent(HomeScreenActivityTestEvent())
    }

    fun onProfileBoardChooseEvent(source: String){
        analyticsService.sendEvent(ProfileBoardChooseEvent(source))
    }

    fun onProfileBoardSelectEvent(boardName: String, source: String){
        analyticsService.sendEvent(ProfileBoardSelectEvent(boardName, source))
    }

    fun onHomeScreenRecentActivityActiveDoubtEvent(){
        analyticsService.sendEvent(HomeScreenActivityDoubtEvent())
    }

    fun onQueryHomeScreenEvent(queryStatus: DoubtStateModel){
        // RETRACTED is reported as "CANCELLABLE", and every other state is reported by its name,
        // so RESOLVED is sent as "RESOLVED".
        analyticsService.sendEvent(QueryHomeScreenEvent(if (queryStatus==DoubtStateModel.RETRACTED) "CANCELLABLE" else queryStatus.name))
    }

    fun onMdcatUnlockEvent(source: String){
        analyticsService.sendEvent(MdcatUnlockEvent(source))
    }

    fun onProfileSwitchSaveEvent(grade: String, board: String, source: String, old_profile_board: String, old_profile_grade: String, screen: String){
       // The parameters arrive with the new values first, but the event is built with the old ones
       // first: old grade, old board, new grade, new board, then source and screen.
       analyticsService.sendEvent(ProfileSwitchSaveEvent(old_profile_grade, old_profile_board, grade, board, source, screen))
    }

    fun onEcatUnlockEvent(source: String){
        analyticsService.sendEvent(EcatUnlockEvent(source))
    }
}
