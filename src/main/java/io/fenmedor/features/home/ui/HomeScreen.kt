/*
 * Builds the home screen by keeping coins, grade/board name, banners, home-screen type and paid
 * status in remembered Compose state, and passes them with click callbacks into HomeScreen. On
 * first composition the first four are filled by observing the view model's LiveData against the
 * current lifecycle owner. HomeScreen shows the course-journey layout or the traditional one,
 * depending on the home-screen type. A banner tap logs an event and then either dispatches its
 * route through handleBannerRoute or opens its link. Changing grade opens the edit-profile bottom
 * sheet, whose first callback re-observes grade name, banners and home type so the screen
 * refreshes.
 */
package io.fenmedor.features.home.ui

import android.content.Context
import android.content.Intent
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.openSafeUrl
import io.fenmedor.core.ui.popup.EditProfileMenuState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.calculator.ui.CalculatorActivity
import io.fenmedor.features.courses.router.CoursePageRouter
import io.fenmedor.features.dashboard.coins.ui.FenmedorCoinsActivity
import io.fenmedor.features.dashboard.main.ui.navigation.navigateToMainTab
import io.fenmedor.features.home.coursejourney.ui.HomeScreenCourseJourney
import io.fenmedor.features.home.coursejourney.ui.FenmedorYTLiveActivity
import io.fenmedor.features.home.models.BannerPath
import io.fenmedor.features.home.models.BannerSubPath
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.MDCATPackageActivity
import io.fenmedor.features.tests.diagnostictests.ui.DiagnosticTestActivity
import io.fenmedor.features.tests.router.TestPageRouter
import io.fenmedor.features.videolectures.testprep.ui.TestPrepVideoLectureActivity
import io.fenmedor.services.academics.models.AppSliderModel
import io.fenmedor.services.videolectures.models.LiveModel
import kotlinx.coroutines.launch

/**
 * Owns all state and wiring for the screen; HomeScreen below only renders what it is given. Values
 * live in remember, so they survive recomposition but start empty again when the route re-enters
 * composition.
 */
@Composable
fun HomeScreenRoute(
    navController: NavController,
    state: ScaffoldState?,
    model: HomeScreenUIViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // Holds an empty string until the first coins value is observed.
    val availableCoins = remember { mutableStateOf("") }
    // Null means no response has arrived yet; loading or failure responses are passed to
    // HomeScreen unchanged.
    val gradeGroupName = remember { mutableStateOf<RequestResponse<UserGradeBoardNameModel>?>(null) }
    val appSliders = remember { mutableStateOf<RequestResponse<List<AppSliderModel>>?>(null) }
    // Stays null until a Success response arrives, and HomeScreen shows the traditional layout
    // while it is null.
    val homeScreenTypeModel = remember { mutableStateOf<HomeScreenTypeModel?>(null) }
    // Written only through onUserPaidStatus, which only the traditional layout receives;
    // handleBuyNowClick reads it to skip package pages for paid users.
    val isUserPaid = remember { mutableStateOf(false) }


    // Opening the drawer is a suspend call, hence the launch; the trailing Unit keeps the lambda's
    // result from being the Job. With a null ScaffoldState only the menu event is logged.
    val openMenuBar = {
        model.onMenuOpenedEvent()
        coroutineScope.launch {
            state?.drawerState?.open()
        }
        Unit
    }

    // Keyed on Unit, so the open event and the four observer registrations run once per entry into
    // composition, not on each recomposition.
    LaunchedEffect(Unit) {
        model.onHomeScreenOpenEvent()
        fetchCoins(model, owner, availableCoins)
        fetchGradeBoardName(model, owner, gradeGroupName)
        fetchBanners(model, owner, appSliders)
        fetchHomeScreenType(model, owner, homeScreenTypeModel)
    }

    HomeScreen(
        viewModel = model,
        coins = availableCoins.value,
        navController = navController,
        model = homeScreenTypeModel.value,
        response = appSliders.value,
        response1 = gradeGroupName.value,
        onMenuClick = { openMenuBar() },
        onCoinsClick = {
            model.onSikkayCheckEvent("home_screen")
            val intent = Intent(context, FenmedorCoinsActivity::class.java)
            context.startActivity(intent)
        },
        onUserPaidStatus = {
            isUserPaid.value = it
        },
        onGradeChangeClick = {
            onChangeBoardClick(
                model,
                owner,
                gradeGroupName,
                appSliders,
                homeScreenTypeModel,
                preSource = "top_nav_bar",
                postSource = "home_screen"
            )
        },
        onLiveButtonClick = { live ->
            val intent = Intent(context, FenmedorYTLiveActivity::class.java)
            intent.putExtra("liveVideoId", live.id)
            context.startActivity(intent)
        },
        onBannerClick = { item ->
            val path = item.route.trim()
            val link = item.link.trim()

            model.onHomeScreenMarketingBannerClickEvent(item.id, path)

            when {
                // The route takes precedence, so a banner with both a route and a link never opens
                // the link.
                path.isNotBlank() -> {
                    handleBannerRoute(
                        context,
                        model,
                        isUserPaid,
                        homeScreenTypeModel,
                        navController,
                        owner,
                        gradeGroupName,
                        appSliders,
                        path,
                        item
                    )
                }

                // Reached only when the route is blank; if both are blank, the tap does nothing
                // beyond the logged click event.
                link.isNotBlank() -> {
                    handleBannerLink(context, link, item)
                }
            }
        }
    )
}

