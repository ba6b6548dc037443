/*
 * Offers the live player as a thin call to ExoVideoView with renamed parameters.
 */
package io.fenmedor.core.ui.videoPlayer.live

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.fenmedor.core.ui.videoPlayer.ExoVideoView

/**
 * The live class player: plays [videoURL] while [isPlaying]. The full screen button asks for the
 * other state, the end of the stream is reported, and so are playing changes and the rewind and
 * forward buttons.
 */
@Composable
fun FenmedorLiveVideoPlayer(
    modifier: Modifier = Modifier,
    videoURL: String?,
    isFullScreen: Boolean,
    isPlaying: Boolean,
    onFullScreenButtonClick: (Boolean) -> Unit,
    onVideoEnd: () -> Unit,
    onChangePlayingState: (Boolean) -> Unit,
    onForwardButtonClick: () -> Unit = {},
    onRewindButtonClick: () -> Unit = {},
) {
    // No media source, speed or player callback is passed, so playback uses the url at
    // ExoVideoView's default speed of 1, and the caller never sees the ExoPlayer instance. Unlike
    // the main player, end of playback is passed on.
    ExoVideoView(
        modifier = modifier,
        url = videoURL,
        fullscreen = isFullScreen,
        playing = isPlaying,
        onFullscreenClick = onFullScreenButtonClick,
        onPlayingChanged = onChangePlayingState,
        onEnded = onVideoEnd,
        onRewind = onRewindButtonClick,
        onForward = onForwardButtonClick,
    )
}
