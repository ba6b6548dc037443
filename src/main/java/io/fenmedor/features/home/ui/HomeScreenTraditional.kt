/*
 * Builds a home screen that stacks a top bar, a banner carousel and a scrolling content column,
 * and shows the test-prep layout for MDCAT or ECAT or the general layout for any other type,
 * including null. When the screen type changes, an effect observes the payment status from the
 * view model's LiveData using the current lifecycle owner. The result is written into the shared
 * `showDoubtSolve` state, which both layouts read. The observed doubt query drives the status
 * message passed to each layout, and for a RESOLVED query that is not COMPLETED it fires a view
 * model event.
 */
package io.fenmedor.features.home.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.features.dashboard.main.ui.DashboardTopBar
import io.fenmedor.features.dashboard.main.ui.navigation.navigateToMainTab
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtHistoryActivity
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel
import io.fenmedor.features.monetisation.conversionpage.ui.DoubtSolvePackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.MDCATPackageActivity
import io.fenmedor.features.tests.router.TestPageRouter
import io.fenmedor.features.videolectures.LecturePageRouter
import io.fenmedor.services.academics.models.AppSliderModel
import io.fenmedor.services.doubtsolve.models.DoubtStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryFlowStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

/**
 * Both parent callbacks and the view model drive this screen: navigation and package activities
 * are launched from the layout callbacks, and `onUserPaidStatus` is reported only on the test-prep
 * path.
 */
