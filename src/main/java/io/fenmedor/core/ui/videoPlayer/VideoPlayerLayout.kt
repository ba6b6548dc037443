/*
 * Lays out a video screen in a ConstraintLayout: an external player, optional top-bar, main,
 * bottom and popup slots, a fullscreen back button, and settings, speed and quality sheets.
 * Fullscreen changes come either from the caller's fullscreenState or from the player's own
 * callback, and both go through onFullscreenToggle. That function updates the context, shows or
 * hides system bars, notifies the caller and finally sets the local state that switches the
 * player's constraints. The sheets are linked only through shared boolean states, and the chosen
 * speed is fed back into the player.
 */
package io.fenmedor.core.ui.videoPlayer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.media3.exoplayer.ExoPlayer
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable
import io.fenmedor.core.extensions.onFullscreenToggled
import io.fenmedor.features.doubtsolve.subViews.DoubtSolveVideoPlayer

/**
 * Each slot lambda runs in the ConstraintLayoutScope with a Modifier already constrained to its
 * place; a null slot is not composed. videoPlaying is shared with the caller: this layout writes
 * false when settings open and true when speed is used.
 */
@Composable
fun VideoPlayerLayout(
    modifier: Modifier = Modifier,
    videoURL: String? = null,

    onBackPressed: () -> Unit = {},

    mainContent: (@Composable ConstraintLayoutScope.(Modifier) -> Unit)? = null,
    topBarContent: (@Composable ConstraintLayoutScope.(Modifier) -> Unit)? = null,
    bottomContent: (@Composable ConstraintLayoutScope.(Modifier) -> Unit)? = null,
    popupsContent: (@Composable ConstraintLayoutScope.(Modifier) -> Unit)? = null,

    showQualitySettings: Boolean = false,
    alignmentCenter: Boolean = false,
    videoPlaying: MutableState<Boolean>,
    fullscreenState: Boolean = false,
    onFullscreenChanged: (Boolean) -> Unit = {},
    onPlayerChange: (ExoPlayer) -> Unit = {},
    onRewindButton: () -> Unit = {},
    onForwardButton: () -> Unit = {},
    onPlayingChanged: (Boolean) -> Unit = {},
) {
    val context = LocalContext.current
    val systemUi = rememberSystemUiController()

    // --- States ---
    val isFullscreen = remember { mutableStateOf(false) }
    // These flags are handed to the sheet composables as state objects rather than values, so
    // flipping one here shows the matching sheet.
    val showSettingsSheet = remember { mutableStateOf(false) }
    val showPlaybackSpeedSheet = remember { mutableStateOf(false) }
    // Starts at 1f and is passed to the player as playbackSpeed, so a new pick in the speed sheet
    // reaches the player on recomposition.
    val selectedSpeed = remember { mutableStateOf(1f) }
    val showQualitySheet = remember { mutableStateOf(false) }
    // Holds the quality label shown by the quality and settings sheets, starting with the medium
    // string; it is never passed to the player.
    val selectedSpeedLabel =
        remember { mutableStateOf(context.getString(R.string.quality_medium)) }

    // Runs on first composition and on every change of fullscreenState, so the initial false also
    // runs the toggle once and leaves system bars visible.
    LaunchedEffect(fullscreenState) {
        onFullscreenToggle(
            context = context,
            onFullscreenChanged = onFullscreenChanged,
            systemUiController = systemUi,
            fullscreenState = isFullscreen,
            isFullscreen = fullscreenState,
        )
    }
    // --- Layout ---
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        // backBtn is only constrained while fullscreen, when the back button is composed.
        val (
            backBtn,
            topBarRef,
            videoRef,
            contentRef,
            bottomRef,
        ) = createRefs()

        // fillToConstraints stretches the top bar between a 15dp start margin and a 20dp end
        // margin.
        topBarContent?.invoke(this, Modifier.constrainAs(topBarRef) {
            top.linkTo(parent.top, 5.dp)
            start.linkTo(parent.start, 15.dp)
            end.linkTo(parent.end, 20.dp)
            width = Dimension.fillToConstraints
        })

        // Main content fills the space from the player's bottom down to the bottom slot, or to the
        // parent when that slot is null. In fullscreen the player's bottom is the parent's bottom,
        // which leaves this region no room.
        mainContent?.invoke(this, Modifier.constrainAs(contentRef) {
            top.linkTo(videoRef.bottom)
            end.linkTo(parent.end, margin = 20.dp)
            start.linkTo(parent.start, margin = 20.dp)
            bottom.linkTo(if (bottomContent != null) bottomRef.top else parent.bottom)
            height = Dimension.fillToConstraints
        })

        bottomContent?.invoke(this, Modifier.constrainAs(bottomRef) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        })

        // Fullscreen pins all four sides and stretches the player. Otherwise its top sits under
        // the top bar, or under the parent when there is none. With alignmentCenter the extra
        // bottom link centers it between top and parent bottom. The player's own fullscreen
        // requests go through the same toggle as the parameter, and its settings button pauses
        // playback before opening the settings sheet.
        DoubtSolveVideoPlayer(
            modifier =
                Modifier.constrainAs(videoRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    if (alignmentCenter) bottom.linkTo(parent.bottom)
                    if (isFullscreen.value) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    } else {
                        if (topBarContent == null) {
                            top.linkTo(parent.top)
                        } else {
                            top.linkTo(topBarRef.bottom)
                        }
                    }
                },
            url = videoURL,
            fullscreen = isFullscreen.value,
            videoPlaying = videoPlaying.value,
            playbackSpeed = selectedSpeed.value,
            onRewindButton = onRewindButton,
            onForwardButton = onForwardButton,
            onPlayingChanged = onPlayingChanged,
            onFullscreenChanged = { fullscreenStatus ->
                onFullscreenToggle(
                    context = context,
                    onFullscreenChanged = onFullscreenChanged,
                    systemUiController = systemUi,
                    fullscreenState = isFullscreen,
                    isFullscreen = fullscreenStatus,
                )
            },
            onSettingsClicked = {
                videoPlaying.value = false
                showSettingsSheet.value = true
            },
            onPlayerChange = onPlayerChange,
        )

        // --- Fullscreen Back Button ---
        if (isFullscreen.value) {
            // Composed after the player so it draws above it, inset 15dp from the player's
            // top-start corner.
            VideoOverlayBackButton(modifier = Modifier.constrainAs(backBtn) {
                start.linkTo(videoRef.start, margin = 15.dp)
                top.linkTo(videoRef.top, margin = 15.dp)
            }, onBackPressed = onBackPressed)
        }

        // --- Bottom Sheets ---
        PlaybackSpeedBottomSheet(
            showSheet = showPlaybackSpeedSheet,
            selectedSpeed = selectedSpeed.value,
            onPlaybackSpeedChanged = {
                videoPlaying.value = true
                selectedSpeed.value = it
            },
        )

        // Picking a quality only updates the label; the speed sheet above, in contrast, also sets
        // videoPlaying to true.
        VideoQualityBottomSheet(
            showSheet = showQualitySheet,
            selectedQuality = selectedSpeedLabel.value,
            onQualityChanged = {
                selectedSpeedLabel.value = it
            }
        )


        // The two variants differ only in quality: with showQualitySettings the sheet also gets
        // the current label and a handler that opens the quality sheet. In both, opening the speed
        // sheet sets videoPlaying to true, undoing the pause set when settings opened.
        if (showQualitySettings) {
            VideoSettingsBottomSheet(
                state = showSettingsSheet,
                qualityValue = selectedSpeedLabel.value,
                speedValue = selectedSpeed.value,
                onPlaybackSpeedClicked = {
                    showPlaybackSpeedSheet.value = true
                    videoPlaying.value = true
                },
                onQualityClicked = { showQualitySheet.value = true }
            )
        } else {
            VideoSettingsBottomSheet(
                state = showSettingsSheet,
                speedValue = selectedSpeed.value,
                onPlaybackSpeedClicked = {
                    showPlaybackSpeedSheet.value = true
                    videoPlaying.value = true
                },
            )
        }

        // Popups come last with an unconstrained Modifier, so they are drawn above every other
        // child.
        popupsContent?.invoke(this, Modifier)
    }
}

