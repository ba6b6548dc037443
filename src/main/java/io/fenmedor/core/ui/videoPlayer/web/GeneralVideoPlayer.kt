/*
 * Shows a dismissible video popup driven by a GeneralVideoPlayerState, built on VideoPlayerLayout
 * with a top bar holding a close button. The system back press and the close button run the same
 * routine: leave fullscreen first, then hide the popup, and only then pass the press to the
 * caller. While playing, the popup keeps the player's last reported position and, when the player
 * leaves composition, passes it to the state's dispose callback in whole seconds.
 */
package io.fenmedor.core.ui.videoPlayer.web

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.exoplayer.ExoPlayer

import io.fenmedor.R
import io.fenmedor.core.extensions.SimpleAnimatedVisibility
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.ui.button.PrimaryIconButton
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.videoPlayer.VideoPlayerLayout

@Composable
fun GeneralVideoPlayerPopup(
    modifier: Modifier = Modifier,
    state: GeneralVideoPlayerState,
    fullscreen: Boolean = false,
    onFullscreenChanged: (Boolean) -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // Holds milliseconds from the latest onPlayerChange call, or 0 when that call gets a null
    // player.
    var currentPosition by remember { mutableStateOf(0L) }
    val videoPlaying = remember {
        mutableStateOf(false)
    }

    // No enabled flag is given, so this handler takes every back press while the popup is
    // composed, even when it is hidden, and onBackClicked then passes it on to onBackPressed.
    BackHandler {
        onBackClicked(fullscreen, onFullscreenChanged, state, onBackPressed)
    }

    SimpleAnimatedVisibility(
        visible = state.visible,
        modifier = modifier,
    ) {
        // On dispose the position is cut down to whole seconds by integer division, so 83500 ms is
        // reported as 83.
        GeneralVideoPlayer(
            modifier
                .background(Color.Black),
            url = state.url,
            fullscreen = fullscreen,
            onFullscreenChanged = onFullscreenChanged,
            onDismissClick = {
                onBackClicked(fullscreen, onFullscreenChanged, state, onBackPressed)
            },
            videoPlaying = videoPlaying,
            onPlayerChange = {
                currentPosition = it?.currentPosition ?: 0L
            },
            onPlayerDispose = {
                state.onPlayerDispose((currentPosition / 1000).toInt())
                printLog("onPlayerDispose", (currentPosition / 1000))
            },
        )
    }
}

/**
 * Each press undoes one level only: a fullscreen visible popup first drops to windowed, a second
 * press hides it, and a third reaches onBackPressed.
 */
private fun onBackClicked(
    fullscreen: Boolean,
    onFullscreenChanged: (Boolean) -> Unit,
    state: GeneralVideoPlayerState,
    onBackPressed: () -> Unit
) {
    // Hiding works by swapping in a new state with visible set to false, not by changing the
    // current one.
    if (fullscreen) onFullscreenChanged(false)
    else if (state.visible) PopupState.showGeneralVideoPlayer(GeneralVideoPlayerState(false))
    else onBackPressed()
}

@Composable
fun GeneralVideoPlayer(
    modifier: Modifier = Modifier,
    url: String,
    fullscreen: Boolean,
    onFullscreenChanged: (Boolean) -> Unit,
    onDismissClick: () -> Unit,
    videoPlaying: MutableState<Boolean>,
    onPlayerChange: (ExoPlayer?) -> Unit = {},
    onPlayerDispose: () -> Unit = {},
) {
    VideoPlayerLayout(
        modifier = modifier,
        videoURL = url,
        onBackPressed = onDismissClick,
        topBarContent = { topBarModifier ->
            GeneralVideoPlayerTopBar(topBarModifier, onDismissClick)
        },
        videoPlaying = videoPlaying,
        fullscreenState = fullscreen,
        onFullscreenChanged = onFullscreenChanged,
        onPlayerChange = onPlayerChange,
    )
    // With the Unit key this effect is set up once, and its onDispose runs only when this player
    // leaves composition, not when url or fullscreen change.
    DisposableEffect(Unit) {
        onDispose {
            onPlayerDispose()
        }
    }
}

@Composable
fun GeneralVideoPlayerTopBar(
    modifier: Modifier,
    onDismissClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The cross button takes the same dismiss path as the back press.
        PrimaryIconButton(
            iconTint = Color.White,
            onClick = onDismissClick,
            iconId = R.drawable.ic_cross_new,
        )
    }
}