@Composable
fun HomeScreenTraditional(
    viewModel: HomeScreenTraditionalUIViewModel = hiltViewModel(),
    navController: NavController,
    homeScreenType: HomeScreenTypeModel?,
    banners: RequestResponse<List<AppSliderModel>>?,
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    coins: String,
    onUserPaidStatus: (isPaid: Boolean) -> Unit,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGradeChangeClick: () -> Unit,
    onBannerClick: (AppSliderModel) -> Unit,
) {
    // Null until the LiveData emits, and a null query yields an empty status message and no update
    // event.
    val currentDoubtQuery by viewModel.doubtQueryLiveData.observeAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts true and is only overwritten by a Success response, so Loading, Error or a slow
    // request leave the layouts rendered with `true`. `remember` keeps the value across
    // recompositions.
    val showDoubtSolve = remember {
        mutableStateOf(true)
    }

    val scrollState = rememberScrollState()
    // Filled by the `getProduct` observer in the first effect; `it.data` is assigned as is, so it
    // can become null again.
    val product = remember { mutableStateOf<ProductModel?>(null) }

    // Get User Status PAID or UNPAID
    LaunchedEffect(key1 = homeScreenType) {
        getUserPaidStatus(homeScreenType, viewModel, lifecycleOwner, onUserPaidStatus, showDoubtSolve)
        viewModel.getProduct().observe(lifecycleOwner) {
            product.value = it.data
        }
    }
    // Reruns on every new doubt query value; the query's state decides whether an event is sent.
    LaunchedEffect(key1 = currentDoubtQuery) {
        onDoubtQueryUpdate(viewModel, showDoubtSolve, currentDoubtQuery)

    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {

        // The references chain vertically: top bar at the parent top, carousel under it, content
        // from the carousel bottom to the parent bottom.
        val (dashboardTopBar, coverPicture, mainContentContainer, spareRef) = createRefs()


            DashboardTopBar(modifier = Modifier.constrainAs(dashboardTopBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, coins, gradeBoardName, onMenuClick = onMenuClick, onCoinsClick = onCoinsClick, onGradeChangeClick)



        // With `fillToConstraints`, the carousel width spans exactly between the parent's start
        // and end.
        HomeScreenCarousel(
            modifier = Modifier
                .constrainAs(coverPicture) {
                    top.linkTo(dashboardTopBar.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                },
            response = banners,
            onBannerClick = onBannerClick)

        // Height `fillToConstraints` bounds the column to the space left below the carousel, which
        // gives `verticalScroll` a finite viewport. Clipping before the background rounds only the
        // top two corners.
        Column(
            modifier = Modifier
                .constrainAs(mainContentContainer) {
                    top.linkTo(coverPicture.bottom, margin = 0.dp)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .clip(
                    RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp)
                )
                .background(Color.White)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Null or any type other than MDCAT or ECAT falls to `OtherHome`.
            if (homeScreenType == HomeScreenTypeModel.MDCAT || homeScreenType == HomeScreenTypeModel.ECAT) {
                // The status message is rebuilt on each recomposition from the latest
                // `currentDoubtQuery`.
                TestPrepHome(
                    showDoubtSolve.value,
                    gradeGroupType = homeScreenType,
                    queryStatus = getDoubtQueryStatusMessage(context, currentDoubtQuery),
                    onVideoLecturesClick = {
                        navController.navigateToMainTab(
                            route = LecturePageRouter.lecturePage.getRoute()
                        )
                    },
                    onTestsClick = {
                        navController.navigateToMainTab(
                            route = TestPageRouter.testPage.route
                        )
                    },
                    onUnlockMdcatClick = {

                        viewModel.onMdcatUnlockEvent("home_screen")

                        context.launchActivity<MDCATPackageActivity>()

                    },
                    onUnlockEcatClick = {
                        viewModel.onEcatUnlockEvent(source = "home_screen")

                        context.launchActivity<ECATPackageActivity>()
                    },
                    viewModel = viewModel,
                    query = currentDoubtQuery,
                    navController = navController
                )
            } else {
                OtherHome(
                    showDoubtSolve.value,
                    queryStatus = getDoubtQueryStatusMessage(context, currentDoubtQuery),
                    onSavedDoubtClick = {

                        context.launchActivity<DoubtHistoryActivity>()
                    },
                    onUnlockDoubtSolveClick = {
                        context.launchActivity<DoubtSolvePackageActivity>()

                    },
                    query = currentDoubtQuery,
                    viewModel = viewModel
                )
            }
        }
    }
}

/**
 * Sets `showDoubtSolve` from the doubt subscription status for the general layout. Loading and
 * Error leave the state unchanged, and `onUserPaidStatus` is never called here.
 */
private fun getDoubtSolvePaidStatus(
    viewModel: HomeScreenTraditionalUIViewModel,
    lifecycleOwner: LifecycleOwner,
    showDoubtSolve: MutableState<Boolean>
) {
    viewModel.getUserDoubtStatus().observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Loading -> {
            }

            is RequestResponse.Success -> {
                // True only for SUBSCRIBED; any other status, including null data, sets it to
                // false.
                showDoubtSolve.value = it.data == UserPaymentStatusModel.SUBSCRIBED
            }

            is RequestResponse.Error -> {
            }
        }
    }
}

/**
 * Repeats the MDCAT/ECAT check, so a call with any other type registers no observer and changes
 * nothing.
 */
private fun getTestPrepPaiStatus(
    homeScreenType: HomeScreenTypeModel?,
    viewModel: HomeScreenTraditionalUIViewModel,
    lifecycleOwner: LifecycleOwner,
    onUserPaidStatus: (isPaid: Boolean) -> Unit,
    showDoubtSolve: MutableState<Boolean>
) {
    if (homeScreenType == HomeScreenTypeModel.MDCAT || homeScreenType == HomeScreenTypeModel.ECAT) {
        viewModel.getActivePackage().observe(lifecycleOwner) {
            when (it) {
                is RequestResponse.Loading -> {}
                is RequestResponse.Success -> {

                    // `it.data` may be null, and then the comparison is false, so a missing
                    // package counts as not subscribed.
                    showDoubtSolve.value =
                        it.data?.userType == UserPaymentStatusModel.SUBSCRIBED
                    // Reports the freshly written value, so the parent and the layout see the same
                    // paid flag. Loading and Error send no callback.
                    onUserPaidStatus(showDoubtSolve.value)
                }

                is RequestResponse.Error -> {}
            }
        }
    }
}

/**
 * Routes by screen type: test-prep types read the active package, and every other type reads the
 * doubt subscription status.
 */
private fun getUserPaidStatus(
    homeScreenType: HomeScreenTypeModel?,
    viewModel: HomeScreenTraditionalUIViewModel,
    lifecycleOwner: LifecycleOwner,
    onUserPaidStatus: (isPaid: Boolean) -> Unit,
    showDoubtSolve: MutableState<Boolean>
) {
    if (homeScreenType == HomeScreenTypeModel.MDCAT || homeScreenType == HomeScreenTypeModel.ECAT)
        getTestPrepPaiStatus(homeScreenType, viewModel, lifecycleOwner, onUserPaidStatus, showDoubtSolve)
    else
        getDoubtSolvePaidStatus(viewModel, lifecycleOwner, showDoubtSolve)
}

/**
 * Returns an empty string when the query is null, is COMPLETED, or matches no branch.
 */
private fun getDoubtQueryStatusMessage(
    context: Context,
    doubtQuery: DoubtQueryModel?
): String {
    var message = ""
    doubtQuery?.let { query ->
        if (query.flowState != DoubtQueryFlowStateModel.COMPLETED) {
            // Branch order matters: `isRetractable` is checked before `queryState`, so a
            // retractable PENDING query shows `retractableStateText` rather than `sawalSubmitted`.
            when {
                query.isRetractable -> {
                    message = context.getString(R.string.retractableStateText)
                }
                query.queryState == DoubtStateModel.PENDING -> {
                    message = context.getString(R.string.sawalSubmitted)
                }
                query.queryState == DoubtStateModel.ASSIGNED -> {
                    message = context.getString(R.string.solutionProgress)

                }
                query.queryState == DoubtStateModel.RESOLVED -> {
                    message = context.getString(R.string.solutionReady)
                }
                query.queryState == DoubtStateModel.REJECTED -> {
                    message = context.getString(R.string.solutionRejected)
                }
            }
        }
    }
    // An empty string is returned as is; callers get no null.
    return message
}

/**
 * `disablePendingPopup` receives the same `showDoubtSolve` state from the screen, so the event
 * carries whatever paid flag is current when the query changes.
 */
private fun onDoubtQueryUpdate(
    viewModel: HomeScreenTraditionalUIViewModel,
    disablePendingPopup: MutableState<Boolean>,
    it: DoubtQueryModel?
) {
    // A null query or a COMPLETED flow sends nothing.
    it?.let { doubtQueryModel ->
        if (doubtQueryModel.flowState != DoubtQueryFlowStateModel.COMPLETED) {
            // Only RESOLVED causes a call; PENDING, ASSIGNED, REJECTED and any other state are
            // ignored.
            when (doubtQueryModel.queryState) {
                DoubtStateModel.PENDING, DoubtStateModel.ASSIGNED -> {
                }
                DoubtStateModel.RESOLVED -> {
                    // Fires once for each distinct RESOLVED query value the effect sees, because
                    // the effect reruns only when `currentDoubtQuery` changes.
                    viewModel.onSolutionTimeManualEvent(
                        disablePendingPopup.value,
                        doubtQueryModel
                    )
                }
                DoubtStateModel.REJECTED -> {
                }
                else -> {}
            }
        }
    }
}
