/*
 * Builds one home-screen section: a "Recent activity" header, three tappable rows for video
 * lectures, tests and DoubtSolve, and, for unpaid users in the MDCAT or ECAT grade group, a locked
 * unlock banner. TestPrepHome emits these pieces with no wrapping layout, so the layout that hosts
 * the call decides how they stack. Tapping the lectures or tests row tells the view model first
 * and then runs the caller's callback. The DoubtSolve row goes through onActiveDoubtClick, which
 * picks a destination from the current query. HomeCardItem is the shared row layout, and the two
 * unlock cards differ only in their background drawable.
 */
package io.fenmedor.features.home.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import io.fenmedor.R
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.dashboard.main.ui.navigation.navigateToMainTab
import io.fenmedor.features.doubtsolve.doubtquery.ui.DoubtQueryVideoActivity
import io.fenmedor.features.doubtsolve.router.DoubtSolvePageRouter
import io.fenmedor.features.doubtsolve.ui.ActiveDoubtActivity
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.services.doubtsolve.models.DoubtStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryFlowStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel

@Composable
@Suppress("LongParameterList")
fun TestPrepHome(
    isPaidUser: Boolean,
    gradeGroupType: HomeScreenTypeModel?,
    queryStatus: String,
    onVideoLecturesClick: () -> Unit,
    onTestsClick: () -> Unit,
    onUnlockMdcatClick: () -> Unit,
    onUnlockEcatClick: () -> Unit,
    viewModel: HomeScreenTraditionalUIViewModel,
    query: DoubtQueryModel?,
    navController: NavController,
) {
    // The context is read here during composition because the click lambdas run later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current

    PrimarySemiBoldText(
        "Recent activity",
        modifier = Modifier.padding(start = 30.dp, top = 20.dp, bottom = 10.dp),
        fontSize = 14.sp,
        color = secondaryTextColor
    )

    // The view model hears about the tap before the caller's callback runs, so the event is
    // recorded even if the callback navigates away.
    HomeCardItem(
        modifier = Modifier.fillMaxWidth(),
        title = "Video Lectures",
        description = "Seekhein har concept asaani say",
        icon = R.drawable.ic_home_video_lectures,
        onClick = {
            viewModel.onHomeScreenVlEvent()
            onVideoLecturesClick()
        }
    )
    HomeCardItem(
        modifier = Modifier.fillMaxWidth(),
        title = "Tests",
        description = "Jitnay marzi tests practice karein ",
        icon = R.drawable.ic_home_tests,
        onClick = {
            viewModel.onHomeScreenRecentActivityTestEvent()
            onTestsClick()
        }
    )
    // The description shows the tagline when queryStatus is empty or only whitespace, such as "
    // ". Any other text, such as a live query status, replaces it.
    HomeCardItem(
        modifier = Modifier.fillMaxWidth(),
        title = "DoubtSolve",
        description =
        if (queryStatus.isBlank()) {
            "Har sawaal ka fauri jawab payein"
        } else {
            queryStatus
        },
        icon = R.drawable.ic_home_active_doubts,
        onClick = {
            onActiveDoubtClick(navController, context, query)
        }
    )

    Spacer(Modifier.height(20.dp))
    // A gradeGroupType holds one value at a time, so at most one unlock card appears. Paid users
    // and a null grade group see neither card.
    if (!isPaidUser && gradeGroupType == HomeScreenTypeModel.MDCAT) {
        UnlockMdCatCard(onClick = onUnlockMdcatClick)
    }
    if (!isPaidUser && gradeGroupType == HomeScreenTypeModel.ECAT) {
        UnlockEcatCard(onUnlockEcatClick)
    }
}

/**
 * The destination is chosen in order. A null query, or one whose flowState is COMPLETED, opens the
 * DoubtSolve main tab. Otherwise a RESOLVED queryState opens the video screen, and every other
 * state opens the active-doubt screen tagged with doubtSource "home_screen". Because flowState is
 * checked first, a COMPLETED query goes to the tab even if its queryState is RESOLVED.
 */
private fun onActiveDoubtClick(
    navController: NavController,
    context: Context,
    query: DoubtQueryModel?
) {
    if (query == null || query.flowState == DoubtQueryFlowStateModel.COMPLETED) {
        navController.navigateToMainTab(DoubtSolvePageRouter.doubtSolvePage.getRoute())
    } else if (query.queryState == DoubtStateModel.RESOLVED) {
        context.launchActivity<DoubtQueryVideoActivity>()
    } else {
        context.launchActivity<ActiveDoubtActivity> {
            putExtra("doubtSource", "home_screen")
        }
    }
}

@Composable
fun HomeCardItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    icon: Int,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first. The 20dp padding then comes before clip and the
    // click handler, so the rounded ripple and the touch area are inset from the row edges.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(8.dp))
            .customClickable(onClick = onClick, showRipple = true)
    ) {
        // ContentScale.Inside keeps the icon at its own size and shrinks it only when it is larger
        // than the space it gets.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp)
                .padding(vertical = 10.dp),
            contentScale = ContentScale.Inside
        )
        Spacer(Modifier.width(20.dp))
        // A weight of 1 lets the text column take all width left after both images, which keeps
        // the arrow at the far end however long the text is.
        Column(modifier = Modifier.weight(1f)) {
            PrimarySemiBoldText(
                text = title,
                fontSize = 12.sp,
                color = darkGreyColor,
            )
            PrimaryRegularText(
                text = description,
                fontSize = 12.sp,
                color = greyColor
            )
        }
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.padding(end = 10.dp),
            colorFilter = ColorFilter.tint(darkGreyColor)
        )
    }
}

@Composable
fun UnlockEcatCard(onClick: () -> Unit) {
    // The 25dp side padding comes before the shadow, the clip and the click handler, so all three
    // apply only to the inset card area. The height stays 120dp.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(horizontal = 25.dp)
            .addCardShadow()
            .clip(RoundedCornerShape(15.dp))
            .customClickable(
                onClick = onClick,
                isLocked = true
            ),
        shape = RoundedCornerShape(15.dp),
        elevation = 0.dp,
    ) {
        // FillBounds stretches the banner to the card's exact size and may distort its aspect
        // ratio.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.bg_card_unlock_ecat),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
    // The spacer belongs to the card, so the 25dp gap appears only when the card is shown.
    Spacer(Modifier.height(25.dp))
}

@Composable
fun UnlockMdCatCard(onClick: () -> Unit) {
    // The layout matches UnlockEcatCard step for step. Only the background drawable differs.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(horizontal = 25.dp)
            .addCardShadow()
            .clip(RoundedCornerShape(15.dp))
            .customClickable(
                onClick = onClick,
                isLocked = true
            ),
        shape = RoundedCornerShape(15.dp),
        elevation = 0.dp,
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.bg_card_unlock_mdcat),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
    Spacer(Modifier.height(25.dp))
}
