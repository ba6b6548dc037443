/*
 * Draws the header bar of the doubt-solve video screen as a back button, a title and a small
 * tappable image in one row. The caller gets taps through onBackClicked and onImageViewed.
 */
package io.fenmedor.features.doubtsolve.subViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.theme.secondaryTextColor

@Composable
fun DoubtSolveVideoTopBar(
    modifier: Modifier = Modifier,
    title: String = "Your solution",
    image: String = "",
    onBackClicked: () -> Unit,
    onImageViewed: () -> Unit
) {
    // SpaceBetween pins the button and image to the row edges and puts equal gaps around the
    // title, so the title is centred only when the back button is as wide as the 40dp image.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PrimaryIconButton(
            resourceID = R.drawable.ic_back,
            onClick = onBackClicked,
        )
        PrimaryMediumText(
            text = title,
            fontSize = 14.sp,
            fontColor = secondaryTextColor
        )
        // FillBounds stretches the picture to exactly 40x25dp without keeping its aspect ratio,
        // and the null contentDescription leaves it with no accessibility label.
        AsyncImage(
            model = image,
            modifier = Modifier
                .height(25.dp)
                .width(40.dp)
                .customClickable(
                    onClick = onImageViewed,
                    hideRipple = true
                ),
            contentScale = ContentScale.FillBounds,
            contentDescription = null
        )

    }
}
