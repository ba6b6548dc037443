/*
 * Lays out a clickable button that pairs a drawable icon with caller-supplied content. There are
 * two overloads, and the type of iconAlignment decides which one is used: a vertical alignment
 * stacks icon and content in a Column, and a horizontal one sets them side by side in a Row. The
 * icon's side decides which of the two comes first. In every branch, a Spacer of drawablePadding
 * separates them.
 */
package io.fenmedor.core.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.Center
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Bottom
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Alignment.Companion.End
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Alignment.Companion.Top
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.theme.darkGreyColor

/**
 * Vertical overload: the icon is drawn untinted, in the drawable's own colors, at iconSize. Since
 * icon goes to painterResource, it must be a drawable resource id.
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    icon: Int,
    iconSize: Dp = 12.dp,
    drawablePadding: Dp = 0.dp,
    iconAlignment: Alignment.Vertical,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Only Top and Bottom alignments render anything.
    if (iconAlignment == Top) {
        // The clip comes before customClickable in the chain, so the click feedback is bounded by
        // the 4dp rounded shape rather than the full rectangle.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(4.dp))
                .customClickable(onClick = onClick, showRipple = true),
            verticalArrangement = Center,
            horizontalAlignment = CenterHorizontally,
        ) {
            // A null contentDescription marks the icon as decorative for accessibility, so any
            // label has to come from content.
            Image(
                painter = painterResource(icon),
                modifier =
                    Modifier
                        .size(iconSize),
                contentDescription = null,
            )

            // With the default drawablePadding of 0dp, this Spacer takes no room and the icon
            // touches the content.
            Spacer(Modifier.height(drawablePadding))

            content()
        }
    } else if (iconAlignment == Bottom) {
        Column(
            modifier =
                modifier.clip(RoundedCornerShape(4.dp))
                    .customClickable(onClick = onClick, showRipple = true),
            verticalArrangement = Center,
            horizontalAlignment = CenterHorizontally,
        ) {
            content()

            Spacer(Modifier.height(drawablePadding))

            Image(
                painter = painterResource(icon),
                modifier =
                    Modifier
                        .size(iconSize),
                contentDescription = null,
            )
        }
    }
}

/**
 * Horizontal overload: unlike the vertical one, it tints the icon with iconTint, which is
 * darkGreyColor by default.
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    icon: Int,
    iconSize: Dp = 12.dp,
    iconTint: Color = darkGreyColor,
    drawablePadding: Dp = 0.dp,
    iconAlignment: Alignment.Horizontal,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Only Start and End alignments render anything.
    if (iconAlignment == Start) {
        // Only this branch passes debounce = true instead of showRipple = true to customClickable.
        Row(
            modifier =
                modifier.clip(RoundedCornerShape(4.dp))
                    .customClickable(onClick = onClick, debounce = true),
            verticalAlignment = CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Padding is applied outside size, so the icon keeps iconSize while its slot grows.
            // With the 12dp default, the slot is 22dp wide (10dp start) by 32dp tall (10dp top and
            // bottom), which also sets the Row's minimum height.
            Image(
                painter = painterResource(icon),
                modifier =
                    Modifier
                        .padding(vertical = 10.dp)
                        .padding(start = 10.dp)
                        .size(iconSize),
                contentDescription = null,
                colorFilter = ColorFilter.tint(iconTint),
            )

            Spacer(Modifier.width(drawablePadding))

            content()
        }
    } else if (iconAlignment == End) {
        // This branch also keeps Arrangement.Start, so any extra width from the modifier falls
        // after the icon.
        Row(
            modifier =
                modifier.clip(RoundedCornerShape(4.dp))
                    .customClickable(onClick = onClick, showRipple = true),
            verticalAlignment = CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            content()

            Spacer(Modifier.width(drawablePadding))

            // No padding is applied here, so this icon's slot is just iconSize, smaller than in
            // the Start branch.
            Image(
                painter = painterResource(icon),
                modifier =
                    Modifier
                        .size(iconSize),
                contentDescription = null,
                colorFilter = ColorFilter.tint(iconTint),
            )
        }
    }
}
