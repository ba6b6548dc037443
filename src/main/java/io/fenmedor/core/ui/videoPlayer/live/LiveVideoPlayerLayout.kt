/*
 * Lays out a live video player screen in a ConstraintLayout, placing optional top bar, main,
 * bottom and popup slots around the player. Fullscreen can be changed by the caller's
 * fullscreenState flag or by the player's own button, and both paths go through
 * onFullscreenToggle. That function updates the context, the system bars, the caller's callback
 * and the local isFullscreen state. The local state then decides whether the player fills the
 * parent or sits under the top bar. The caller owns videoPlaying, and the layout only sets it to
 * false when the video ends.
 */
package io.fenmedor.core.ui.videoPlayer.live

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import io.fenmedor.core.extensions.onFullscreenToggled
import io.fenmedor.core.ui.videoPlayer.VideoOverlayBackButton

@Composable
fun LiveVideoPlayerLayout(
    modifier: Modifier = Modifier,
    videoURL: String? = null,
    onBackPressed: (() -> Unit)? = null,
    mainContent: (@Composable ConstraintLayoutScope.(modifier: Modifier) -> Unit)? = null,
    topBarContent: (@Composable ConstraintLayoutScope.(modifier: Modifier) -> Unit)? = null,
    bottomContent: (@Composable ConstraintLayoutScope.(modifier: Modifier) -> Unit)? = null,
    popupsContent: (@Composable ConstraintLayoutScope.(modifier: Modifier) -> Unit)? = null,
    videoPlaying: MutableState<Boolean>,
    fullscreenState: Boolean = false,
    onFullscreenChanged: (Boolean) -> Unit = {},
    onRewindButton: () -> Unit = {},
    onForwardButton: () -> Unit = {},
    onPlayingChanged: (Boolean) -> Unit = {}
) {

    val localContext = LocalContext.current
    val systemUiController = rememberSystemUiController()
    // Starts false whatever fullscreenState is; the LaunchedEffect below runs on first composition
    // and sets it, so with fullscreenState = true the first frame is laid out non-fullscreen.
    val isFullscreen = remember { mutableStateOf(false) }

    // Keyed on fullscreenState, so it reruns only when the caller's flag changes. A toggle from
    // the player button leaves this key unchanged.
    LaunchedEffect(fullscreenState) {
        onFullscreenToggle(
            context = localContext,
            onFullscreenChanged = onFullscreenChanged,
            controller = systemUiController,
            fullscreen = isFullscreen,
            toggle = fullscreenState
        )
    }

    ConstraintLayout(
        modifier
            .fillMaxSize()
    ) {
        // videoCardLayout anchors the back button overlay.
        val (videoCardLayout, topBarContentLayout, videoLayout, mainContentLayout, bottomContentLayout) = createRefs()

        topBarContent?.invoke(
            this@ConstraintLayout,
            Modifier.constrainAs(topBarContentLayout) {
                top.linkTo(parent.top, margin = 5.dp)
                start.linkTo(parent.start, margin = 15.dp)
                end.linkTo(parent.end, margin = 20.dp)
                width = Dimension.fillToConstraints
            }
        )

        mainContent?.invoke(
            this@ConstraintLayout,
            Modifier.constrainAs(mainContentLayout) {
                // Main content spans from the player's bottom to the bottom slot's top, or to the
                // parent bottom without one. fillToConstraints makes its height exactly that gap.
                top.linkTo(videoLayout.bottom)
                end.linkTo(parent.end, margin = 20.dp)
                start.linkTo(parent.start, margin = 20.dp)
                bottom.linkTo(if (bottomContent != null) bottomContentLayout.top else parent.bottom)
                height = Dimension.fillToConstraints
            }
        )

        bottomContent?.invoke(
            this@ConstraintLayout, Modifier.constrainAs(bottomContentLayout) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        )

        FenmedorLiveVideoPlayer(
            modifier = Modifier.constrainAs(videoLayout) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // In fullscreen the player is pinned to all four parent edges. Because it is
                // composed after the slots, it draws over them. Otherwise it keeps its own size
                // below the top bar or parent top.
                if (isFullscreen.value) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                } else {
                    top.linkTo(if (topBarContent != null) topBarContentLayout.bottom else parent.top)
                }
            },
            videoURL = videoURL,
            isFullScreen = isFullscreen.value,
            isPlaying = videoPlaying.value,
            onFullScreenButtonClick = {
                onFullscreenToggle(
                    context = localContext,
                    onFullscreenChanged = onFullscreenChanged,
                    controller = systemUiController,
                    fullscreen = isFullscreen,
                    toggle = it
                )
            },
            onVideoEnd = {
                videoPlaying.value = false
            },
            onChangePlayingState = onPlayingChanged,
            onForwardButtonClick = onForwardButton,
            onRewindButtonClick = onRewindButton
        )

        // Offset 15 dp from the player's top-start corner, so the button follows the player into
        // fullscreen.
        if (onBackPressed != null) {
            VideoOverlayBackButton(
                modifier = Modifier.constrainAs(videoCardLayout) {
                    start.linkTo(videoLayout.start, 15.dp)
                    top.linkTo(videoLayout.top, 15.dp)
                },
                onBackPressed = onBackPressed
            )
        }

        // Gets an unconstrained Modifier, so popups sit at the parent's top-start unless they
        // position themselves.
        popupsContent?.invoke(
            this@ConstraintLayout,
            Modifier
        )

    }

}

/**
 * All three bar settings get the same inverted value, so bars are hidden exactly when fullscreen
 * is true.
 */
private fun onFullscreenSystemUi(controller: SystemUiController, isFullscreen: Boolean) {
    controller.isStatusBarVisible = !isFullscreen
    controller.isNavigationBarVisible = !isFullscreen
    controller.isSystemBarsVisible = !isFullscreen
}

/**
 * The local state is written last, after the context, system bars and callback have been updated.
 * Repeating the current value reruns every step.
 */
private fun onFullscreenToggle(
    context: Context,
    onFullscreenChanged: (Boolean) -> Unit,
    controller: SystemUiController,
    fullscreen: MutableState<Boolean>,
    toggle: Boolean
) {
    context.onFullscreenToggled(toggle)
    onFullscreenSystemUi(controller, toggle)
    onFullscreenChanged(toggle)
    fullscreen.value = toggle
}
