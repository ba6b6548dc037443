/*
 * Builds a static invite screen: a header image with a back arrow and title, a card with share
 * text and a Share button, and a second card listing three numbered steps. The screen holds no
 * state of its own and passes its two callbacks straight to the back icon and the button.
 * ShareFenmedorScreen hands each step to ShareScreenViewItem along with a flag for the final
 * entry, and every row except the last draws a short vertical connector under its icon.
 */
package io.fenmedor.features.dashboard.share.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.R
import io.fenmedor.core.ui.button.PrimaryButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.darkBlueColor
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.features.dashboard.share.models.ShareScreenItemModel

@Composable
fun ShareFenmedorScreen(onBackPressed: () -> Unit, onShareButtonPressed: () -> Unit) {

    // The step texts are hardcoded here rather than read from string resources. Their order in
    // this list sets both the display order and which entry counts as last, so reordering or
    // adding items moves the connector-free row.
    val list = arrayListOf(
        ShareScreenItemModel(
            image = R.drawable.ic_share_one,
            "1. Link share karein",
            "Share button select karke doston ko link send karein"
        ),
        ShareScreenItemModel(
            image = R.drawable.ic_share_two,
            "2. Doston ki baari",
            "Woh app install karke sign up complete karenge"
        ),
        ShareScreenItemModel(
            image = R.drawable.ic_share_three,
            "3. Jeetein sikkay!",
            "Steps complete karne pe dono ko milenge Sikkay"
        )
    )

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {

        // Each of the five references from createRefs must be bound with constrainAs below, or it
        // places nothing.
        val (goBack,
            screenHeader,
            shareFenmedorTitle,
            shareMaqsaCardView,
            shareTipsCardView) = createRefs()

        Image(
            painter = painterResource(id = R.drawable.ic_share_screen_header),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .height(190.dp)
                .fillMaxWidth()
                .constrainAs(screenHeader) {
                // The header is pinned only horizontally. With no vertical constraint,
                // ConstraintLayout places it at the parent's top edge.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = null,
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(Color.White),
            modifier = Modifier
                .size(30.dp)
                .constrainAs(goBack) {
                    // This matches the title's 52dp top margin, so the back arrow and the title
                    // sit on the same row over the header.
                    top.linkTo(parent.top, margin = 52.dp)
                    start.linkTo(parent.start, margin = 20.dp)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = onBackPressed
                )
        )

        PrimaryMediumText(
            text = stringResource(R.string.share_fenmedor),
            fontSize = 18.sp,
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(shareFenmedorTitle) {
                top.linkTo(parent.top, margin = 52.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        Card(
            shape = RoundedCornerShape(12.dp),
            elevation = 16.dp,
            modifier = Modifier
                .height(170.dp)
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .constrainAs(shareMaqsaCardView) {
                    // Linking both top and bottom to the header's bottom edge centers the card on
                    // that edge. With a height of 170dp, 85dp overlaps the 190dp header and 85dp
                    // hangs below it. Changing the height keeps the card centered on that line.
                    top.linkTo(screenHeader.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(screenHeader.bottom)
                },
        ) {

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                PrimaryMediumText(
                    text = stringResource(R.string.shareFenmedorWithFriends),
                    fontSize = 14.sp,
                    color = Color.Black,
                    modifier = Modifier
                        .padding(top = 20.dp)
                )

                PrimaryRegularText(
                    text = stringResource(R.string.shareFenmedorWithFriendsDetails),
                    fontSize = 12.sp,
                    color = darkGreyColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .padding(horizontal = 30.dp)
                )

                PrimaryButton(
                    action = onShareButtonPressed,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp)
                        .padding(top = 15.dp, bottom = 15.dp),
                    title = "Share"
                )
            }
        }

        Card(
            shape = RoundedCornerShape(12.dp),
            elevation = 16.dp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp)
                .constrainAs(shareTipsCardView) {
                    // Only the top is constrained, so this card wraps its content height and
                    // starts 30dp below the share card. Because that card is offset around the
                    // header edge, moving the header also moves this card.
                    top.linkTo(shareMaqsaCardView.bottom, margin = 30.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {

            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                PrimaryMediumText(
                    text = stringResource(R.string.inviteTareeqa),
                    fontSize = 14.sp,
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .padding(horizontal = 30.dp)
                )


                LazyColumn(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 30.dp)) {
                    // The items builder receives an index, and comparing it to lastIndex marks the
                    // final step. With three entries, index 2 is last, so only steps 1 and 2 draw
                    // a connector.
                    items(list.size) {
                        ShareScreenViewItem(model = list[it], it == list.lastIndex)
                    }
                }
            }
        }
    }
}

@Composable
fun ShareScreenViewItem(model: ShareScreenItemModel, isLast: Boolean) {

    // Each row adds its own 30dp horizontal inset inside the card's 30dp outer padding.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 30.dp)) {

        val (image, title, shareDetail, divider) = createRefs()
        
        // No size modifier is set, so the icon is measured by the drawable's intrinsic size. That
        // size also fixes where the title, the detail and the connector line up.
        Image(
            painter = painterResource(id = model.image),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.constrainAs(image) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )

        PrimaryMediumText(
            text = model.title,
            fontSize = 12.sp,
            color = darkGreyColor,
            textAlign = TextAlign.Center,
            modifier = Modifier.constrainAs(title) {
                // The 2dp top margin lowers the title slightly against the icon's top edge. Its
                // start edge sits 15dp past the icon.
                top.linkTo(parent.top, margin = 2.dp)
                start.linkTo(image.end, margin = 15.dp)
            }
        )

        PrimaryRegularText(
            text = model.detail,
            fontSize = 12.sp,
            color = darkGreyColor,
            modifier = Modifier
                .padding(top = 5.dp)
                .constrainAs(shareDetail) {
                    top.linkTo(title.bottom)
                    start.linkTo(image.end, margin = 15.dp)
                    end.linkTo(parent.end, margin = 5.dp)
                    // fillToConstraints stretches the detail from 15dp past the icon to 5dp before
                    // the row's end. Long text then wraps inside that span instead of taking its
                    // natural single-line width.
                    width = Dimension.fillToConstraints
                }
        )

        // The final step skips the connector, so no line trails below the list.
        if(!isLast) {
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(25.dp)
                    .background(darkBlueColor)
                    .constrainAs(divider) {
                        // Linking both start and end to the icon centers the 1dp line horizontally
                        // under it. Its top attaches to the icon's bottom, which extends the row's
                        // wrapped height by 25dp toward the next row's icon.
                        start.linkTo(image.start)
                        end.linkTo(image.end)
                        top.linkTo(image.bottom)
                    }
            )
        }
    }
}
