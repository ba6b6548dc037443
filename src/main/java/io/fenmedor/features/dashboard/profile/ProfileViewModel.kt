/*
 * Gives the profile screen its data and saves user changes, each as a LiveData of RequestResponse
 * that emits Loading and then either Success or Error. getProfileData loads grade groups, boards
 * and the user one after another. It keeps only AVAILABLE grade groups and boards. isEmailValid is
 * a local format check that makes no service call.
 */
package io.fenmedor.features.dashboard.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.core.RequestResponse
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.UserGradeGroupModel
import io.fenmedor.services.user.UserService
import io.fenmedor.services.user.models.ProfileModelData
import io.fenmedor.services.user.models.UserModel

open class ProfileViewModel(
    private val academicsService: AcademicsService, private val userService: UserService
) : ViewModel() {

    /**
     * Each call returns a new LiveData, so every call repeats all three loads when it is observed.
     */
    fun getProfileData(): LiveData<RequestResponse<ProfileModelData>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // If any of these calls throws, the later calls are skipped and only Error is emitted,
            // never a partial Success.
            val userGradeGroups = getUserGradeGroups()
            val boards = getBoards()
            val user = userService.getUser()
            emit(
                RequestResponse.Success(
                    ProfileModelData(
                        userModel = user,
                        grades = userGradeGroups.toMutableList(),
                        boards = boards.toMutableList(),
                    )
                )
            )
        } catch (e: Exception) {
            // An exception with a null message becomes an Error with an empty string.
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }


    @Throws(GraphqlException::class)
    private suspend fun getBoards(): List<BoardModel> {
        // Boards in any state other than AVAILABLE are dropped. If none are available, the list is
        // empty, and this is not an error.
        return academicsService.getBoards().filter {
            it.availabilityModel == AvailabilityModel.AVAILABLE
        }
    }

    @Throws(GraphqlException::class)
    private suspend fun getUserGradeGroups(): List<UserGradeGroupModel> {
        return academicsService.getGradeGroups().filter {
            it.availabilityModel == AvailabilityModel.AVAILABLE
        }
    }

    open fun updateUser(userModel: UserModel): LiveData<RequestResponse<UserModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // Success carries the model returned by the service, not the userModel that was passed
            // in.
            val user = userService.updateUserModel(userModel)
            emit(RequestResponse.Success(user))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }


    fun isEmailValid(email: String): Boolean {
        if (email.isBlank()) return false
        return Regex("[a-z0-9]+[a-z0-9._-]*@[a-z]+\\.?[a-z]+\\.[a-z]{2,}", RegexOption.IGNORE_CASE).matches(
            email.trim()
        )
    }
}
