/*
 * Builds the lecture screen's entry point. A route composable gathers the coin balance,
 * grade/board name and home screen type from a Hilt-provided view model and holds them in
 * remembered Compose state. It then passes them to a stateless LectureScreen, which picks the
 * MDCAT or ECAT lecture layout. Each value arrives through a LiveData observer tied to the current
 * lifecycle owner, which writes into state through a callback. Changing the board opens the
 * edit-profile bottom sheet, and its update callback runs the grade and screen-type fetches again
 * so the header and layout refresh.
 */
package io.fenmedor.features.videolectures.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.ui.popup.EditProfileMenuState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.dashboard.coins.ui.FenmedorCoinsActivity
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.home.ui.HomeScreenUIViewModel
import io.fenmedor.features.videolectures.LecturePageRouter
import io.fenmedor.features.videolectures.testprep.lectures.LecturesArgument
import io.fenmedor.features.videolectures.testprep.lectures.ecat.ui.EcatLectureRoute
import io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui.MdcatLectureScreen
import kotlinx.coroutines.launch

@Composable
fun LectureScreenRoute(
    navController: NavController,
    scaffoldState: ScaffoldState?,
    viewModel: HomeScreenUIViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // Records the menu-opened event first, then opens the drawer inside a coroutine because
    // DrawerState.open suspends; with a null scaffold state only the event is recorded.
    val openDrawer: () -> Unit = {
        viewModel.onMenuOpenedEvent()
        coroutineScope.launch {
            scaffoldState?.drawerState?.open()
        }
    }

    // Holds an empty string until the first coin value arrives, and is passed unchanged to either
    // lecture layout.
    var availableCoins by remember { mutableStateOf("") }
    var userGradeBoard by remember { mutableStateOf<RequestResponse<UserGradeBoardNameModel>?>(null) }
    // Stays null until a Success result arrives; while null, LectureScreen falls through to the
    // ECAT branch.
    var homeScreenPageType by remember { mutableStateOf<HomeScreenTypeModel?>(null) }

    // Keyed on Unit, so the observers are registered once when the route enters composition rather
    // than on every recomposition. LiveData then delivers its latest value once the owner is
    // active.
    LaunchedEffect(Unit) {
        fetchCoins(viewModel, owner, { availableCoins = it })

        fetchGradeBoardName(viewModel, owner, { userGradeBoard = it })

        fetchHomeScreenType(viewModel, owner, { homeScreenPageType = it })
    }

    LectureScreen(
        coins = availableCoins,
        navController = navController,
        homeScreenType = homeScreenPageType,
        gradeBoardName = userGradeBoard,
        onMenuClick = { openDrawer() },
        onCoinsClick = {
            viewModel.onSikkayCheckEvent("lectures_screen")
            context.launchActivity<FenmedorCoinsActivity>()
        },
        onGradeChangeClick = {
            onChangeBoardClick(
                model = viewModel,
                owner = owner,
                source = "top_nav_bar",
                screenName = "lecture_screen",
                onUserGradeBoardChanged = { userGradeBoard = it },
                onHomeScreenPageTypeChanged = { homeScreenPageType = it }
            )
        }
    )
}

private fun fetchCoins(
    model: HomeScreenUIViewModel,
    owner: LifecycleOwner,
    onCoinsFetched: (String) -> Unit
) {
    model.availableCoins.observe(owner) {
        onCoinsFetched(it)
    }
}

private fun fetchGradeBoardName(
    model: HomeScreenUIViewModel,
    owner: LifecycleOwner,
    onUserGradeBoardChanged: (RequestResponse<UserGradeBoardNameModel>?) -> Unit
) {
    // Passes the whole RequestResponse through unfiltered, so non-success states reach the layouts
    // too, unlike the screen type.
    model.getGradeGroupName().observe(owner) {
        onUserGradeBoardChanged(it)
    }
}

private fun fetchHomeScreenType(
    model: HomeScreenUIViewModel,
    owner: LifecycleOwner,
    onHomeScreenPageTypeChanged: (HomeScreenTypeModel?) -> Unit
) {
    // Only Success updates the state; any other result leaves the previous screen type, so the
    // layout does not switch on a failed or pending load.
    model.getHomeScreenPageType().observe(owner) { data ->
        if (data is RequestResponse.Success) {
            onHomeScreenPageTypeChanged(data.data)
        }
    }
}

private fun onChangeBoardClick(
    model: HomeScreenUIViewModel,
    owner: LifecycleOwner,
    source: String,
    screenName: String,
    onUserGradeBoardChanged: (RequestResponse<UserGradeBoardNameModel>?) -> Unit,
    onHomeScreenPageTypeChanged: (HomeScreenTypeModel?) -> Unit,
) {
    // The sheet owns the refresh: after the user is updated, the two fetch functions register
    // observers again with the same callbacks, and dismissing the sheet only hides it.
    PopupState.showEditProfileBottomSheet(EditProfileMenuState(
        visible = true,
        screen = screenName,
        source = source,
        onUserUpdated = {
            fetchGradeBoardName(model, owner, onUserGradeBoardChanged)
            fetchHomeScreenType(model, owner, onHomeScreenPageTypeChanged)
        },
        onDismiss = {
            PopupState.hideEditProfileBottomSheet()
        }
    ))
}

@Composable
fun LectureScreen(
    coins: String,
    navController: NavController,
    homeScreenType: HomeScreenTypeModel?,
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGradeChangeClick: () -> Unit,
) {
    // Only MDCAT selects the MDCAT layout; null and every other type go to the ECAT route.
    when(homeScreenType) {
        HomeScreenTypeModel.MDCAT -> MdcatLectureScreen(
            onSubjectClick = {
                val route = LecturePageRouter.mdcatVideoLessonScreen.getRoute(LecturesArgument(it.id))
                printLog("route", route)
                navController.navigate(route)
            },
            coins = coins,
            onCoinsClick = onCoinsClick,
            onGradeChangeClick = onGradeChangeClick,
            onMenuClick = onMenuClick,
            gradeBoardName = gradeBoardName
        )
        else -> EcatLectureRoute(
            navController = navController,
            coins = coins,
            onCoinsClick = onCoinsClick,
            onGradeChangeClick = onGradeChangeClick,
            onMenuClick = onMenuClick,
            gradeBoardName = gradeBoardName
        )
    }
}
