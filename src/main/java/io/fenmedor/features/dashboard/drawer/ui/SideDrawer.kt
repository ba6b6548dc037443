/*
 * Builds the dashboard's drawer content in Compose. SideDrawer reads the user from
 * DashboardUIViewModel and draws a tappable profile header, a scrolling list of DrawerItemModel
 * rows and a fixed logout row. Every tap goes through closeThen, which starts closing the drawer
 * and runs the tap's action. Item taps end in onDrawerItemClick, which logs analytics through the
 * view model where needed. It then launches an activity, shows a toast, or hands the rate popup to
 * PopupState.
 */
package io.fenmedor.features.dashboard.drawer.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.gotoPlayStore
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.popup.RatePopupState
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.calculator.ui.CalculatorActivity
import io.fenmedor.features.dashboard.coins.ui.FenmedorCoinsActivity
import io.fenmedor.features.dashboard.drawer.models.DrawerItemModel
import io.fenmedor.features.dashboard.drawer.models.DrawerItemType
import io.fenmedor.features.dashboard.main.ui.DashboardUIViewModel
import io.fenmedor.features.dashboard.notification.ui.NotificationsActivity
import io.fenmedor.features.dashboard.profile.router.ProfilePageRouter
import io.fenmedor.features.dashboard.savedvideos.ui.SavedVideosActivity
import io.fenmedor.features.dashboard.share.ui.ShareFenmedorActivity
import io.fenmedor.features.questionbank.ui.QuestionBankActivity
import kotlinx.coroutines.launch

/**
 * The dashboard's side drawer: the user's name and number with the way to edit the profile, one
 * row per drawer item, and logout at the end. Every choice closes the drawer first.
 */
@Composable
fun SideDrawer(
    viewModel: DashboardUIViewModel,
    navController: NavHostController,
    scaffoldState: ScaffoldState,
    items: List<DrawerItemModel>,
    currentRoute: String?,
    onLogoutClick: () -> Unit
) {
    val context = LocalContext.current
    // Scope tied to this composition, needed because DrawerState.close is a suspend call.
    val coroutineScope = rememberCoroutineScope()
    // user.value is null until the LiveData has a value, so every read below falls back to an
    // empty string.
    val user = viewModel.user.observeAsState()
    // The close is launched, not awaited: action() runs at once while the drawer is still
    // animating shut.
    val closeThen: (() -> Unit) -> Unit = { action ->
        coroutineScope.launch { scaffoldState.drawerState.close() }
        action()
    }

    Column(modifier = Modifier.fillMaxSize().padding(vertical = 20.dp)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .customClickable(onClick = {
                    closeThen {
                        // Navigating only from a different route keeps a second edit-profile page
                        // off the back stack when it is already showing.
                        if (currentRoute != ProfilePageRouter.editProfilePage.route) {
                            navController.navigate(ProfilePageRouter.editProfilePage.route)
                        }
                    }
                })
                .padding(horizontal = 20.dp, vertical = 10.dp)
        ) {
            // Drops null parts, joins the rest with a space and trims: fName "A" with lName null
            // gives "A", and both null give "".
            val name = listOfNotNull(user.value?.fName, user.value?.lName).joinToString(" ").trim()
            // The heading is the name, or the number when the joined name is empty, or empty when
            // the number is missing too.
            PrimaryMediumText(
                text = name.ifEmpty { user.value?.number ?: "" },
                fontSize = 18.sp,
                color = secondaryTextColor
            )
            PrimaryRegularText(text = user.value?.number ?: "", fontSize = 14.sp, color = greyColor)
            PrimaryRegularText(text = "Edit profile", fontSize = 12.sp, color = secondaryColor)
        }
        Spacer(modifier = Modifier.height(10.dp))
        // weight(1f) gives the list all the height left after the header, so the list scrolls and
        // the logout row stays at the bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Rows follow the caller's list order, and each row hands only its type on to
            // onDrawerItemClick.
            items(items) { item ->
                DrawerItemRow(item) { closeThen { onDrawerItemClick(context, viewModel, item.type) } }
            }
        }
        // onLogoutClick is passed as the action itself, so logout runs right after the drawer
        // starts closing.
        DrawerRow(R.drawable.ic_back, stringResource(R.string.log_out)) { closeThen(onLogoutClick) }
    }
}

@Composable
private fun DrawerItemRow(item: DrawerItemModel, onClick: () -> Unit) {
    // Resolves the item's title resource, then draws the same row layout that logout uses.
    DrawerRow(item.icon, stringResource(item.title), onClick)
}

@Composable
private fun DrawerRow(icon: Int, title: String, onClick: () -> Unit) {
    // customClickable comes before padding, so the whole padded row is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .customClickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description: the title text beside the icon names the row.
        Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(22.dp))
        Spacer(modifier = Modifier.width(16.dp))
        PrimaryRegularText(text = title, fontSize = 15.sp, color = secondaryTextColor)
    }
}

/**
 * Opens the screen each drawer item stands for. Downloads has no screen yet.
 */
internal fun onDrawerItemClick(context: Context, viewModel: DashboardUIViewModel, type: DrawerItemType) {
    // Branches that log analytics call the view model first, then open their screen.
    when (type) {
        DrawerItemType.ExamPrep -> context.launchActivity<QuestionBankActivity>()
        DrawerItemType.Favourites -> context.launchActivity<SavedVideosActivity>()
        // Downloads opens nothing; the user only sees a short toast.
        DrawerItemType.Downloads -> context.shortToast("Coming soon!")
        DrawerItemType.ShareFenmedor -> {
            viewModel.onAppInviteEvent()
            context.launchActivity<ShareFenmedorActivity>()
        }
        DrawerItemType.Notifications -> {
            viewModel.onNotificationBellClickEvent()
            context.launchActivity<NotificationsActivity>()
        }
        DrawerItemType.FenmedorCoins -> {
            viewModel.onSikkayCheckEvent("side_drawer")
            context.launchActivity<FenmedorCoinsActivity>()
        }
        // Rating has no screen of its own: it hands a visible RatePopupState to PopupState, which
        // MainPopupsContent shows, and dismissing the popup hides it again.
        DrawerItemType.RateFenmedor -> PopupState.showRatingPopup(
            RatePopupState(
                visible = true,
                onSubmit = { viewModel.submitFeedback(it).observeForever {} },
                onOpenPlayStore = { context.gotoPlayStore() },
                onDismiss = { PopupState.hideRatingPopup() }
            )
        )
        DrawerItemType.ScientificCalculator -> context.launchActivity<CalculatorActivity>()
        DrawerItemType.ContactUs -> context.launchActivity<ContactUsActivity>()
    }
}
