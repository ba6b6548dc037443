/*
 * Offers playback speed and video quality as bottom sheets built on one generic options sheet. The
 * caller owns showSheet, which both shows the sheet and drives its slide animation. Picking a row
 * clears showSheet and passes the row's value on, while dismissing only clears it. The row equal
 * to the current selection is drawn in colorPrimary.
 */
package io.fenmedor.core.ui.videoPlayer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.popup.PopupBaseLayout
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.secondaryTextColor

/** The playback speeds the player offers, with their labels. */
private val playbackSpeeds = listOf(
    0.5f to R.string.speed_0_5,
    1f to R.string.normal,
    1.5f to R.string.speed_1_5,
    2f to R.string.speed_2_0,
    2.5f to R.string.speed_2_5,
)

/** Picks the playback speed; a choice closes the sheet and is handed on. */
@Composable
fun PlaybackSpeedBottomSheet(
    showSheet: MutableState<Boolean>,
    selectedSpeed: Float,
    onPlaybackSpeedChanged: (Float) -> Unit,
) {
    // Each pair keeps the float as the value and turns the label id into text. Selection uses
    // Float equality, so 1f highlights the normal entry, and a speed not in the list, such as
    // 1.25f, highlights none.
    OptionsBottomSheet(
        showSheet = showSheet,
        title = stringResource(R.string.playbackSpeed),
        options = playbackSpeeds.map { (speed, label) -> speed to stringResource(label) },
        selected = selectedSpeed,
        onSelected = onPlaybackSpeedChanged,
    )
}

/** Picks the video quality by its label; a choice closes the sheet and is handed on. */
@Composable
fun VideoQualityBottomSheet(
    showSheet: MutableState<Boolean>,
    selectedQuality: String,
    onQualityChanged: (String) -> Unit,
) {
    // Quality rows use their translated label as both value and text. The callback therefore
    // receives the label string, and selectedQuality must equal one of the labels to be
    // highlighted.
    val labels = listOf(R.string.quality_low, R.string.quality_medium, R.string.quality_high).map { stringResource(it) }
    OptionsBottomSheet(
        showSheet = showSheet,
        title = stringResource(R.string.quality),
        options = labels.map { it to it },
        selected = selectedQuality,
        onSelected = onQualityChanged,
    )
}

@Composable
private fun <T> OptionsBottomSheet(
    showSheet: MutableState<Boolean>,
    title: String,
    options: List<Pair<T, String>>,
    selected: T,
    onSelected: (T) -> Unit,
) {
    // Dismissing from outside only clears showSheet and reports nothing.
    PopupBaseLayout(
        visible = showSheet.value,
        onDismiss = { showSheet.value = false },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The offset lambdas return the full height, so the card slides up from below its resting
        // place and back down on close.
        AnimatedVisibility(
            visible = showSheet.value,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                backgroundColor = Color.White,
            ) {
                Column(modifier = Modifier.padding(vertical = 15.dp)) {
                    PrimaryMediumText(
                        text = title,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                        fontSize = 16.sp,
                        color = secondaryTextColor,
                    )
                    // Options are drawn in list order. The clickable sits before the padding, so
                    // the whole padded row responds. A click closes the sheet before reporting the
                    // value.
                    options.forEach { (value, label) ->
                        PrimaryRegularText(
                            text = label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .customClickable(onClick = {
                                    showSheet.value = false
                                    onSelected(value)
                                })
                                .padding(horizontal = 20.dp, vertical = 12.dp),
                            fontSize = 14.sp,
                            color = if (value == selected) colorPrimary else secondaryTextColor,
                        )
                    }
                }
            }
        }
    }
}
