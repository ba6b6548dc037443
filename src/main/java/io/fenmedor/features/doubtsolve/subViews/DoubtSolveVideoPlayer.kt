/*
 * Shows video on the doubt-solve screen by handing every argument unchanged to the shared
 * FenmedorVideoPlayer, which does the actual playback. Content comes from either a url or a
 * prebuilt mediaSource, both null by default.
 */
package io.fenmedor.features.doubtsolve.subViews

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.BaseMediaSource
import io.fenmedor.core.ui.videoPlayer.FenmedorVideoPlayer

/**
 * Suppresses the opt-in lint error that the Media3 types used in this signature would otherwise
 * raise.
 */
@SuppressLint("UnsafeOptInUsageError")
@Composable
fun DoubtSolveVideoPlayer(
    modifier: Modifier = Modifier,
    url: String? = null,
    mediaSource: BaseMediaSource? = null,
    fullscreen: Boolean = false,
    videoPlaying: Boolean = true,
    playbackSpeed: Float = 1f,
    onFullscreenChanged: (Boolean) -> Unit,
    onSettingsClicked: () -> Unit,
    onPlayerChange: (ExoPlayer) -> Unit
    ,onRewindButton: () ->Unit = {}
    ,onForwardButton: () -> Unit = {}
    ,onPlayingChanged: (Boolean) -> Unit = {}
) {
    // Arguments are passed by name, so the order of onPlayingChanged, onRewindButton and
    // onForwardButton here, unlike the signature, changes nothing.
    FenmedorVideoPlayer(
        modifier = modifier,
        url = url,
        mediaSource = mediaSource,
        fullscreen = fullscreen,
        videoPlaying = videoPlaying,
        playbackSpeed = playbackSpeed,
        onFullscreenChanged = onFullscreenChanged,
        onSettingsClicked = onSettingsClicked,
        onPlayerChange = onPlayerChange,
        onPlayingChanged = onPlayingChanged,
        onRewindButton = onRewindButton,
        onForwardButton = onForwardButton
    )
}
