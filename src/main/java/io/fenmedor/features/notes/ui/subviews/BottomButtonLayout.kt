/*
 * Draws a previous/next navigation bar as two label-and-arrow groups pushed to opposite ends of
 * one row. Each edge flag greys its group's arrow and text and is also passed, negated, as the
 * second argument of that group's customClickable, so both come from the same value.
 */
package io.fenmedor.features.notes.ui.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryColor

/**
 * Holds no state: callers pass new isFirst/isLast values to update it. If both are true, as with a
 * single item, both groups render grey.
 */
@Composable
fun BottomButtonLayout(
    modifier: Modifier,
    isFirst: Boolean,
    isLast: Boolean,
    onNextClick: () -> Unit,
    onPreviousClick: () -> Unit
) {
    // SpaceBetween puts the first group at the start and the second at the end, but a gap only
    // appears if the caller's modifier makes the row wider than its children.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .customClickable(onPreviousClick, !isFirst, hideRipple = true),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 10dp vertical padding around the 12dp icon makes it 32dp tall, and 8dp start
            // plus 12dp gives a 20dp width.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .padding(start = 8.dp)
                    .size(12.dp),
                colorFilter = ColorFilter.tint(if (isFirst) greyColor else secondaryColor)
            )
            Spacer(modifier = Modifier.width(3.dp))
            // The 8dp end padding matches the arrow's 8dp start padding, giving equal outer
            // margins. The 2dp top padding shifts the text down within the centered row.
            PrimaryRegularText(
                text = stringResource(R.string.previous),
                modifier = Modifier.padding(end = 8.dp, top = 2.dp),
                fontSize = 14.sp,
                color = if (isFirst) greyColor else secondaryColor
            )
        }

        // Mirrors the previous group with the children reversed, so the arrow sits at the outer
        // edge.
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .customClickable(onNextClick, !isLast, hideRipple = true),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PrimaryRegularText(
                text = stringResource(R.string.next),
                modifier = Modifier.padding(top = 2.dp, start = 8.dp),
                fontSize = 14.sp,
                color = if (isLast) greyColor else secondaryColor
            )
            Spacer(modifier = Modifier.width(3.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .padding(end = 8.dp)
                    .size(12.dp),
                colorFilter = ColorFilter.tint(if (isLast) greyColor else secondaryColor)
            )
        }
    }
}