/**
 * Each emitted value is copied into Compose state, which recomposes whatever reads it.
 */
private fun fetchCoins(
    model: HomeScreenUIViewModel,
    owner: LifecycleOwner,
    availableCoins: MutableState<String>
) {
    model.availableCoins.observe(owner) {
        availableCoins.value = it
    }
}

private fun fetchGradeBoardName(
    model: HomeScreenUIViewModel,
    owner: LifecycleOwner,
    gradeGroupName: MutableState<RequestResponse<UserGradeBoardNameModel>?>
) {
    // Also called from the edit-profile callback, so each profile change registers another
    // observer on the same owner.
    model.getGradeGroupName().observe(owner) { response ->
        gradeGroupName.value = response
    }
}

private fun fetchBanners(
    model: HomeScreenUIViewModel,
    owner: LifecycleOwner,
    appSliders: MutableState<RequestResponse<List<AppSliderModel>>?>
) {
    model.getAppSliders().observe(owner) { list ->
        appSliders.value = list
    }
}

private fun fetchHomeScreenType(
    model: HomeScreenUIViewModel,
    owner: LifecycleOwner,
    homeScreenTypeModel: MutableState<HomeScreenTypeModel?>
) {
    // Non-Success responses are ignored, so the previous type stays on screen during loading or
    // after an error.
    model.getHomeScreenPageType().observe(owner) { response ->
        when (response) {
            is RequestResponse.Success -> {
                homeScreenTypeModel.value = response.data
            }

            else -> {}
        }
    }
}

/**
 * Logs the switch and shows the sheet; the first callback re-runs three fetches, and the second
 * hides the sheet.
 */
private fun onChangeBoardClick(
    model: HomeScreenUIViewModel,
    owner: LifecycleOwner,
    gradeGroupName: MutableState<RequestResponse<UserGradeBoardNameModel>?>,
    appSliders: MutableState<RequestResponse<List<AppSliderModel>>?>,
    homeScreenTypeModel: MutableState<HomeScreenTypeModel?>,
    preSource: String,
    postSource: String
) {
    model.onProfileSwitchEvent(preSource, postSource)
    PopupState.showEditProfileBottomSheet(
        EditProfileMenuState(
            true,
            postSource,
            preSource,
            {
                // Coins are not refetched here; the coins observer from first composition keeps
                // delivering.
                fetchGradeBoardName(model, owner, gradeGroupName)
                fetchBanners(model, owner, appSliders)
                fetchHomeScreenType(model, owner, homeScreenTypeModel)
            },
            {
                PopupState.hideEditProfileBottomSheet()
            }
        )
    )
}

