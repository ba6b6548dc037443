/*
 * Builds a Media3 player in Compose. ExoVideoView owns an ExoPlayer tied to the url or media
 * source and wraps it in a ForwardingPlayer that reports seek-button presses. FenmedorVideoPlayer
 * sizes the player and overlays a settings icon. The caller drives playing and speed through
 * parameters, which effects copy into the player, and hears back through callbacks for the player
 * instance, playing changes, end of playback and full screen clicks.
 */
package io.fenmedor.core.ui.videoPlayer

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.ui.PlayerView
import io.fenmedor.R
import io.fenmedor.core.extensions.customClickable

/**
 * The app's video player: plays [url] (or [mediaSource]) while [videoPlaying], at
 * [playbackSpeed], with the player's own controls. Its full screen button reports the wanted
 * state, its rewind and forward buttons are reported before they seek, and the settings icon
 * opens the caller's settings.
 */
@SuppressLint("UnsafeOptInUsageError")
@Composable
fun FenmedorVideoPlayer(
    modifier: Modifier = Modifier,
    url: String? = null,
    mediaSource: BaseMediaSource? = null,
    fullscreen: Boolean = false,
    videoPlaying: Boolean = true,
    playbackSpeed: Float = 1f,
    onFullscreenChanged: (Boolean) -> Unit,
    onSettingsClicked: () -> Unit = {},
    onPlayerChange: (ExoPlayer) -> Unit = {},
    onPlayingChanged: (Boolean) -> Unit = {},
    onRewindButton: () -> Unit = {},
    onForwardButton: () -> Unit = {},
) {
    // Outside full screen the player keeps a 16:9 box; in full screen it fills the one it is given.
    Box(modifier = if (fullscreen) modifier else modifier.fillMaxWidth().aspectRatio(16 / 9f)) {
        // The end-of-playback callback is a no-op here, so this player does not report completion.
        ExoVideoView(
            modifier = Modifier.fillMaxSize(),
            url = url,
            mediaSource = mediaSource,
            fullscreen = fullscreen,
            playing = videoPlaying,
            playbackSpeed = playbackSpeed,
            onFullscreenClick = onFullscreenChanged,
            onPlayer = onPlayerChange,
            onPlayingChanged = onPlayingChanged,
            onEnded = {},
            onRewind = onRewindButton,
            onForward = onForwardButton,
        )
        // Drawn after the video inside the Box, so it sits above the player view in the top-end
        // corner.
        Image(
            painter = painterResource(R.drawable.ic_player_settings),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(12.dp)
                .size(24.dp)
                .customClickable(onClick = onSettingsClicked),
        )
    }
}

/** An ExoPlayer in a PlayerView, kept for as long as this stays composed. */
@SuppressLint("UnsafeOptInUsageError")
@Composable
internal fun ExoVideoView(
    modifier: Modifier,
    url: String?,
    mediaSource: BaseMediaSource? = null,
    fullscreen: Boolean,
    playing: Boolean,
    playbackSpeed: Float = 1f,
    onFullscreenClick: (Boolean) -> Unit,
    onPlayer: (ExoPlayer) -> Unit = {},
    onPlayingChanged: (Boolean) -> Unit,
    onEnded: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
) {
    val context = LocalContext.current
    // The listener is built once per player, so it reads these holders to reach the newest
    // callbacks rather than those of the first composition.
    val playingChanged = rememberUpdatedState(onPlayingChanged)
    val ended = rememberUpdatedState(onEnded)
    // A change of url or mediaSource builds a fresh player, and the DisposableEffect below
    // releases the old one. A mediaSource wins over url. With neither, or with a blank url, the
    // player is prepared with nothing to play.
    val exoPlayer = remember(url, mediaSource) {
        ExoPlayer.Builder(context).build().apply {
            if (mediaSource != null) setMediaSource(mediaSource)
            else if (!url.isNullOrBlank()) setMediaItem(MediaItem.fromUri(url))
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) = playingChanged.value(isPlaying)
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_ENDED) ended.value()
                }
            })
            prepare()
        }
    }
    // The view gets this wrapper rather than the player itself. Its rewind and forward buttons
    // therefore pass through the overrides, which call the callback before the seek happens.
    val shownPlayer = remember(exoPlayer) {
        object : ForwardingPlayer(exoPlayer) {
            override fun seekBack() {
                onRewind()
                super.seekBack()
            }

            override fun seekForward() {
                onForward()
                super.seekForward()
            }
        }
    }
    // Runs once for each new player, so the caller learns of every rebuilt instance.
    LaunchedEffect(exoPlayer) { onPlayer(exoPlayer) }
    // Keyed on the player as well, so a rebuilt player picks up the current playing flag.
    LaunchedEffect(exoPlayer, playing) { exoPlayer.playWhenReady = playing }
    LaunchedEffect(exoPlayer, playbackSpeed) { exoPlayer.playbackParameters = PlaybackParameters(playbackSpeed) }
    // Releases the player when it is replaced or when this leaves composition.
    DisposableEffect(exoPlayer) { onDispose { exoPlayer.release() } }

    // The click listener is set only once, in factory, so it reads this holder. With fullscreen
    // false, a click reports true.
    val fullscreenNow = rememberUpdatedState(fullscreen)
    // factory runs once per view. update runs on recomposition: it points the view at the current
    // wrapper after a rebuild and keeps the full screen icon in step with fullscreen.
    AndroidView(
        modifier = modifier,
        factory = {
            PlayerView(it).apply {
                player = shownPlayer
                setFullscreenButtonClickListener { onFullscreenClick(!fullscreenNow.value) }
            }
        },
        update = {
            it.player = shownPlayer
            it.setFullscreenButtonState(fullscreen)
        },
    )
}
