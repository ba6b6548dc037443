/*
 * Builds the dashboard's main screen: a Scaffold with a side drawer, a bottom bar and a NavHost
 * that registers the feature pages. Tabs come from the view model. When the app flow LiveData
 * emits a new value, the tabs for that flow are fetched and copied into one shared snapshot list,
 * and a successful load may send navigation back to home. The current route is mirrored from the
 * back stack, and it decides whether the bottom bar shows and whether drawer swipes work. New
 * intents are handed to the nav controller as deep links while the screen is composed, and logout
 * goes through a confirmation popup first.
 */
package io.fenmedor.features.dashboard.main.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addNewIntentListener
import io.fenmedor.core.extensions.launchActivityWithFinish
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.removeNewIntentListener
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.auth.ui.LoginActivity
import io.fenmedor.features.courses.router.CoursePageRouter
import io.fenmedor.features.dashboard.drawer.ui.SideDrawer
import io.fenmedor.features.dashboard.main.ui.navigation.BottomNavigationView
import io.fenmedor.features.dashboard.main.ui.navigation.navigateToMainTab
import io.fenmedor.features.dashboard.models.TabModel
import io.fenmedor.features.dashboard.profile.router.ProfilePageRouter
import io.fenmedor.features.doubtsolve.router.DoubtSolvePageRouter
import io.fenmedor.features.home.router.HomePageRouter
import io.fenmedor.features.notes.router.NotesPageRouter
import io.fenmedor.features.tests.router.TestPageRouter
import io.fenmedor.features.tests.testPrep.ecat.router.route.EcatPageRouter
import io.fenmedor.features.tests.testPrep.mdcat.router.route.MdcatPagerRouter
import io.fenmedor.features.videolectures.LecturePageRouter
import io.fenmedor.services.academics.models.AppFlowModel

/**
 * Holds all UI state in remembered values, so the NavController, tab list, route and app flow live
 * only as long as this composable stays in composition.
 */
