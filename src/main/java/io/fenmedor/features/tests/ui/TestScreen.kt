/*
 * Builds the tests tab. A route composable collects the coin balance, the grade/board name and the
 * home screen type from the home view model into Compose state. It then passes them, with menu,
 * coins and board-change callbacks, to a stateless screen that chooses the MDCAT or ECAT tests
 * route. The three LiveData sources are observed on first composition. A profile update from the
 * board-change sheet calls the name and type fetchers again.
 */
package io.fenmedor.features.tests.ui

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
import androidx.lifecycle.Observer
import androidx.navigation.NavController

import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.ui.popup.EditProfileMenuState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.dashboard.coins.ui.FenmedorCoinsActivity
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.home.ui.HomeScreenUIViewModel
import io.fenmedor.features.tests.testPrep.ecat.ui.EcatTestsScreenRoute
import io.fenmedor.features.tests.testPrep.mdcat.ui.MdcatTestsScreenRoute

import kotlinx.coroutines.launch

@Composable
fun TestScreenRoute(
    navController: NavController,
    scaffoldState: ScaffoldState?,
    viewModel: HomeScreenUIViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val coroutineScope = rememberCoroutineScope()
    // Sends the menu event before opening the drawer. Opening runs in a coroutine because `open()`
    // suspends, and nothing opens when `scaffoldState` or its drawer state is null.
    val openDrawer: () -> Unit = {
        viewModel.onMenuOpenedEvent()
        coroutineScope.launch { scaffoldState?.drawerState?.open() }
    }

    // Stays empty until the coins LiveData emits; each later emission replaces it.
    var availableCoins by remember { mutableStateOf("") }
    // Null means no response has arrived yet. Otherwise the whole `RequestResponse`, including
    // non-success states, is handed to the child screens.
    var gradeBoardName by remember { mutableStateOf<RequestResponse<UserGradeBoardNameModel>?>(null) }

    fun fetchCoins() {
        viewModel.availableCoins.observe(lifecycleOwner,
            Observer {
                availableCoins = it
            })
    }

    fun fetchGradeBoardName() {
        viewModel.getGradeGroupName().observe(
            lifecycleOwner,
            Observer {
                gradeBoardName = it
            }
        )
    }

    var latestHomeScreenType by remember { mutableStateOf<HomeScreenTypeModel?>(null) }

    fun fetchHomeScreenType() {
        viewModel.getHomeScreenPageType().observe(
            lifecycleOwner,
            Observer {
                // Only a `Success` replaces the type, so a loading or failed emission keeps the
                // screen already shown instead of blanking it.
                if (it is RequestResponse.Success) {
                    latestHomeScreenType = it.data
                }
            }
        )
    }

    // Keyed on `Unit`, so the observers are registered once when this route enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        fetchCoins()
        fetchGradeBoardName()
        fetchHomeScreenType()
    }
    val onCoinsClick: () -> Unit = {
        viewModel.onSikkayCheckEvent("tests_screen")
        context.launchActivity<FenmedorCoinsActivity>()
    }

    fun onChangeBoardClick() {
        // A profile update fetches the board name and screen type again, so changing board can
        // switch the tab between the MDCAT and ECAT screens.
        PopupState.showEditProfileBottomSheet(
            EditProfileMenuState(
                visible = true,
                screen = "home_screen",
                source = "top_nav_bar",
                onDismiss = {
                    PopupState.hideEditProfileBottomSheet()
                },
                onUserUpdated = {
                    fetchGradeBoardName()
                    fetchHomeScreenType()
                }
            )
        )
    }

    val pageType = latestHomeScreenType

    TestScreen(
        availableCoins,
        navController = navController,
        pageType,
        gradeBoardName,
        { openDrawer() },
        onCoinsClick,
        ::onChangeBoardClick
    )
}

@Composable
fun TestScreen(
    coins: String,
    navController: NavController,
    homeScreenType: HomeScreenTypeModel?,
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGradeChangeClick: () -> Unit,
) {
    // Any other value, including null before the first successful response, draws nothing.
    if (homeScreenType == HomeScreenTypeModel.MDCAT) {
        MdcatTestsScreenRoute(
            navController = navController,
            gradeBoardName = gradeBoardName,
            availableCoins = coins,
            onMenuClick = onMenuClick,
            onCoinsClick = onCoinsClick,
            onChangeBoardClick = onGradeChangeClick
        )
    } else if (homeScreenType == HomeScreenTypeModel.ECAT) {
        // The ECAT route names its coins and board-change parameters `coins` and
        // `onGradeChangeClick`.
        EcatTestsScreenRoute(
            navController = navController,
            gradeBoardName = gradeBoardName,
            coins = coins,
            onMenuClick = onMenuClick,
            onCoinsClick = onCoinsClick,
            onGradeChangeClick = onGradeChangeClick
        )
    }
}
