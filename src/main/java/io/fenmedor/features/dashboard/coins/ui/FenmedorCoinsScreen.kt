/*
 * Renders a coins dashboard screen with a back header, a card showing available and total coin
 * balances, a missions banner and a clickable card at the bottom. The balances come from the
 * optional view model's coin stream and are copied into local Compose state, so each successful
 * update recomposes the balance card. The referral counts are passed straight through to
 * MissionPage, which uses them to choose between an in-progress and a completed banner. Every
 * click is forwarded to a caller-supplied lambda, so navigation and follow-up actions stay with
 * the caller.
 */
package io.fenmedor.features.dashboard.coins.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.advancedShadow
import io.fenmedor.core.ui.loading.FenmedorSlider
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.texts.PrimarySemiBoldText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.greenColor
import io.fenmedor.core.ui.theme.purpleColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.dashboard.main.ui.DashboardUIViewModel
import io.fenmedor.services.user.models.UserCoinsModel

/**
 * Stateless apart from the remembered coin model. The caller supplies the referral counts and
 * every click handler. The view model is optional, so previews or callers without one get balances
 * of 0.
 */
@Composable
fun FenmedorCoinsScreen(
    viewModel: DashboardUIViewModel? = null,
    totalReferrals: Int,
    maxReferrals: Int,
    onBackPressed: () -> Unit,
    onExploreClick: () -> Unit,
    onViewMoreClicked: () -> Unit,
    onMissionCompletedClick: () -> Unit,

    ) {

    // Captured during composition because the observer below runs inside a coroutine, where the
    // composition local can no longer be read.
    val lifeCycleOwner = LocalLifecycleOwner.current

    // Null until the first successful response arrives. The balance texts fall back to 0 while it
    // is null.
    var userCoins by remember { mutableStateOf<UserCoinsModel?>(null) }

    // Keying on Unit starts the effect once when the screen enters composition, so recompositions
    // triggered by userCoins do not register extra observers.
    LaunchedEffect(key1 = Unit) {
        // Keep the displayed coin balances in sync with the view model
        viewModel?.userCoins()?.observe(lifeCycleOwner) { response ->
            if (response is RequestResponse.Success) {
                // Responses other than Success are ignored, so the last successful balances stay
                // on screen rather than being cleared.
                userCoins = response.data
            }
        }
    }
    // The outer Column uses SpaceBetween, which pins the header and missions group to the top and
    // the info card to the bottom of the screen.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxSize().padding(top = 20.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The back icon and the title share one Box, so the title centres across the full
                // width instead of sitting after the icon.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The ripple is unbounded, so the press feedback spreads past the 30dp icon
                    // instead of being clipped to a rectangle.
                    Image(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp).align(Alignment.CenterStart).clickable(
                            interactionSource = remember {
                                MutableInteractionSource()
                            },
                            indication = ripple(bounded = false),
                            onClick = onBackPressed
                        ),
                        contentScale = ContentScale.Inside
                    )
                    PrimaryMediumText(
                        text = "Fenmedor Sikkay", modifier = Modifier.align(Alignment.Center),
                        fontSize = 18.sp,
                        color = Color.Black
                    )

                }
                // Padding comes after height, so the 20dp top gap is taken out of the 120dp: the
                // visible card is 100dp tall below a 20dp space.
                Card(
                    modifier = Modifier.height(120.dp).fillMaxWidth()
                        .padding(top = 20.dp),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    // Declared before the Row, so the background art draws underneath the balance
                    // columns.
                    Image(
                        painter = painterResource(id = R.drawable.ic_coins_status_background), contentDescription = null,
                        modifier = Modifier.fillMaxHeight(),
                        contentScale = ContentScale.FillBounds,
                    )

                    // Two columns with equal weight split the card in half: available coins on the
                    // left, total earnings on the right.
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier.fillMaxHeight().weight(1.0f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            PrimaryRegularText(
                                text = "Available sikkay",
                                fontSize = 12.sp
                            )
                            // Shows 0 both before the first response and when no view model was
                            // given.
                            CoinsDisplay(userCoins?.availableCoins ?: 0)
                        }
                        Column(
                            modifier = Modifier.fillMaxHeight().weight(1.0f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            PrimaryRegularText(
                                text = "Total earning",
                                fontSize = 12.sp

                            )
                            CoinsDisplay(userCoins?.totalCoins ?: 0)
                        }
                    }


                }
                PrimarySemiBoldText(
                    text = stringResource(id = R.string.missions),
                    modifier = Modifier.padding(start = 6.dp, top = 22.dp).align(Alignment.Start),
                    fontSize = 16.sp,
                    color = secondaryTextColor
                )
                // The referral counts pass through unchanged. MissionPage decides which banner
                // variant to show.
                MissionPage(
                    totalReferred = totalReferrals,
                    maxReferrals = maxReferrals,
                    onExploreClick = onExploreClick,
                    onMissionCompletedClick = onMissionCompletedClick
                )
            }
            // Elevation is zero, so Card adds no shadow of its own. The advancedShadow modifier
            // supplies the shadow instead, with a negative Y offset that pushes it above the
            // card's top edge.
            Card(
                modifier = Modifier.fillMaxWidth().height(130.dp)
                    .advancedShadow(
                        alpha = 0.06f, shadowBlurRadius = 12.dp, cornersRadius = 12.dp, offsetY = (-5).dp
                    ),
                shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp),
                elevation = 0.dp,
            ) {

                // The click target is the whole Row, so tapping anywhere on the card, including
                // the underlined learn-more text, calls onViewMoreClicked. The bounded ripple
                // keeps the feedback inside the card.
                Row(modifier = Modifier.fillMaxSize().clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = onViewMoreClicked,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
                ) {
                    // Weight 1 lets the text column take all the width the image leaves. maxLines
                    // = 1 on the heading keeps long text from growing the 130dp card.
                    Column(
                        modifier = Modifier.fillMaxHeight().padding(start = 20.dp, end = 5.dp).weight(1.0f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        PrimaryMediumText(
                            text = "Sikkay istemaal karne ka tareeka",
                            fontSize = 14.sp,
                            color = Color.Black,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        PrimaryRegularText(
                            text = "Sikkay earn karein aur behisaab discounts payein",
                            fontSize = 12.sp,
                            color = Color.Black
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        PrimaryMediumText(
                            text = stringResource(R.string.learnMore),
                            fontSize = 14.sp,
                            color = secondaryColor,
                            textDecoration = TextDecoration.Underline
                        )
                    }
                    // Aligned to the bottom of the Row and shifted 5dp right, so the image sits
                    // flush with, and slightly beyond, the card's lower end edge.
                    Image(
                        painter = painterResource(id = R.drawable.ic_fenmedor_coin_toss), contentDescription = null,
                        modifier = Modifier.align(Alignment.Bottom).offset(x = 5.dp),
                    )
                }
            }
        }
    }
}