@Composable
fun DashboardMainContent(viewModel: DashboardUIViewModel) {

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scaffoldState: ScaffoldState = rememberScaffoldState(
        drawerState = rememberDrawerState(DrawerValue.Closed)
    )
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Starts as null and is filled by the back-stack effect below; setCurrentDestination treats
    // null as "nothing shown yet" and skips any redirect.
    val currentRoute = remember { mutableStateOf<String?>(null) }
    // Starting at UNKNOWN means the first emitted flow triggers a tab fetch unless it is UNKNOWN
    // itself, in which case no fetch happens until a different flow arrives.
    val appFlow = remember { mutableStateOf(AppFlowModel.UNKNOWN) }
    val tabs = remember { mutableStateListOf<TabModel>() }
    // Clears and refills the same SnapshotStateList rather than swapping it, so the bottom bar and
    // isMainTab keep reading one list instance that triggers recomposition on change.
    val setTabs: (List<TabModel>) -> Unit = remember(tabs) {
        { list: List<TabModel> ->
            tabs.clear()
            tabs.addAll(list)
        }
    }

    // Keyed on Unit, so the listener is added once on entering composition and removed in
    // onDispose, which stops new intents reaching this NavController once the screen is gone.
    DisposableEffect(key1 = Unit) {
        val nextIntentListener = Consumer<Intent> {
            printLog("addOnNewIntentBackground", it?.data)
            // handleDeepLink returns false and navigates nowhere when no registered destination
            // matches the intent; that result is ignored here.
            navController.handleDeepLink(it)
        }
        context.addNewIntentListener(nextIntentListener)

        onDispose {
            context.removeNewIntentListener(nextIntentListener)
        }
    }

    LaunchedEffect(Unit) {
        // The observer is bound to the lifecycle owner, not to this effect, so LiveData removes it
        // only when that lifecycle is destroyed.
        viewModel.appFlowLiveData.observe(lifecycleOwner) {
            // Re-emitting the same flow does not re-fetch tabs; only a change of flow does.
            if (it != appFlow.value) {
                appFlow.value = it
                fetchMainTabs(
                    viewModel,
                    lifecycleOwner,
                    appFlow,
                    setTabs,
                    tabs,
                    navController,
                    currentRoute
                )
            }
        }
    }

    // Runs on every back stack change, and the comparison avoids writing an unchanged route back
    // into state.
    LaunchedEffect(key1 = navBackStackEntry) {
        if (currentRoute.value != navBackStackEntry?.destination?.route) {
            currentRoute.value = navBackStackEntry?.destination?.route
        }
    }

    // Bottom bar visibility and drawer swipes share the isMainTab check, so with tab routes [home,
    // tests] and the current route on a notes screen, neither is available.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        bottomBar = {
            if (isMainTab(tabs, currentRoute.value)) {
                BottomNavigationView(navController, currentRoute.value, tabs)
            }
        },
        drawerContent = {
            SideDrawer(
                viewModel,
                navController,
                scaffoldState,
                viewModel.getDrawerItems(),
                navBackStackEntry?.destination?.route
            ) { confirmLogout(context, viewModel, lifecycleOwner) }
        },
        drawerGesturesEnabled = isMainTab(tabs, currentRoute.value),
        drawerShape = RoundedCornerShape(topEnd = 18.dp, bottomEnd = 18.dp)
    ) {
        // padding(it) keeps content clear of the bottom bar, consumeWindowInsets marks that space
        // as used so inset-aware children don't pad for it again, and then only the horizontal
        // safe-drawing insets are added.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .consumeWindowInsets(it)
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
        ) {
            // Each getView call receives the NavGraphBuilder as this, and home is the start
            // destination, which is also the route setCurrentDestination falls back to.
            NavHost(
                navController = navController,
                startDestination = HomePageRouter.homePage.getPath(),
                modifier = Modifier.fillMaxSize()
            ) {
                HomePageRouter.homePage.getView(
                    this,
                    navController,
                    scaffoldState
                )

                DoubtSolvePageRouter.doubtSolvePage.getView(
                    this,
                    navController,
                    scaffoldState
                )

                LecturePageRouter.lecturePage.getView(
                    this,
                    navController,
                    scaffoldState
                )

                LecturePageRouter.mdcatVideoLessonScreen.getView(
                    this,
                    navController,
                    scaffoldState
                )

                LecturePageRouter.ecatVideoLessonScreen.getView(
                    this,
                    navController,
                    scaffoldState
                )

                TestPageRouter.testPage.getView(
                    this,
                    navController,
                    scaffoldState
                )

                MdcatPagerRouter.mdcatChaptersPage.getView(
                    this,
                    navController,
                    scaffoldState
                )

                MdcatPagerRouter.mdcatTopicTestsPage.getView(
                    this,
                    navController,
                    scaffoldState
                )

                MdcatPagerRouter.mdcatFullTestsPage.getView(
                    this,
                    navController,
                    scaffoldState
                )

                TestPageRouter.testChaptersPage.getView(
                    this,
                    navController,
                    scaffoldState
                )

                // From here on, several destinations receive only the NavController and no
                // scaffold state.
                TestPageRouter.allTestInProgressPage.getView(
                    this,
                    navController
                )

                TestPageRouter.allCompletedTestsPage.getView(
                    this,
                    navController
                )

                CoursePageRouter.coursePage.getView(
                    this,
                    navController,
                    scaffoldState
                )

                ProfilePageRouter.editProfilePage.getView(
                    this,
                    navController,
                    scaffoldState
                )

                CoursePageRouter.courseChapters.getView(
                    this,
                    navController
                )

                CoursePageRouter.courseLectureScreen.getView(
                    this,
                    navController
                )

                CoursePageRouter.coursePastPaper.getView(
                    this,
                    navController
                )

                NotesPageRouter.notesSectionScreen.getView(
                    this,
                    navController
                )

                NotesPageRouter.notesScreen.getView(
                    this,
                    navController
                )

                EcatPageRouter.ecatUniversityPage.getView(
                    this,
                    navController
                )

                EcatPageRouter.ecatChapterPage.getView(
                    this,
                    navController
                )

                EcatPageRouter.ecatTopicalPage.getView(
                    this,
                    navController
                )

                EcatPageRouter.ecatTopicTestPage.getView(
                    this,
                    navController
                )
            }
        }
    }
}

