/*
 * ViewModel for the edit-profile screen. It extends ProfileViewModel and, on each save, reports an
 * analytics event before handing the user to the inherited updateUser. The grade and board names
 * come from the caller because the UserModel holds only their ids.
 */
package io.fenmedor.features.dashboard.profile.ui

import androidx.lifecycle.LiveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.dashboard.profile.ProfileViewModel
import io.fenmedor.features.dashboard.profile.ui.events.SaveProfileChangesEvent
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.user.models.UserModel
import javax.inject.Inject

/**
 * Adds the save-changes analytics event on top of the profile logic.
 */
class ProfileUIViewModel @Inject constructor(
    academicsService: AcademicsService,
    userService: UserService,
    private val analyticsService: AnalyticsService
) : ProfileViewModel(academicsService, userService) {

    /**
     * The event is sent before the update is requested, with the grade and board names shown on
     * screen.
     */
    fun saveProfile(userModel: UserModel, gradeName: String, boardName: String): LiveData<RequestResponse<UserModel>> {
        // Sent even if the update later fails; the name joins first and last name with a space,
        // and a null last name is dropped.
        analyticsService.sendEvent(
            SaveProfileChangesEvent(
                board = boardName,
                grade = gradeName,
                email = userModel.email.orEmpty(),
                name = listOfNotNull(userModel.fName, userModel.lName).joinToString(" "),
                number = userModel.number
            )
        )
        // The screen observes the returned LiveData to learn the update's outcome.
        return updateUser(userModel)
    }
}
