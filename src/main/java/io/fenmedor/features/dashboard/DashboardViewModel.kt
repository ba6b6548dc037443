/*
 * Backs the dashboard screen by holding network status, the user's app flow and the user in
 * LiveData that start updating as soon as the view model is built. It also offers one-shot
 * LiveData or suspend calls for coins, tabs, start routing, logout, feedback and force-update
 * checks. During construction, two coroutines in viewModelScope begin collecting the network and
 * user flows and keep doing so for the view model's lifetime. Each user update that has a grade
 * group id is turned into an app flow by the academics service, and getTabs maps a flow to its tab
 * list.
 */
package io.fenmedor.features.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import io.fenmedor.R
import io.fenmedor.clients.amplify.appsync.models.GraphqlException
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.courses.router.CoursePageRouter
import io.fenmedor.features.dashboard.drawer.models.DrawerItemModel
import io.fenmedor.features.dashboard.drawer.models.DrawerItemType
import io.fenmedor.features.dashboard.models.Routes
import io.fenmedor.features.dashboard.models.TabModel
import io.fenmedor.features.doubtsolve.router.DoubtSolvePageRouter
import io.fenmedor.features.home.router.HomePageRouter
import io.fenmedor.features.tests.router.TestPageRouter
import io.fenmedor.features.videolectures.LecturePageRouter
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.models.AppFlowModel
import io.fenmedor.services.app.AppService
import io.fenmedor.services.app.models.AppFeedbackModel
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.models.AuthException
import io.fenmedor.services.config.ConfigService
import io.fenmedor.services.config.model.ConfigTypeModel
import io.fenmedor.services.network.NetworkService
import io.fenmedor.services.push.PushService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.user.models.UserCoinsModel
import io.fenmedor.services.user.models.UserModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The class is open and submitFeedback is its only open member, so a subclass can replace only
 * that call.
 */
