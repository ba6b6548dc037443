/*
 * Supplies the home screen with the user's coins, active doubt query, grade and board choices,
 * sliders and page type, all as LiveData. Creating the view model starts two long-lived collectors
 * in viewModelScope that keep the coin count and the active query up to date. Every other public
 * LiveData method is a one-shot liveData builder. It emits Loading, then either Success or Error
 * carrying the exception message, or an empty string if there is none. Many steps call
 * userService.getUser() again instead of reusing one result, and formatCoins shapes coin counts
 * for both the stream and the one-shot call.
 */
package io.fenmedor.features.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import io.fenmedor.core.RequestResponse
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.home.traditional.models.BottomSheetSelectionModel
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.academics.models.AppSliderModel
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.academics.models.BoardModel
import io.fenmedor.services.academics.models.UserGradeGroupModel
import io.fenmedor.services.academics.models.UserGradeGroupTypeModel
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import io.fenmedor.services.user.UserService
import io.fenmedor.services.user.models.UserCoinsModel
import io.fenmedor.services.user.models.UserModel
import javax.inject.Inject
import kotlin.math.ln
import kotlin.math.pow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

open class HomeScreenViewModel @Inject constructor(
    private val academicsService: AcademicsService,
    private val userService: UserService,
    private val doubtSolveService: DoubtSolveService
) : ViewModel() {

    /**
     * Starts at "0" so observers have a value before the first coin emission arrives.
     */
    private val _availableCoins = MutableLiveData<String>("0")
    val availableCoins: LiveData<String> = _availableCoins

    /**
     * Stays null until the service reports a non-null query.
     */
    private val _doubtQueryLiveData = MutableLiveData<DoubtQueryModel?>(null)
    val doubtQueryLiveData: LiveData<DoubtQueryModel?> = _doubtQueryLiveData

    init {
        // Collection starts in init, so it begins when the view model is created and is cancelled
        // when viewModelScope is cleared.
        onLoad()
    }

    private fun onLoad() {
        viewModelScope.launch {
            try {
                // If the flow throws, the catch ends this collector silently and availableCoins
                // keeps its last posted value.
                userService.getAvailableCoins().collectLatest {
                    _availableCoins.postValue(formatCoins(it))
                }
            } catch (_: Exception) {
            }
        }
        viewModelScope.launch {
            try {
                doubtSolveService.activeQuery.collectLatest {
                    // Null emissions are skipped, so this code never clears doubtQueryLiveData
                    // back to null once a query has been posted.
                    if (it != null) {
                        _doubtQueryLiveData.postValue(it)
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    fun updateUserGrade(
        userGradeGroupID: String, boardID: String? = null, academicGroupID: String? = null
    ): LiveData<RequestResponse<Any?>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // The arguments are passed in the order grade group, academic group, board, which
            // differs from this method's own parameter order.
            userService.updateUserGradeGroup(
                userGradeGroupID, academicGroupID, boardID
            )
            // Success carries no payload; only completion matters to callers.
            emit(RequestResponse.Success(null))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    suspend fun getUserCoins(): UserCoinsModel {
        return userService.getUserCoins()
    }

    /**
     * Only boards marked AVAILABLE are offered for selection.
     */
    private suspend fun getBoards(): List<BoardModel> =
        academicsService.getBoards().filter { it.availabilityModel == AvailabilityModel.AVAILABLE }

    private suspend fun getUserGradeGroups(): List<UserGradeGroupModel> {
        return academicsService.getGradeGroups()
            .filter { it.availabilityModel == AvailabilityModel.AVAILABLE }
    }

    fun getBottomSheetSelectionData(): LiveData<RequestResponse<BottomSheetSelectionModel>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                // Grade groups, boards and the three user lookups run one after another, and a
                // failure in any of them produces a single Error.
                val userGradeGroups = getUserGradeGroups()
                val boards = getBoards()
                val bottomSheetData = BottomSheetSelectionModel(
                    getUserCurrentGradeGroupID(),
                    getUserCurrentBoardID(),
                    getUserCurrentAcademicGroupID(),
                    userGradeGroups,
                    boards
                )
                emit(RequestResponse.Success(bottomSheetData))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

    /**
     * A missing grade group ID becomes an empty string, while the board and academic IDs stay
     * nullable.
     */
    private suspend fun getUserCurrentGradeGroupID(): String {
        return userService.getUser().userGradeGroupID ?: ""
    }

    private suspend fun getUserCurrentBoardID(): String? {
        return userService.getUser().boardID
    }

    private suspend fun getUserCurrentAcademicGroupID(): String? {
        return userService.getUser().academicGradeID
    }

    fun getUserAvailableCoins(): LiveData<RequestResponse<String>> = liveData {
        emit(RequestResponse.Loading())
        try {
            // A user with no coins record is shown as 0.
            val coins = userService.getUser().coins?.availableCoins ?: 0
            emit(RequestResponse.Success(formatCoins(coins)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getGradeGroupName(): LiveData<RequestResponse<UserGradeBoardNameModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val userGradeGroupID = userService.getUser().userGradeGroupID
            val boardID = userService.getUser().boardID
            // A null or empty ID skips the academics lookup and yields an empty name.
            val boardName =
                if (boardID.isNullOrEmpty()) "" else academicsService.getBoard(boardID).name
            val userGradeName =
                if (userGradeGroupID.isNullOrEmpty()) "" else academicsService.getGradeGroup(
                    userGradeGroupID
                ).name
            emit(RequestResponse.Success(UserGradeBoardNameModel(boardName, userGradeName)))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    fun getAppSliders(): LiveData<RequestResponse<List<AppSliderModel>>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val userGradeGroupID = getUserCurrentGradeGroupID()
            // Sorting happens before filtering, and filter preserves order, so the emitted list
            // stays sorted by position.
            val sliderList =
                academicsService.getAppSliders(gradeGroupID = userGradeGroupID).sortedBy { it.position }
            val filteredSliderList =
                sliderList.filter { it.availabilityModel == AvailabilityModel.AVAILABLE }

            emit(RequestResponse.Success(filteredSliderList))
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    /**
     * The !! throws if the user has no grade group. In getHomeScreenPageType that exception is
     * caught and emitted as Error. A null board is sent as an empty string.
     */
    suspend fun getFlowTypeForUser(user: UserModel): AppFlowModel {
        return academicsService.getFlowType(
            gradeGroupID = user.userGradeGroupID!!,
            boardID = user.boardID.orEmpty()
        )
    }

    fun getHomeScreenPageType(): LiveData<RequestResponse<HomeScreenTypeModel>> = liveData {
        emit(RequestResponse.Loading())
        try {
            val currentUser = userService.getUser()
            val flowType = getFlowTypeForUser(currentUser)
            if (flowType == AppFlowModel.COURSE_JOURNEY) {
                emit(RequestResponse.Success(HomeScreenTypeModel.COURSE_JOURNEY))
            } else {
                val userGradeRelease = academicsService.getGradeGroup(
                    userService.getUser().userGradeGroupID ?: ""
                ).type
                if (userGradeRelease == UserGradeGroupTypeModel.MDCAT) {
                    emit(RequestResponse.Success(HomeScreenTypeModel.MDCAT))
                } else if (userGradeRelease == UserGradeGroupTypeModel.ECAT) {
                    emit(RequestResponse.Success(HomeScreenTypeModel.ECAT))
                } else {
                    emit(RequestResponse.Success(HomeScreenTypeModel.TRADITIONAL))
                }
            }
        } catch (e: Exception) {
            emit(RequestResponse.Error(e.message ?: ""))
        }
    }

    // Counts of 1000 and above are shortened with a metric suffix, e.g. 1.5K
    private fun formatCoins(coins: Int): String {
        // Values below 1000, including negatives, are returned as plain digits.
        if (coins < 1000) return "" + coins
        // exp is the power of 1000 the count reaches. For 1500, ln(1500)/ln(1000) ≈ 1.06, which
        // truncates to 1. For 2,500,000 it is ≈ 2.12, which truncates to 2.
        val exp = (ln(coins.toDouble()) / ln(1000.0)).toInt()
        // The suffix index is exp - 1, so 1500 becomes 1500/1000 = 1.5 with 'K', giving "1.5K",
        // and 2,500,000 becomes "2.5M". String.format uses the default locale, so the decimal
        // separator can differ between devices.
        return String.format("%.1f%c", coins.toDouble() / 1000.0.pow(exp), "KMGTPE"[exp - 1])
    }
}
