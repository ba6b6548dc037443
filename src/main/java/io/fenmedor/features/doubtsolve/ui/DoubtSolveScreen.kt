/*
 * Shows the screen for asking a doubt. Depending on camera permission, it renders a camera preview
 * or one of two intro pages, with a top bar for tickets and paid status, an expiry tooltip, a menu
 * and an active doubt card on top. Screen state lives in remembered MutableState holders. LiveData
 * observers, registered once in a LaunchedEffect, fill those holders, and the top-level helpers
 * below receive the holders so each click reads current values. Camera captures and gallery picks
 * both end in navigationToCropImage, and askForPermission chooses between the system request and a
 * settings popup.
 */
package io.fenmedor.features.doubtsolve.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.navigationToCropImage
import io.fenmedor.core.extensions.openSettingsForCameraPermission
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.requiredPermissions
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.features.doubtsolve.doubtquery.ui.DoubtQueryVideoActivity
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.DoubtHistoryActivity
import io.fenmedor.features.doubtsolve.subViews.CameraPreview
import io.fenmedor.features.doubtsolve.subViews.DoubtSolveMenu
import io.fenmedor.features.doubtsolve.subViews.DoubtSolveMenuState
import io.fenmedor.features.doubtsolve.subViews.SubjectsSideBar
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.monetisation.conversionpage.ui.DoubtSolvePackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.MDCATPackageActivity
import io.fenmedor.services.doubtsolve.models.DoubtStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryFlowStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun DoubtSolveScreen(
    navController: NavController,
    viewModel: DoubtSolveUIViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Stays null until the first Success from remainingDoubtTickets, so the top bar shows 0
    // tickets and 0f usage until then.
    val userTickets = remember { mutableStateOf<UserTicketsModel?>(null) }
    val permissionDenied = remember { mutableStateOf(false) }
    // Starts false and becomes true only when the payment status observer reports SUBSCRIBED;
    // every paid or free branch below reads this flag at click time.
    val showPaidTopBar = remember { mutableStateOf(false) }
    val showExpiryToolTip = remember { mutableStateOf(false) }
    val doubtQuery = viewModel.doubtQueryLiveData.observeAsState()
    // Stays null until the home screen type loads; onUpgradeClicked then falls through to the
    // generic package screen.
    val homeScreenPageType = remember { mutableStateOf<HomeScreenTypeModel?>(null) }
    val dsMenuState = PopupState.getDSMenuStateLiveData().observeAsState()

    // A single refused permission marks the whole request as denied, e.g. a result of {camera:
    // false} gives true. The flag is stored in the view model so askForPermission can read it
    // later, and in local state so the LaunchedEffect keyed on it can show the settings popup.
    val permissionsState = rememberMultiplePermissionsState(
        permissions = requiredPermissions(),
        onPermissionsResult = { permissionsResult ->
            // Remember whether the user refused any of the requested permissions
            val denied = permissionsResult.values.any { !it }
            viewModel.setHasDeniedPermission(denied)
            permissionDenied.value = denied
        }
    )
    // Fallback launcher used by openGallery when the photo picker is unavailable; the picked image
    // Uri comes from the result intent's data, and a cancelled pick (any result other than
    // RESULT_OK) does nothing.
    val imagePickerLegacy =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                context.navigationToCropImage(result.data?.data)
            }
        }
    // Photo picker launcher; the returned Uri is passed to navigationToCropImage as received.
    val imagePicker =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.PickVisualMedia()) { uri ->
            context.navigationToCropImage(uri)
        }

    // Registers an observer tied to the lifecycle owner; only Success updates the holder, so
    // loading or error responses keep the previous value. It is called once from the Unit-keyed
    // effect, so only one observer is added per entry into composition.
    fun fetchHomeScreenType() {
        viewModel.homeScreenPageType.observe(owner) {
            when (it) {
                is RequestResponse.Success -> {
                    homeScreenPageType.value = it.data
                }
                else -> {}
            }
        }
    }

    // Sends the solution time event only for a query that is RESOLVED but whose flow is not yet
    // COMPLETED. The paid flag is read as it is at that moment, so it may still be false if the
    // payment status has not arrived yet.
    fun onDoubtQueryUpdate(doubtQueryModel: DoubtQueryModel?) {
        if (doubtQueryModel != null) {
            if (doubtQueryModel.flowState != DoubtQueryFlowStateModel.COMPLETED && doubtQueryModel.queryState == DoubtStateModel.RESOLVED) {
                viewModel.onSolutionTimeManualEvent(showPaidTopBar.value, doubtQueryModel)
            }
        }
    }

    // Logs the state name, or an empty string when no query exists. PENDING and ASSIGNED open the
    // active doubt screen without a home screen event. REJECTED logs REJECTED and opens the same
    // screen. Every other state, RESOLVED included, logs RESOLVED and opens the video solution
    // screen.
    fun handleDoubtSolveCardClick() {
        viewModel.onFloatingButtonClick(doubtQuery.value?.queryState?.name.orEmpty())
        if (doubtQuery.value?.queryState == DoubtStateModel.PENDING ||
            doubtQuery.value?.queryState == DoubtStateModel.ASSIGNED
        ) {
            context.launchActivity<ActiveDoubtActivity>()
        } else {
            if (doubtQuery.value?.queryState == DoubtStateModel.REJECTED) {
                viewModel.onQueryHomeScreenEvent(DoubtStateModel.REJECTED)
                context.launchActivity<ActiveDoubtActivity>()
            } else {
                viewModel.onQueryHomeScreenEvent(DoubtStateModel.RESOLVED)
                context.launchActivity<DoubtQueryVideoActivity>()
            }
        }
    }

    // Runs whenever the denied flag changes and shows the settings popup only when it turns true.
    LaunchedEffect(key1 = permissionDenied.value) {
        if (permissionDenied.value) {
            openCustomPopUp(context)
        }
    }
    // Runs again each time the observed query changes, so the resolved check in onDoubtQueryUpdate
    // sees every new value.
    LaunchedEffect(key1 = doubtQuery.value) {
        onDoubtQueryUpdate(doubtQuery.value)
    }
    // The Unit key runs this block once while the screen stays in composition, so each observer
    // below is registered only once.
    LaunchedEffect(key1 = Unit) {
        viewModel.onCaptureScreenEvent()
        fetchHomeScreenType()

        viewModel.doubtSolvePaymentStatus.observe(owner) {
            // Any response whose data is not SUBSCRIBED, including errors, sets the flag to false.
            showPaidTopBar.value = it.data == UserPaymentStatusModel.SUBSCRIBED
        }

        viewModel.remainingDoubtTickets.observe(owner) {
            // Only Success responses replace the tickets; failures keep the last known value.
            if (it is RequestResponse.Success) userTickets.value = it.data
        }
    }

    // The background stays black until every permission is granted, then turns transparent so the
    // camera preview shows through.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(if (permissionsState.allPermissionsGranted) Color.Transparent else Color.Black),
        contentAlignment = Alignment.TopStart,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // topBarRef anchors both intro pages and the tooltip below the top bar, while the
            // camera fills the whole parent behind it.
            val (cameraRef, layoutRef, topBarRef, tooltipRef) = createRefs()

            // Picks one of three views. All permissions granted shows the camera, whose close
            // button finishes the host only when the context is an Activity. If there is no denial
            // in either the local flag or the view model, intro page 1 shows. Otherwise intro page
            // 2 shows, e.g. when the view model already reports a denial while this composition's
            // flag is still false.
            if (permissionsState.allPermissionsGranted) {
                CameraPreview(
                    modifier = Modifier.constrainAs(cameraRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    onCloseClick = {
                        (context as? Activity)?.finish()
                    },
                    onGalleryClick = OpenGalleryAction(viewModel, context, imagePicker, imagePickerLegacy),
                    onImageCaptured = { uri ->
                        context.navigationToCropImage(uri)
                        viewModel.onTakePhotoEvent()
                    },
                )
            } else if (!permissionDenied.value && !viewModel.hasDeniedPermission()) {
                CameraIntroPage1(
                    modifier = Modifier.constrainAs(layoutRef) {
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                    onSampleQuestion = SampleQuestionFlowClick(context),
                    onAskForPermission = EnableCameraAccessAction(viewModel, permissionsState, context),
                )
            } else {
                CameraIntroPage2(
                    modifier = Modifier.constrainAs(layoutRef) {
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                    onAskForPermission = EnableCameraAccessAction(viewModel, permissionsState, context),
                    onSampleQuestion = SampleQuestionFlowClickAlt(context),
                )
            }

            // Null tickets show as 0f usage and 0 remaining. The upgrade click opens the menu for
            // paid users and the upgrade action otherwise.
            DoubtSolvePaidTopBar(
                modifier = Modifier.constrainAs(topBarRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                usagePercentage = userTickets.value?.usagePercentage ?: 0f,
                remainingTickets = userTickets.value?.remainingTickets ?: 0,
                paidUser = showPaidTopBar.value,
                onUpgradeClick = {
                    if (showPaidTopBar.value) OpenDoubtMenuAction(viewModel, showPaidTopBar, context, homeScreenPageType)() else UpgradeAction(viewModel, userTickets, context, homeScreenPageType)()
                },
                onExpiryClick = ShowExpiryToolTipAction(viewModel, showExpiryToolTip, userTickets),
                {
                    // A count above zero after orDefault opens the free-tickets popup; zero routes
                    // straight to the package screen chosen by home screen type.
                    if (userTickets.value?.remainingTickets.orDefault() > 0) onTicketsClicked(viewModel, context, userTickets) else onUpgradeClicked(viewModel, context, homeScreenPageType)
                },
                onTicketsClick = TicketsAction(viewModel, context, userTickets)
            )

            // Visibility follows the flag that showExpiryToolTip sets and clears after its delay.
            AnimatedVisibility(
                modifier = Modifier.constrainAs(tooltipRef) {
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                visible = showExpiryToolTip.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                ExpiryToolTip(userTickets = userTickets)
            }

            // The subject sidebar is shown only together with the camera preview.
            if (permissionsState.allPermissionsGranted) {
                SubjectsSideBar(
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // The menu opened from the top bar is drawn over the screen while its state is visible.
        dsMenuState.value?.let { DoubtSolveMenu(it) }

        // The card appears only for a query flagged showAsActive; tapping it routes by query state
        // through handleDoubtSolveCardClick.
        doubtQuery.value?.let { doubtQueryModel ->
            if (doubtQueryModel.showAsActive) {
                ActiveDoubtCard(
                    query = doubtQueryModel,
                    ::handleDoubtSolveCardClick,
                )
            }
        }
    }
}

/**
 * ECAT logs an unlock event with the "doubt_solve" source before opening its package; MDCAT opens
 * its package without an event. Null, or any other type, opens the generic doubt solve package,
 * e.g. before the home screen type has loaded.
 */
internal fun onUpgradeClicked(
    viewModel: DoubtSolveUIViewModel,
    context: Context,
    homeScreenTypeState: MutableState<HomeScreenTypeModel?>
) {
    if (homeScreenTypeState.value == HomeScreenTypeModel.ECAT) {
        viewModel.onEcatUnlockEvent("doubt_solve")
        context.launchActivity<ECATPackageActivity>()
    } else if (homeScreenTypeState.value == HomeScreenTypeModel.MDCAT) {
        context.launchActivity<MDCATPackageActivity>()
    } else {
        context.launchActivity<DoubtSolvePackageActivity>()
    }
}


/**
 * Shows the tooltip, logs the package end date (empty when no package is known) plus the MDCAT
 * expiry event, and hides the tooltip again after 3000 ms.
 */
internal fun showExpiryToolTip(
    viewModel: DoubtSolveUIViewModel,
    showExpiryToolTipState: MutableState<Boolean>,
    userTicketsState: MutableState<UserTicketsModel?>
) {
    showExpiryToolTipState.value = true
    viewModel.onProductExpiryEvent(userTicketsState.value?.packageModel?.endDate.orEmpty())
    viewModel.mdcatExpireEvent()
    afterDelay(3000L) {
        showExpiryToolTipState.value = false
    }
}

/**
 * The premium flag is copied into the menu state when the menu opens, so a payment status that
 * arrives later does not change a menu that is already open.
 */
internal fun openDSMenu(
    isPremiumDSUserState: MutableState<Boolean>,
    viewModel: DoubtSolveUIViewModel,
    context: Context,
    homeScreenTypeState: MutableState<HomeScreenTypeModel?>
) {
    PopupState.showDSMenu(
        DoubtSolveMenuState(
            visible = true,
            isDSPremium = isPremiumDSUserState.value,
            onUpgradeClick = {
                onUpgradeClicked(viewModel, context, homeScreenTypeState)
            },
            {
                // The unnamed callback opens history without extra intent setup, unlike the saved
                // doubts entry.
                context.launchActivity<DoubtHistoryActivity>()
            },
            onActiveDoubtClick = {
                context.launchActivity<ActiveDoubtActivity>(init = PutDsMenuSource)
            },
            onSavedDoubtClick = {
                context.launchActivity<DoubtHistoryActivity>(init = DsMenuTabIntentSetter)
            },
            onHelpClick = {
                viewModel.onHelpDoubtSolveClick()
                context.launchActivity<DoubtSolveHelpActivity>()
            },
            onDismiss = DsMenuHider
        ),
    )
}

/**
 * Logs the current tickets, then shows a popup with the remaining and monthly counts filled into
 * its text. The upgrade button always opens the generic doubt solve package, whatever the home
 * screen type, whereas onUpgradeClicked branches on that type.
 */
internal fun onTicketsClicked(
    viewModel: DoubtSolveUIViewModel,
    context: Context,
    userTicketsState: MutableState<UserTicketsModel?>
) {
    viewModel.onDoubtFreeLeftEvent(userTicketsState.value)
    PopupState.showGeneralPopup(
        DoubleButtonPopupState(
            title = "Aap k ${userTicketsState.value?.remainingTickets.orDefault()} doubts baaqi hain",
            visible = true,
            description = "Har maheenay aap ko ${userTicketsState.value?.maxTickets.orDefault()} doubts free mileinge. Unlimited doubts k liye upgrade karein",
            {
                // The unnamed callback only hides the popup and logs nothing.
                PopupState.hideGeneralPopup(it)
            },
            onPositiveButtonClick = {
                PopupState.hideGeneralPopup(it)
                viewModel.onDoubtFreeLeftPopupEvent("upgrade")
                context.launchActivity<DoubtSolvePackageActivity>()
            },
            onNegativeButtonClick = {
                viewModel.onDoubtFreeLeftPopupEvent("not now")
                PopupState.hideGeneralPopup(it)
            },
            negativeButtonText = context.getString(R.string.notNow),
            positiveButtonText = context.getString(R.string.upgrade),
        )
    )
}

/**
 * Popup shown once a denial is known. Its positive button opens the app settings and leaves hiding
 * the popup to the unnamed callback, and it sets no negative button.
 */
private fun openCustomPopUp(context: Context) {
    PopupState.showGeneralPopup(
        DoubleButtonPopupState(
            title = "Permissions Required",
            visible = true,
            description = context.getString(R.string.requires_camera_permission),
            {
                PopupState.hideGeneralPopup(it)
            },
            onPositiveButtonClick = {
                context.openSettingsForCameraPermission()
            },
            positiveButtonText = context.getString(R.string.go_to_settings),
        )
    )
}

/**
 * Logs the gallery event first, then uses the system photo picker when available, limited to
 * images. Otherwise it sends an ACTION_PICK intent over external images through the legacy
 * launcher. Both launchers pass the picked image on to cropping.
 */
internal fun openGallery(
    viewModel: DoubtSolveUIViewModel,
    context: Context,
    imagePicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    imagePickerLegacy: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    viewModel.onPhotoGalleryEvent()
    if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(context)) {
        imagePicker.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
        )
    } else {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        )
        imagePickerLegacy.launch(intent)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
internal fun askForPermission(
    permissionsState: MultiplePermissionsState,
    viewModel: DoubtSolveUIViewModel,
    context: Context
) {
    // Nothing to do once every permission is granted.
    if (permissionsState.allPermissionsGranted) {
        return
    }

    // After a recorded denial, the settings popup is shown instead of another system request.
    if (viewModel.hasDeniedPermission()) {
        openCustomPopUp(context)
    } else {
        permissionsState.launchMultiplePermissionRequest()
    }
}
