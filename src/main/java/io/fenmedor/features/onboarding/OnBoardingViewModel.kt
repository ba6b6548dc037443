/*
 * Gives the onboarding screens their data as LiveData streams. Each one is built by a liveData
 * coroutine block that emits Loading, then Success or Error. Grade groups and boards come from the
 * academics service with unavailable entries removed, and user state comes from the user service.
 * getUserGradeGroup chains a user lookup into an academics lookup. Each call builds a new LiveData
 * with its own request, so the view model keeps no results between calls.
 */
package io.fenmedor.features.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import io.fenmedor.core.RequestResponse
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AcademicGroupModel
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.UserGradeGroupModel
import io.fenmedor.services.user.UserService

open class OnBoardingViewModel(private val academicsService: AcademicsService, private val userService: UserService) :
	ViewModel() {
		
		fun getGradeGroups(): LiveData<RequestResponse<List<UserGradeGroupModel>>> =
			liveData {
				// Loading is emitted before the suspending fetch, so observers see it while the
				// request is in flight.
				emit(RequestResponse.Loading())
				try {
					val gradeGroups = academicsService.getGradeGroups()
					
					// Filter grade groups whose availabilityModel is not set to unavailable.
					val availableGradeGroups = gradeGroups.filter {
						// Only the UNAVAILABLE value is dropped; every other availability value is
						// kept.
						it.availabilityModel != AvailabilityModel.UNAVAILABLE
					}
					
					emit(RequestResponse.Success(availableGradeGroups))
				} catch (e: Exception) {
					// An exception with a null message becomes an Error with an empty string.
					emit(RequestResponse.Error(e.message ?: ""))
				}
			}
		
		
		fun getBoards(): LiveData<RequestResponse<List<BoardModel>>> =
			liveData {
				emit(RequestResponse.Loading())
				try {
					val boards = academicsService.getBoards()
					
					// Filter boards whose availabilityModel is not set to unavailable.
					val availableBoards = boards.filter { it.availabilityModel != AvailabilityModel.UNAVAILABLE }
					
					emit(RequestResponse.Success(availableBoards))
				} catch (e: Exception) {
					emit(RequestResponse.Error(e.message ?: ""))
				}
			}
		
		
		/**
		 * A data source that is called to update user grade group/academic group/board
		 */
		open fun updateUserGradeGroup(
			gradeGroup: UserGradeGroupModel,
			academicGroup: AcademicGroupModel? = null,
			boardModel: BoardModel? = null
		): LiveData<RequestResponse<Boolean>> =
			liveData {
				emit(RequestResponse.Loading())
				try {
					// When the academic group or board is omitted, its id is passed as null.
					userService.updateUserGradeGroup(
						gradeGroup.id,
						academicGroup?.id,
						boardModel?.id
					)
					
					// The service returns no value here, so success is always reported as true.
					emit(RequestResponse.Success(true))
				} catch (e: Exception) {
					emit(RequestResponse.Error(e.message ?: ""))
				}
			}
		
		
		fun isUserOnboarded(): LiveData<RequestResponse<Boolean>> =
			liveData {
				emit(RequestResponse.Loading())
				try {
					val user = userService.getUser()
					emit(RequestResponse.Success(user.isOnboarded))
				} catch (e: Exception) {
					emit(RequestResponse.Error(e.message ?: ""))
				}
			}
		
		
		fun getUserGradeGroup(): LiveData<RequestResponse<UserGradeGroupModel>> =
			liveData {
				emit(RequestResponse.Loading())
				try {
					val user = userService.getUser()
					// A user with no userGradeGroupID leads to an empty-string id being passed to
					// the lookup.
					val gradeGroup = academicsService.getGradeGroup(user.userGradeGroupID ?: "")
					emit(RequestResponse.Success(gradeGroup))
				} catch (e: Exception) {
					emit(RequestResponse.Error(e.message ?: ""))
				}
			}
		
		
		/**
		 * Unlike the other methods, this one never emits Error: any exception yields
		 * Success(COURSE_JOURNEY).
		 */
		fun getFlowType(gradeGroupID: String, boardID: String? = null): LiveData<RequestResponse<AppFlowModel>> =
			liveData {
				emit(RequestResponse.Loading())
				try {
					val flowType = academicsService.getFlowType(gradeGroupID, boardID)
					emit(RequestResponse.Success(flowType))
				} catch (e: Exception) {
					// Fall back to the course journey flow when the flow type can't be fetched.
					emit(RequestResponse.Success(AppFlowModel.COURSE_JOURNEY))
				}
			}
		
		
	}