/**
 * Paid users get no action. Only the MDCAT and ECAT types open a package page; COURSE_JOURNEY or a
 * null type do nothing.
 */
private fun handleBuyNowClick(
    context: Context,
    model: HomeScreenUIViewModel,
    isPaidUser: MutableState<Boolean>,
    homeScreenTypeModel: MutableState<HomeScreenTypeModel?>
) {
    if (isPaidUser.value) return

    when (homeScreenTypeModel.value) {
        HomeScreenTypeModel.MDCAT -> {
            val intent = Intent(context, MDCATPackageActivity::class.java)
            context.startActivity(intent)
        }

        HomeScreenTypeModel.ECAT -> {
            // Only the ECAT branch logs an unlock event, with source "banner".
            model.onEcatUnlockEvent("banner")
            val intent = Intent(context, ECATPackageActivity::class.java)
            context.startActivity(intent)
        }

        else -> {}
    }
}

/**
 * Both "id" and "subPath" must be present or the tap is dropped; the subPath check is a substring
 * match, so any value containing the VIDEO_LESSON name opens the lecture.
 */
private fun handleNestedBannerLinkClick(context: Context, model: AppSliderModel) {
    val id = model.getParamsWithSubPath()?.get("id") ?: return
    val subPath = model.getParamsWithSubPath()?.get("subPath") ?: return

    when {
        subPath.contains(BannerSubPath.VIDEO_LESSON.name) -> {
            val intent = Intent(context, TestPrepVideoLectureActivity::class.java)
            intent.putExtra("videoLessonId", id)
            context.startActivity(intent)
        }
    }
}

/**
 * A BUY_TESTS banner therefore only records the click event.
 */
private fun handleBuyTestsClick() {
    // No action for this banner path.
}

/**
 * Switches the main tab to the test page instead of starting an activity.
 */
private fun handleTestsClick(navController: NavController) {
    navController.navigateToMainTab(TestPageRouter.testPage.route)
}

/**
 * Same destination as the top-bar coins button, but logged with source "banner_home_screen"
 * instead of "home_screen".
 */
private fun handleSikkayPageClick(model: HomeScreenUIViewModel, context: Context) {
    model.onSikkayCheckEvent("banner_home_screen")
    val intent = Intent(context, FenmedorCoinsActivity::class.java)
    context.startActivity(intent)
}

private fun handleCalculatorClick(context: Context) {
    val intent = Intent(context, CalculatorActivity::class.java)
    context.startActivity(intent)
}

/**
 * Opens the same sheet as the top-bar grade button, but with preSource "banners".
 */
private fun handleChangeGradeClick(
    model: HomeScreenUIViewModel,
    owner: LifecycleOwner,
    gradeGroupName: MutableState<RequestResponse<UserGradeBoardNameModel>?>,
    appSliders: MutableState<RequestResponse<List<AppSliderModel>>?>,
    homeScreenTypeModel: MutableState<HomeScreenTypeModel?>
) {
    onChangeBoardClick(
        model,
        owner,
        gradeGroupName,
        appSliders,
        homeScreenTypeModel,
        preSource = "banners",
        postSource = "home_screen"
    )
}

/**
 * Reads getParams rather than getParamsWithSubPath; without an "id" the tap does nothing.
 */
private fun handleMDCatPackageClick(context: Context, model: AppSliderModel) {
    val id = model.getParams()?.get("id") ?: return
    val intent = Intent(context, TestPrepVideoLectureActivity::class.java)
    intent.putExtra("videoLessonId", id)
    context.startActivity(intent)
}

private fun openDiagnosticTests(context: Context) {
    val intent = Intent(context, DiagnosticTestActivity::class.java)
    context.startActivity(intent)
}

