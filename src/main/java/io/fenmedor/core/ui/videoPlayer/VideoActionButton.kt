/*
 * Two composables draw the same 62dp column: a top graphic, a 10dp spacer and a 12sp caption with
 * 4dp bottom padding. VideoActionButton's graphic is a tinted drawable, and it can take taps.
 * DownloadingVideoActionButton's graphic is a progress ring instead, either spinning or showing a
 * fraction. They share no state. Because the heights, padding and text styling match, either one
 * can replace the other without shifting neighbouring layout.
 */
package io.fenmedor.core.ui.videoPlayer

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.safeDiv
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.inputFieldsColor

@Composable
fun VideoActionButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    text: String,
    iconTint: Color = greyColor,
    textColor: Color = darkGreyColor,
    onClick: (() -> Unit)? = null
) {

    // customClickable gets isActive false when onClick is null, so a button with no handler is
    // still drawn but passes that flag on.
    Column(
        modifier = modifier
            .height(62.dp)
            .customClickable(isActive = onClick != null, onClick = {
                onClick?.invoke()
            }),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so the caption below is the only text describing the action.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 8.dp),
            colorFilter = ColorFilter.tint(iconTint)
        )
        Spacer(modifier = Modifier.height(10.dp))
        PrimaryRegularText(
            text,
            modifier = Modifier.padding(bottom = 4.dp),
            fontSize = 12.sp,
            color = textColor
        )
    }
}

/**
 * downloadProgress may be null; it is only read when indeterminateProgress is false.
 */
@Composable
fun DownloadingVideoActionButton(
    text: String,
    downloadProgress: DownloadProgressModel?,
    indeterminateProgress: Boolean,
    modifier: Modifier  = Modifier,
    textColor: Color = darkGreyColor
) {
    Column(
        modifier = modifier
            .height(62.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The indeterminate spinner ignores downloadProgress entirely, so callers flip this flag
        // before real byte counts are known.
        if (indeterminateProgress) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(25.dp)
                    .padding(top = 8.dp),
                color = colorPrimary,
                strokeWidth = 3.dp,
            )
        } else {
            // Full background ring with the actual progress drawn on top of it
            Box(Modifier, contentAlignment = Alignment.TopStart) {
                // With progress fixed at 1f, this ring is always complete in inputFieldsColor and
                // acts as the unfilled track behind the real progress.
                CircularProgressIndicator(
                    progress = 1f,
                    modifier = Modifier
                        .size(25.dp)
                        .padding(top = 8.dp),
                    color = inputFieldsColor,
                    strokeWidth = 3.dp,
                )

                // The fraction is currentProgress over maxProgress, each null-handled by orDefault
                // and divided with safeDiv; for 30 of 120 the primary-coloured arc covers a
                // quarter of the track. Both rings share the same size and padding so they overlap
                // exactly.
                CircularProgressIndicator(
                    progress = downloadProgress?.currentProgress.orDefault().toFloat()
                        .safeDiv(downloadProgress?.maxProgress.orDefault().toFloat()),
                    modifier = Modifier
                        .size(25.dp)
                        .padding(top = 8.dp),
                    color = colorPrimary,
                    strokeWidth = 3.dp,
                )
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        PrimaryRegularText(
            text,
            modifier = Modifier.padding(bottom = 4.dp),
            fontSize = 12.sp,
            color = textColor
        )
    }
}