/**
 * Shows one of two banner states, chosen only by whether totalReferred is below maxReferrals. For
 * example, 3 of 10 gives the invite text, a slider and an Explore button. Any totalReferred of 10
 * or more gives the completed text and a Mission complete badge.
 */
@Composable
fun MissionPage(
    totalReferred: Int,
    maxReferrals: Int,
    onExploreClick: () -> Unit,
    onMissionCompletedClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {

        // Modifier order matters here. The 5dp top padding sits outside the gradient, and the
        // gradient fills the 130dp height below it, so the whole banner is 135dp tall.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            secondaryColor, purpleColor
                        )
                    ), shape = RoundedCornerShape(16.dp)
                )
                .height(130.dp),
        ) {
            // All six references are created every time, but only the ones for the active branch
            // get bound to a composable.
            val (text, subtext, slider, explore, missionCompleteBands, image) = createRefs()
            // Pinned to the parent's end. The 1dp downward offset nudges the art below its
            // constrained position.
            Image(
                painter = painterResource(id = R.drawable.ic_mission_background_image), contentDescription = null,
                modifier = Modifier.constrainAs(image) {
                    end.linkTo(
                        anchor = parent.end,
                        margin = 0.dp,
                        goneMargin = 0.dp
                    )
                }.offset(x = 0.dp, y = 1.dp),
            )
            // The heading uses the same threshold as the branches below, so text and controls
            // always describe the same state.
            PrimaryMediumText(
                text = if (totalReferred < maxReferrals)
                    "Invite karo aur jeeto"
                else
                    "You’re an influencer!",
                modifier = Modifier.constrainAs(text) {
                    start.linkTo(
                        anchor = parent.start,
                        margin = 0.dp,
                        goneMargin = 0.dp
                    )
                },
                fontSize = 15.sp,
                color = Color.White
            )
            // In progress, this shows the remaining count: 3 referred of 10 shows "7 out of 10
            // friends left". When complete, the embedded newline splits the message over two
            // lines.
            PrimaryRegularText(
                text = if (totalReferred < maxReferrals)
                    "${maxReferrals - totalReferred} out of $maxReferrals friends left"
                else

                    "Apne $maxReferrals friends Fenmedor app \n" + "pay invite kiye hain",
                modifier = Modifier.constrainAs(subtext) {
                    // Chained under the heading. Each later element links its top to the bottom of
                    // the element above, forming a vertical stack.
                    top.linkTo(
                        anchor = text.bottom,
                        margin = 0.dp,
                        goneMargin = 0.dp
                    )
                },
                fontSize = 12.sp,
                color = Color.White
            )
            // When this condition is false (for example 0 referred with a maxReferrals of 0), the
            // completed badge is shown instead.
            if (totalReferred < maxReferrals) {
                // Given the raw referral count as a float. How that value maps to fill is decided
                // inside FenmedorSlider.
                FenmedorSlider(
                    modifier = Modifier.constrainAs(slider) {
                        top.linkTo(
                            anchor = subtext.bottom,
                            margin = 0.dp,
                            goneMargin = 0.dp
                        )

                    },
                    value = totalReferred.toFloat()
                )
                // Clipping before the background and the click handler keeps both the fill and the
                // click ripple inside the rounded 20dp pill shape.
                Box(
                    modifier = Modifier
                        .constrainAs(explore) {
                            top.linkTo(
                                anchor = slider.bottom,
                                margin = 0.dp,
                                goneMargin = 0.dp
                            )
                        }
                        .height(24.dp)
                        .width(86.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            color = colorPrimary,
                            shape = RoundedCornerShape(20.dp)
                        ).clickable { onExploreClick() },
                    contentAlignment = Alignment.Center
                ) {
                    PrimaryRegularText(
                        text = "Explore",
                        fontSize = 12.sp
                    )
                }
            } else
                Box(
                    modifier = Modifier
                        .constrainAs(missionCompleteBands) {
                            // With no slider in this branch, the badge anchors directly under the
                            // subtext, taking the slider's place in the stack.
                            top.linkTo(
                                anchor = subtext.bottom,
                                margin = 0.dp,
                                goneMargin = 0.dp
                            )
                        }
                        .height(24.dp)
                        .width(132.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            color = greenColor,
                            shape = RoundedCornerShape(20.dp)
                        ).clickable { onMissionCompletedClick() },
                    contentAlignment = Alignment.Center
                ) {
                    // Completed badge wording. Taps go to onMissionCompletedClick rather than the
                    // explore handler.
                    PrimaryRegularText(
                        text = "Mission complete",
                        fontSize = 12.sp
                    )
                }
        }
    }

}
