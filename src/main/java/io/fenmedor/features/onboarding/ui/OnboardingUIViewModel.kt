/*
 * Adds analytics to the shared onboarding view model. Saving the user's grade group first sends a
 * continue event and then returns the parent's result unchanged. A separate method logs the click
 * on the course-journey intro popup. Beyond the injected analytics service, no state is kept here.
 */
package io.fenmedor.features.onboarding.ui

import androidx.lifecycle.LiveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.onboarding.OnBoardingViewModel
import io.fenmedor.features.onboarding.ui.events.ContinueOnboardingEvent
import io.fenmedor.features.onboarding.ui.events.CourseJourneyIntroPopupEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AcademicGroupModel
import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.UserGradeGroupModel
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.user.UserService
import javax.inject.Inject

class OnboardingUIViewModel @Inject constructor(
    academicsService: AcademicsService,
    userService: UserService,
    private val analyticsService:AnalyticsService
) : OnBoardingViewModel(academicsService, userService) {

    override fun updateUserGradeGroup(
        gradeGroup: UserGradeGroupModel,
        academicGroup: AcademicGroupModel?,
        boardModel: BoardModel?
    ): LiveData<RequestResponse<Boolean>> {
        val grade = gradeGroup.name
        // A null board or academic group becomes an empty string, so the event always receives
        // three strings.
        val boardName = boardModel?.name ?: ""
        val course = academicGroup?.name ?: ""
        // The event is sent before the parent call starts, so it is recorded even if the update
        // later fails. The arguments go in the order board, grade, course.
        analyticsService.sendEvent(
            ContinueOnboardingEvent(
                boardName,
                grade,
                course
            )
        )
        // Callers observe the parent's LiveData directly.
        return super.updateUserGradeGroup(gradeGroup, academicGroup, boardModel)
    }

    fun onCourseJourneyIntroPopupClickEvent() {
        // This only records the click and changes no view-model state.
        analyticsService.sendEvent(CourseJourneyIntroPopupEvent())
    }


}