// Replaces the tabs and returns to home when the current route is no longer one of them
private fun setCurrentDestination(
    tabs: SnapshotStateList<TabModel>,
    setTabs: (List<TabModel>) -> Unit,
    navController: NavHostController,
    currentRoute: MutableState<String?>,
    list: List<TabModel>
) {
    // The size is read before setTabs, which clears the list; lastSize == 0 marks the first load,
    // so a freshly started screen keeps its route instead of being redirected.
    val lastSize = tabs.size
    setTabs(list)
    if (currentRoute.value == null || lastSize == 0) return

    // The edit profile page is not a tab but is exempt, so a tab reload never moves the user off
    // it.
    if (currentRoute.value == ProfilePageRouter.editProfilePage.route) return

    // Any other route not in the new tab list causes a redirect, including pages opened from a
    // tab. For example, current route "tests" with new tabs [home, notes] navigates to home, while
    // current route "notes" stays.
    val tabsRoutes = list.map { it.route }
    if (tabsRoutes.contains(currentRoute.value)) {
        return
    } else {
        navController.navigateToMainTab(
            HomePageRouter.homePage.route
        )
    }
}

private fun fetchMainTabs(
    viewModel: DashboardUIViewModel,
    lifecycleOwner: LifecycleOwner,
    appFlow: MutableState<AppFlowModel>,
    setTabs: (List<TabModel>) -> Unit,
    tabs: SnapshotStateList<TabModel>,
    navController: NavHostController,
    currentRoute: MutableState<String?>
) {
    // Loading leaves the existing tabs untouched. A Success with null data becomes an empty list,
    // so after an earlier non-empty load every route except edit profile gets sent home.
    viewModel.getTabs(appFlow.value)
        .observe(lifecycleOwner) { response ->
            when (response) {
                is RequestResponse.Error -> {
                    // Errors replace the tabs without any redirect; null data empties the list,
                    // which hides the bottom bar and disables drawer swipes because isMainTab can
                    // no longer match.
                    setTabs(response.data ?: emptyList())
                }

                is RequestResponse.Loading -> {
                    // Do nothing
                }

                is RequestResponse.Success -> setCurrentDestination(
                    tabs = tabs,
                    setTabs = setTabs,
                    navController = navController,
                    currentRoute = currentRoute,
                    list = response.data ?: emptyList()
                )
            }
        }
}

/**
 * Only Success acts, launching LoginActivity through launchActivityWithFinish; Error and Loading
 * are ignored, so a failed logout leaves the dashboard as it is with no message from here.
 */
private fun logoutUser(
    viewModel: DashboardUIViewModel,
    lifecycleOwner: LifecycleOwner,
    context: Context
) {
    viewModel.logoutUser().observe(
        lifecycleOwner
    ) {
        when (it) {

            is RequestResponse.Error -> {}

            is RequestResponse.Loading -> {}

            is RequestResponse.Success -> {
                context.launchActivityWithFinish<LoginActivity>()
            }

        }
    }
}

/**
 * Called from the side drawer's logout action. The popup's negative button and outside tap only
 * hide it; the positive button alone ends the session.
 */
private fun confirmLogout(
    context: Context,
    viewModel: DashboardUIViewModel,
    lifecycleOwner: LifecycleOwner
) {
    val title = context.getString(R.string.log_out)
    val message = context.getString(R.string.logoutConfirmation)
    val onSecondaryClick: (DoubleButtonPopupState) -> Unit = { PopupState.hideGeneralPopup(it) }
    // The analytics event is logged before the logout request, and the popup is hidden right away
    // without waiting for the logout result.
    val onPrimaryClick: (DoubleButtonPopupState) -> Unit = {
        viewModel.logoutEvent("side_drawer")
        logoutUser(viewModel, lifecycleOwner, context)
        PopupState.hideGeneralPopup(it)
    }
    val onOutsideClick: (DoubleButtonPopupState) -> Unit = {
        PopupState.hideGeneralPopup(it)
    }

    PopupState.showGeneralPopup(
        DoubleButtonPopupState(
            title = title,
            visible = true,
            description = message,
            onNegativeButtonClick = onSecondaryClick,
            onPositiveButtonClick = onPrimaryClick,
            onDismiss = onOutsideClick
        )
    )
}

/**
 * Returns false for an empty tab list, and true only when the route exactly equals some tab's
 * route.
 */
private fun isMainTab(tabs: SnapshotStateList<TabModel>, route: String?) =
    tabs.map { it.route }.any { it == route }
