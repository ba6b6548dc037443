/*
 * Adds live-lecture access to the home screen view model. getLivesList returns the available lives
 * for the user's grades, sorted by status and then by date, and lets failures reach the caller.
 * getLive instead reports the fetch of one live through a LiveData stream of loading, success or
 * error states.
 */
package io.fenmedor.features.home.coursejourney

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.home.HomeScreenViewModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.models.LiveModel
import io.fenmedor.services.videolectures.models.LiveStatusModel

open class HomeScreenCourseJourneyViewModel(
    academicsService: AcademicsService,
    val userService: UserService,
    doubtSolveService: DoubtSolveService,
    val videoLecturesService: VideoLecturesService
) : HomeScreenViewModel(academicsService, userService, doubtSolveService) {

  /**
   * Nothing here catches errors, so a GraphqlException from the service call goes straight to the
   * caller.
   */
  @Throws(GraphqlException::class)
  suspend fun getLivesList(): List<LiveModel> {
    return videoLecturesService
        .getLivesByGrade(
            userService.getUserGrade()?.id ?: "", userService.getUser().academicGradeID ?: "")
        .filter { it.availability == AvailabilityModel.AVAILABLE }
        // Live first, then scheduled, then the rest; ties by scheduled date.
        .sortedWith(
            compareBy(
                {
                  // Status maps to a sort key. A scheduled live with an earlier date still sorts
                  // after any live that is currently LIVE.
                  when (it.status) {
                    LiveStatusModel.LIVE -> 0
                    LiveStatusModel.SCHEDULED -> 1
                    else -> 2
                  }
                },
                { it.scheduledDate }))
  }

  suspend fun getLive(id: String): LiveData<RequestResponse<LiveModel>> = liveData {
    // Loading is emitted first, so observers see it before the network result arrives.
    emit(RequestResponse.Loading())
    try {
      emit(RequestResponse.Success(videoLecturesService.getLive(id)))
    } catch (e: Exception) {
      // Any exception becomes an Error. A null message becomes an empty string.
      emit(RequestResponse.Error<LiveModel>(e.message.orEmpty()))
    }
  }
}
