/*
 * Draws one 60dp-tall, full-width feature row with an icon at the left, a title beside it and, by
 * default, a spacer below the icon. The constraints center the title's column vertically on the
 * icon and stretch it to the row's right edge. Whether the spacer is shown also changes how the
 * icon is anchored.
 */
package io.fenmedor.features.monetisation.conversionpage.ui.subviews

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.DarkGreyColor

@Composable
internal fun BuyCourseFeatureItem(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int,
    title: String,
    showDivider: Boolean = true,
) {
    ConstraintLayout(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
    ) {
        val (imageRef, titleRef, dividerRef) = createRefs()
        Image(
            painterResource(id = image),
            contentDescription = null,
            modifier = Modifier.constrainAs(imageRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // With no spacer, the icon is tied to both the top and, with a 20dp margin, the
                // bottom of the row. Under the default bias it is centered in the upper 40dp of
                // the 60dp row.
                if (!showDivider) {
                    bottom.linkTo(parent.bottom, 20.dp)
                }
            }
        )
        Column(
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(imageRef.end, 16.dp)
                end.linkTo(parent.end, 12.dp)
                top.linkTo(imageRef.top)
                bottom.linkTo(imageRef.bottom)
                // The title's width is bounded by the space from 16dp after the icon to 12dp
                // before the row's end.
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            PrimaryMediumText(
                text = title,
                fontSize = 14.sp,
                color = DarkGreyColor
            )
        }
        if (showDivider)
            // This takes up an empty 18dp-tall slot that starts 4dp below the icon and spans the
            // icon's width. Spacer draws no content of its own.
            Spacer(
                modifier = Modifier
                    .constrainAs(dividerRef) {
                        start.linkTo(imageRef.start)
                        end.linkTo(imageRef.end)
                        top.linkTo(imageRef.bottom, 4.dp)
                    }
                    .height(18.dp)
            )

    }
}