// Dispatches a banner tap by its nested route or its route path.
private fun handleBannerRoute(
    context: Context,
    model: HomeScreenUIViewModel,
    isUserPaid: MutableState<Boolean>,
    homeScreenTypeModel: MutableState<HomeScreenTypeModel?>,
    navController: NavController,
    owner: LifecycleOwner,
    gradeGroupName: MutableState<RequestResponse<UserGradeBoardNameModel>?>,
    appSliders: MutableState<RequestResponse<List<AppSliderModel>>?>,
    path: String,
    item: AppSliderModel
) {
    // Order matters because every check is a substring match and the first hit wins. A nested
    // route beats any path. "BUY_TESTS" contains "TESTS", so BUY_TESTS is tested first.
    // "DIAGNOSTIC_TESTS" also contains "TESTS", so the TESTS branch excludes it: a path
    // "DIAGNOSTIC_TESTS" skips that branch and reaches openDiagnosticTests last. Paths matching
    // nothing are ignored.
    when {
        item.isNestedRoute() -> handleNestedBannerLinkClick(context, item)

        path.contains(BannerPath.BUY_NOW_PRODUCT.name) ->
            handleBuyNowClick(context, model, isUserPaid, homeScreenTypeModel)

        path.contains(BannerPath.BUY_TESTS.name) ->
            handleBuyTestsClick()

        path.contains(BannerPath.TESTS.name) && !path.contains(BannerPath.DIAGNOSTIC_TESTS.name) ->
            handleTestsClick(navController)

        path.contains(BannerPath.SIKKAY_PAGE.name) ->
            handleSikkayPageClick(model, context)

        path.contains(BannerPath.SCIENTIFIC_CALCULATOR.name) ->
            handleCalculatorClick(context)

        path.contains(BannerPath.CHANGE_GRADE_BOTTOM_SHEET.name) ->
            handleChangeGradeClick(model, owner, gradeGroupName, appSliders, homeScreenTypeModel)

        path.contains(BannerPath.MDCAT_PACKAGE.name) ->
            handleMDCatPackageClick(context, item)

        path.contains(BannerPath.DIAGNOSTIC_TESTS.name) ->
            openDiagnosticTests(context)
    }
}

/**
 * Receives the link already trimmed by the caller and opens it through the openSafeUrl extension.
 */
private fun handleBannerLink(context: Context, link: String, item: AppSliderModel) {
    context.openSafeUrl(link)
}

/**
 * Stateless: all data and actions arrive as parameters, so HomeScreenRoute decides what each click
 * does.
 */
@Composable
fun HomeScreen(
    viewModel: HomeScreenUIViewModel,
    coins: String,
    navController: NavController,
    model: HomeScreenTypeModel?,
    response: RequestResponse<List<AppSliderModel>>?,
    response1: RequestResponse<UserGradeBoardNameModel>?,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onUserPaidStatus: (Boolean) -> Unit,
    onGradeChangeClick: () -> Unit,
    onLiveButtonClick: (LiveModel) -> Unit,
    onBannerClick: (AppSliderModel) -> Unit
) {
    // Only COURSE_JOURNEY selects this layout; any other type, including null before the type
    // loads, falls to the traditional layout.
    if (model == HomeScreenTypeModel.COURSE_JOURNEY) {
        HomeScreenCourseJourney(
            navController = navController,
            homeScreenType = model,
            banners = response,
            gradeBoardName = response1,
            coins = coins,
            onMenuClick = onMenuClick,
            onCoinsClick = onCoinsClick,
            onGradeChangeClick = onGradeChangeClick,
            onStartLearningClick = {
                viewModel.onResumeLearningEmptyStateCtaEvent()
                navController.navigateToMainTab(CoursePageRouter.coursePage.getRoute())
            },
            onSeeAllRecentsClick = {

            },
            onLiveButtonClick = onLiveButtonClick,
            onBannerClick = onBannerClick,
        )
    } else {
        // Only this layout receives onUserPaidStatus, so paid status stays false while the
        // course-journey layout is shown.
        HomeScreenTraditional(
            navController = navController,
            homeScreenType = model,
            banners = response,
            gradeBoardName = response1,
            coins = coins,
            onUserPaidStatus = onUserPaidStatus,
            onMenuClick = onMenuClick,
            onCoinsClick = onCoinsClick,
            onGradeChangeClick = onGradeChangeClick,
            onBannerClick = onBannerClick
        )
    }
}