/**
 * Draws a 34dp circle of 55% black with a white-tinted back icon padded 10dp, and sends clicks to
 * onBackPressed.
 */
@Composable
fun VideoOverlayBackButton(modifier: Modifier = Modifier, onBackPressed: () -> Unit) {
    Box(
        modifier = modifier
            .size(34.dp)
            .clip(CircleShape)
            .background(Color.Black.copy(alpha = 0.55f))
            .customClickable(onClick = onBackPressed),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier.padding(10.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

/**
 * Each flag takes the inverse of isFullscreen, so entering fullscreen hides the status bar, the
 * navigation bar and the system bars together, and leaving shows them again.
 */
private fun onFullscreenSystemUi(
    systemUiController: SystemUiController,
    isFullscreen: Boolean
) {
    systemUiController.isStatusBarVisible = !isFullscreen
    systemUiController.isNavigationBarVisible = !isFullscreen
    systemUiController.isSystemBarsVisible = !isFullscreen
}

/**
 * Steps run in this order: the context extension, the system bars, the caller's callback, and last
 * the local state. That final write recomposes the layout into or out of the fullscreen
 * constraints and the back button.
 */
private fun onFullscreenToggle(
    context: Context,
    onFullscreenChanged: (Boolean) -> Unit,
    systemUiController: SystemUiController,
    fullscreenState: MutableState<Boolean>,
    isFullscreen: Boolean,
) {
    context.onFullscreenToggled(isFullscreen)
    onFullscreenSystemUi(systemUiController, isFullscreen)
    onFullscreenChanged(isFullscreen)
    fullscreenState.value = isFullscreen
}
