/*
 * Shows the video player's settings sheet, which slides up from the bottom with a quality row and
 * a playback speed row. The caller's MutableState<Boolean> is the only visibility switch: it
 * drives both the popup and the slide animation. Dismissing the popup or tapping either row sets
 * it to false. A row tap hides the sheet first and then runs its callback. The quality row exists
 * only when onQualityClicked is non-null, and the speed row's anchor changes to match.
 * VideoSettingsItem draws each row as icon, title, dot and value.
 */
package io.fenmedor.core.ui.videoPlayer

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.ui.emptyStates.HorizontalSpacer
import io.fenmedor.core.ui.popup.PopupBaseLayout
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryTextColor

@Composable
fun VideoSettingsBottomSheet(
    state: MutableState<Boolean>,
    qualityValue: String = "Low",
    speedValue: Float = 1.0f,
    onPlaybackSpeedClicked: () -> Unit,
    onQualityClicked: (() -> Unit)? = null
) {
    val context = LocalContext.current

    // The speed is matched by exact float equality, so only the literal values listed get their
    // own label. For example, 1.25f or 0.75f fall through to else and show the same "normal"
    // string as 1f.
    fun playbackSpeedText(speedValue: Float, context: Context) = when(speedValue){
        0.5f -> context.getString(R.string.speed_0_5 )
        1f -> context.getString(R.string.normal)
        1.5f -> context.getString(R.string.speed_1_5 )
        2f -> context.getString(R.string.speed_2_0)
        2.5f -> context.getString(R.string.speed_2_5)
        else -> context.getString(R.string.normal)
    }

    // visible and onDismiss share the same state. When onDismiss clears it, the popup hides and
    // the AnimatedVisibility below runs its exit slide.
    PopupBaseLayout(
        contentAlignment = Alignment.BottomCenter,
        visible = state.value,
        onDismiss = { state.value = false }
    ) {

        // Both lambdas return the content's full height, so the card starts just below its final
        // position and leaves downward by the same distance.
        AnimatedVisibility(
            visible = state.value,
            enter = slideInVertically(
                initialOffsetY = { it },
            ),
            exit = slideOutVertically(
                targetOffsetY = { it },
            ),
        ) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                backgroundColor = Color.White
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // The divider reference is used only by the bottom spacer. The quality
                    // reference stays created even when that row is not composed.
                    val (handlebar, quality, speed, divider) = createRefs()

                    // A 65×3 dp grey bar, centred horizontally and 20 dp below the card's top,
                    // acting as a drag-handle marker.
                    Spacer(
                        modifier = Modifier
                            .constrainAs(handlebar) {
                                top.linkTo(parent.top, margin = 20.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .height(3.dp)
                            .width(65.dp)
                            .background(greyColor)
                    )

                    // With a null callback the quality row is skipped entirely, and no other
                    // constraint refers to it. The speed row's anchor below handles this case.
                    if (onQualityClicked != null) {
                        VideoSettingsItem(
                            modifier = Modifier.constrainAs(quality) {
                                top.linkTo(handlebar.bottom, margin = 15.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            },
                            title = stringResource(id = R.string.quality),
                            value = qualityValue,
                            icon = R.drawable.ic_player_settings,
                            onClick = {
                                state.value = false
                                onQualityClicked()
                            })
                    }

                    VideoSettingsItem(
                        modifier = Modifier.constrainAs(speed) {
                            // The speed row sits directly under the quality row when that row
                            // exists. Otherwise it takes the same 15 dp gap under the handlebar,
                            // so the sheet's top spacing looks the same with either one row or
                            // two.
                            if (onQualityClicked != null)
                                top.linkTo(quality.bottom)
                            else top.linkTo(handlebar.bottom, margin = 15.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                        title = stringResource(id = R.string.playbackSpeed),
                        value = playbackSpeedText(speedValue, context),
                        icon = R.drawable.ic_playback_speed,
                        onClick = {
                            state.value = false
                            onPlaybackSpeedClicked()
                        })

                    // This 5 dp spacer under the speed row is the last child, so it provides the
                    // sheet's bottom padding inside the wrap-content ConstraintLayout.
                    Spacer(modifier = Modifier
                        .height(5.dp)
                        .constrainAs(divider){
                            top.linkTo(speed.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        })

                }
            }
        }
    }
}


/**
 * Lays out one settings row and makes the whole row clickable, with a ripple, through
 * customClickable. The modifier supplied by the caller comes first, so constraints and width set
 * by the bottom sheet apply to the entire row.
 */
@Composable
fun VideoSettingsItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    icon: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.customClickable(onClick, showRipple = true),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 12 dp vertical padding on the icon sets the row's height. Title, dot and value are
        // centred against it by the Row's vertical alignment.
        Image(painterResource(id = icon), contentDescription = null,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .padding(start = 15.dp)
        )

        HorizontalSpacer(width = 10.dp)
        PrimaryRegularText(
            text = title,
            fontSize = 14.sp,
            color = secondaryTextColor,
        )

        HorizontalSpacer(width = 15.dp)
        // A 4 dp grey circle separating the title from the value, with 15 dp on each side.
        Spacer(
            modifier = Modifier
                .size(4.dp)
                .clip(CircleShape)
                .background(greyColor)
        )

        HorizontalSpacer(width = 15.dp)
        // The value is drawn smaller and at half the title colour's alpha, so it reads as
        // secondary to the title.
        PrimaryRegularText(
            text = value,
            fontSize = 12.sp,
            color = secondaryTextColor.copy(alpha = 0.5f),
        )

    }
}