open class DashboardViewModel constructor(
    private val networkService: NetworkService,
    private val userService: UserService,
    private val academicsService: AcademicsService,
    private val authService: AuthService,
    private val appService: AppService,
    private val pushService: PushService,
    private val configService: ConfigService
) : ViewModel() {

    /**
     * Starts at false, so observers see a disconnected state until the network flow first emits.
     */
    private val _networkLiveData = MutableLiveData(false)
    val networkLiveData: LiveData<Boolean> get() = _networkLiveData

    private val _appFlowLiveData = MutableLiveData(AppFlowModel.UNKNOWN)
    val appFlowLiveData: LiveData<AppFlowModel> get() = _appFlowLiveData
    /**
     * Holds the last flow passed to onUpdateAppFlow and is set synchronously, while the LiveData's
     * postValue is delivered later on the main thread. Because it is a public var, outside writes
     * change which flows onUpdateAppFlow treats as repeats.
     */
    var currentAppFlow: AppFlowModel = AppFlowModel.UNKNOWN

    /**
     * Stays null until the first user with a grade group id has had its flow looked up.
     */
    private val _user = MutableLiveData<UserModel?>(null)
    val user: LiveData<UserModel?> get() = _user

    /**
     * Runs during construction, so both collectors start before any observer attaches.
     */
    init {
        onLoad()
    }

    private fun onLoad() {
        loadNetworkConnectivityState()
        loadUserAndFlow()
    }

    private fun loadUserAndFlow() {
        viewModelScope.launch {
            try {
                // collectLatest cancels the flow lookup still running for a previous user when a
                // new one arrives, so a stale flow is never posted after a newer user. Null users
                // are skipped, which means logging out leaves the last user and flow in place.
                // Users without a grade group id are skipped too, until an update provides one.
                userService.user.collectLatest { user ->
                    if (user == null) return@collectLatest
                    if (user.userGradeGroupID == null) return@collectLatest
                    val appFlow = getFlowTypeForUser(user)
                    // The flow is updated before the user is posted. A flow equal to the current
                    // one posts nothing, while the user is posted every time.
                    onUpdateAppFlow(appFlow)
                    _user.postValue(user)
                }
            } catch (exception: Exception) {
                // Any exception thrown inside collectLatest, such as a failed flow lookup, ends up
                // here and ends the collection, so later user updates are not handled.
                printLog("loadUserAndFlow", exception)
            }
        }
    }

    private fun onUpdateAppFlow(appFlow: AppFlowModel) {
        // For example, UNKNOWN followed by TEST_PREP posts TEST_PREP, and a second TEST_PREP
        // returns here without posting.
        if (currentAppFlow == appFlow) {
            return
        }
        currentAppFlow = appFlow
        _appFlowLiveData.postValue(appFlow)
    }

    private fun loadNetworkConnectivityState() {
        viewModelScope.launch {
            try {
                // distinctUntilChanged drops repeated values, so the input true, true, false posts
                // only true and then false.
                networkService
                    .isConnected()
                    .distinctUntilChanged()
                    .collectLatest {
                        _networkLiveData.postValue(it)
                    }
            } catch (exception: Exception) {
                // Reaching this catch ends the network collection for the rest of the view model's
                // life.
                printLog("loadNetworkConnectivityState", exception)
            }
        }
    }

    /**
     * Each call builds a new LiveData whose request runs once it becomes active. It emits Loading,
     * then either Success or Error, and a null exception message becomes an empty string.
     */
    fun userCoins(): LiveData<RequestResponse<UserCoinsModel>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                emit(RequestResponse.Success(getUserCoins()))
            } catch (e: Exception) {
                emit(RequestResponse.Error(e.message ?: ""))
            }
        }

    /**
     * Returns the same data without the Loading or Error wrapping, so any exception reaches the
     * caller.
     */
    suspend fun getUserCoins(): UserCoinsModel {
        return userService.getUserCoins()
    }

    /**
     * userGradeGroupID must be non-null, or this throws. The user collector skips users without
     * one before calling this. A missing boardID is sent as an empty string.
     */
    private suspend fun getFlowTypeForUser(user: UserModel): AppFlowModel {
        return academicsService.getFlowType(
            user.userGradeGroupID!!,
            user.boardID ?: ""
        )
    }

    /**
     * Builds a new list on every call, with the entries always in this fixed order.
     */
    fun getDrawerItems() =
        listOf(
            DrawerItemModel(DrawerItemType.ExamPrep, R.drawable.ic_past_papers_nav, R.string.questionBank),
            DrawerItemModel(DrawerItemType.Favourites, R.drawable.ic_save_video_unfilled, R.string.savedVideos),
            DrawerItemModel(DrawerItemType.Downloads, R.drawable.ic_download, R.string.downloads),
            DrawerItemModel(DrawerItemType.ShareFenmedor, R.drawable.ic_share_new, R.string.share_fenmedor),
            DrawerItemModel(DrawerItemType.Notifications, R.drawable.ic_bell_icon, R.string.notifications),
            DrawerItemModel(DrawerItemType.FenmedorCoins, R.drawable.ic_coins_new, R.string.fenmedor_sikkay),
            DrawerItemModel(DrawerItemType.RateFenmedor, R.drawable.ic_rate_new, R.string.rate_fenmedor),
            DrawerItemModel(DrawerItemType.ScientificCalculator, R.drawable.ic_math_calculator, R.string.scientificCalculator),
            DrawerItemModel(DrawerItemType.ContactUs, R.drawable.ic_contact_us_new, R.string.contactUs)
        )

    /**
     * Only TRADITIONAL, COURSE_JOURNEY and TEST_PREP have tabs, and UNKNOWN or any other value
     * emits Error("Unknown"). Home is always the first tab, and DoubtSolve appears in each of the
     * three lists.
     */
    fun getTabs(flow: AppFlowModel): LiveData<RequestResponse<List<TabModel>>> =
        liveData {
            try {
                when (flow) {
                    AppFlowModel.TRADITIONAL -> emit(
                        RequestResponse.Success(
                            listOf(
                                TabModel("Home", R.drawable.ic_home, HomePageRouter.homePage.getPath()),
                                TabModel("DoubtSolve", R.drawable.ic_camera_new, DoubtSolvePageRouter.doubtSolvePage.getPath())
                            )
                        )
                    )
                    AppFlowModel.COURSE_JOURNEY -> emit(
                        RequestResponse.Success(
                            listOf(
                                TabModel("Home", R.drawable.ic_home, HomePageRouter.homePage.getPath()),
                                TabModel("DoubtSolve", R.drawable.ic_camera_new, DoubtSolvePageRouter.doubtSolvePage.getPath()),
                                TabModel("Courses", R.drawable.ic_learn_new, CoursePageRouter.coursePage.getPath())
                            )
                        )
                    )
                    AppFlowModel.TEST_PREP -> emit(
                        RequestResponse.Success(
                            listOf(
                                TabModel("Home", R.drawable.ic_home, HomePageRouter.homePage.getPath()),
                                TabModel("Lectures", R.drawable.ic_learn_new, LecturePageRouter.lecturePage.getPath()),
                                TabModel("DoubtSolve", R.drawable.ic_camera_new, DoubtSolvePageRouter.doubtSolvePage.getPath()),
                                TabModel("Tests", R.drawable.ic_tests_icon, TestPageRouter.testPage.getPath())
                            )
                        )
                    )
                    else -> emit(RequestResponse.Error("Unknown"))
                }
            } catch (exception: Exception) {
                // An exception thrown while building a list becomes an Error carrying its message,
                // or an empty string if the message is null.
                emit(RequestResponse.Error(exception.message ?: ""))
            }
        }

    /**
     * Asks the auth service directly and does not initialize auth state first, unlike
     * getNextPageData.
     */
    fun isLoggedIn(): Boolean = authService.isLoggedIn()

    @Throws(GraphqlException::class, AuthException::class)
    suspend fun getNextPageData(): Routes {
        // Runs before isLoggedIn is read, so that check sees the initialized auth state.
        authService.initializeAuthState()
        val isLoggedIn = authService.isLoggedIn.value
        if (!isLoggedIn) {
            return Routes.LOGIN_PAGE
        }
        userService.getUser()
        val user = userService.getUser()
        if (!user.isOnboarded) {
            return Routes.ONBOARDING_PAGE
        }
        return Routes.HOME_SCREEN
    }

    fun logoutUser(): LiveData<RequestResponse<Any?>> =
        liveData {
            emit(RequestResponse.Loading())
            try {
                authService.logoutUser()
                emit(RequestResponse.Success(null))
            } catch (e: Exception) {
                // Every failure maps to the same fixed message, and the exception's detail is
                // dropped.
                emit(RequestResponse.Error("Something went wrong"))
            }
        }

    fun notificationEnabled(): Boolean {
        return pushService.areNotificationsEnabled()
    }

    // Forces an update when the configured version code is newer than this build's
    fun shouldForceUpdate(): Boolean {
        try {
            // This value is also passed as the config default, so a missing key yields "443" and
            // the comparison below returns false.
            val versionCode = 443
            val forceUpdateVersionCode = configService.getStringFromConfig(
                "app_version",
                "android_app_version",
                ConfigTypeModel.STATSIG,
                versionCode.toString()
            ).toInt()

            printLog("Statsig", forceUpdateVersionCode)
            // A config value of "450" gives 443 < 450, which returns true, while "443" or anything
            // lower falls through to false. A non-numeric value throws in toInt, and the catch
            // then leads to false.
            if (versionCode < forceUpdateVersionCode) {
                return true
            }
        } catch (e: Exception) {
            printLog("Whoops failed to get value", e.message)
        }
        return false
    }

    /**
     * Follows the same Loading, Success or Error pattern as logoutUser, with a fixed error
     * message.
     */
    open fun submitFeedback(feedback: AppFeedbackModel): LiveData<RequestResponse<Any?>> {
        return liveData {
            emit(RequestResponse.Loading())
            try {
                appService.submitAppFeedback(feedback)
                emit(RequestResponse.Success(null))
            } catch (e: Exception) {
                emit(RequestResponse.Error("Something went wrong"))
            }
        }
    }
}
