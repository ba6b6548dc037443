/*
 * Renders the dashboard's full-width top bar: a menu button, a tappable grade and board chip, and
 * a tappable coin counter held against the right edge. The chip reads a RequestResponse. While
 * that response is Loading, a shimmering placeholder replaces the chip's contents; in any other
 * case the grade and a shortened board name come from its data. Every click goes to a lambda
 * supplied by the caller, and the bar keeps no state of its own.
 */
package io.fenmedor.features.dashboard.main.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.addCardShadow
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.shimmer2
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.lightGreyColor
import io.fenmedor.core.ui.theme.secondaryTextColor
import io.fenmedor.features.home.traditional.models.UserGradeBoardNameModel

/**
 * The coins text is shown exactly as given. If gradeBoardName is null or has null data, the grade
 * shows as empty text and the board is left out, but the dropdown arrow still appears.
 */
@Composable
fun DashboardTopBar(
    modifier: Modifier = Modifier,
    coins: String,
    gradeBoardName: RequestResponse<UserGradeBoardNameModel>?,
    onMenuClick: () -> Unit,
    onCoinsClick: () -> Unit,
    onGradeChangeClick: () -> Unit
) {


    // With square corners and zero elevation, the only visible shadow comes from addCardShadow.
    Card(
        modifier = modifier
            .addCardShadow()
            .fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),

        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PrimaryIconButton(icon = R.drawable.ic_menu, onClick = onMenuClick)

            // Modifier order matters here: clipping before background gives the grey fill its
            // rounded 14dp shape.
            Row(
                modifier = Modifier
                    .padding(start = 1.dp, end = 8.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(lightGreyColor)
                    .customClickable(onGradeChangeClick, false, false, true),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the Loading state shows the shimmer. Every other state, including null,
                // takes the else branch, so any non-loading response still shows the chip with
                // whatever data it carries.
                if (gradeBoardName is RequestResponse.Loading) {
                    LoadingShimmer()
                } else {
                    Spacer(modifier = Modifier.width(12.dp))
                    PrimaryMediumText(
                        text = gradeBoardName?.data?.grade ?: "",
                        modifier = Modifier.padding(vertical = 2.dp),
                        fontSize = 14.sp,
                        color = secondaryTextColor
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The board text and its trailing 6dp spacer appear only when board is
                    // non-null and non-empty. Otherwise the arrow follows directly after the
                    // spacer that comes after the grade.
                    gradeBoardName?.data?.board?.let {
                        if (it.isNotEmpty()) {
                            PrimaryRegularText(
                                text = getBoardName(it ?: ""),
                                modifier = Modifier.padding(top = 2.dp),
                                fontSize = 14.sp,
                                color = greyColor
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                    }
                    Image(
                        painter = painterResource(R.drawable.ic_dropdown_arrow),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(greyColor)
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }

            // Coins

            Spacer(modifier = Modifier.weight(1f))

            // The weighted spacer before this card takes up all leftover width, which pushes the
            // coin chip to the right edge. The clip uses the same 15dp radius as the card's shape,
            // so the clickable area matches the visible outline.
            Card(
                modifier = Modifier
                    .padding(end = 5.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .customClickable(
                        onClick = onCoinsClick
                    ),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = lightGreyColor,
                elevation = 0.dp
            ) {
                // Horizontal padding of 8dp with only 1dp vertical keeps the coin chip slim.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 1.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.fenmedor_coin),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .size(16.dp),
                        contentScale = ContentScale.Inside
                    )
                    PrimaryRegularText(
                        text = coins,
                        modifier = Modifier.padding(top = 3.dp),
                        fontSize = 14.sp,
                        color = secondaryTextColor
                    )
                }
            }
        }

    }


}

/**
 * A name longer than 14 characters is cut to its first 10 characters plus "...". For example, a
 * 20-character board becomes 13 characters. Names of 11 to 14 characters are kept whole, so a
 * 14-character name ends up longer than a truncated one.
 */
private fun getBoardName(board: String): String {
    if (board.length > 14) {
        return board.substring(0, 10) + "..."
    } else {
        return board
    }
}

/**
 * Stands in for the grade chip's contents while loading: a fixed 150 by 22 dp grey bar with
 * matching 14dp corners, animated by shimmer2, so the chip keeps a steady size until data arrives.
 */
@Composable
fun LoadingShimmer(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .shimmer2()
            .clip(RoundedCornerShape(14.dp))
            .background(lightGreyColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bar is clipped before its grey fill so its corners stay rounded inside the rounded
        // outer row.
        Spacer(
            modifier = Modifier
                .width(150.dp)
                .height(22.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(greyColor)
        )
    }
}
