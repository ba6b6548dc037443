/*
 * Runs one ExoPlayer for the lecture screen and draws its controls, while the caller keeps the
 * video list, current index, fullscreen flag and play flag. The player is created once and fed by
 * mediaSource through a keyed effect. While playing, it is polled every second, and it is released
 * when the composable leaves. Seek, speed and quality act on the player first and then report
 * through their callbacks. Choosing another lesson only calls setCurrentVideo, leaving the caller
 * to pass the next mediaSource.
 */
package io.fenmedor.features.lectures.ui

import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import io.fenmedor.core.extensions.onFullscreenToggled
import io.fenmedor.services.academics.models.VideoLessonModel
import kotlinx.coroutines.delay

/**
 * Tapping the speed button steps through this list in order and wraps: 1x, 1.25x, 1.5x, 2x, 0.75x,
 * then 1x again. Index 0 matches the player's normal speed.
 */
private val playbackSpeeds = listOf(1f, 1.25f, 1.5f, 2f, 0.75f)

// Labels of the quality button and the largest video height each allows; Auto lifts the limit.
private val qualities = listOf("Auto" to Int.MAX_VALUE, "720p" to 720, "480p" to 480, "360p" to 360)

/**
 * The lecture player: an ExoPlayer playing mediaSource with back, seek, play/pause, next, speed,
 * quality and fullscreen controls, the lesson strip overlay in fullscreen, and content under the
 * player outside fullscreen. While it plays, the player is handed to setPlayerListener every second
 * so the caller can read its position.
 */
@OptIn(UnstableApi::class)
@Composable
fun LectureVideoPlayerLayout(
    modifier: Modifier = Modifier,
    videos: List<VideoLessonModel>,
    setCurrentVideo: (VideoLessonModel) -> Unit,
    onIsPlaying: (Boolean) -> Unit,
    currentVideoIndexInList: Int,
    videoTitle: String,
    mediaSource: MediaSource?,
    onNavigateBack: () -> Unit,
    content: @Composable (Modifier) -> Unit,
    bottomSheet: @Composable () -> Unit = {},
    isVideoLecture: Boolean = true,
    isPlaying: MutableState<Boolean>,
    setPlayerListener: (ExoPlayer?) -> Unit,
    isFullScreen: Boolean,
    setFullScreen: (Boolean) -> Unit,
    onVideoBackward: () -> Unit = {},
    onVideoForward: () -> Unit = {},
    onChangePlaySpeed: (Float) -> Unit = {},
    onChangeQuality: (String) -> Unit = {},
    onPlayNext: () -> Unit = {},
) {
    val context = LocalContext.current
    // remember keeps one player for as long as this composable stays in the composition; the
    // DisposableEffect below releases it.
    val player = remember { ExoPlayer.Builder(context).build() }
    val speedIndex = remember { mutableStateOf(0) }
    val qualityIndex = remember { mutableStateOf(0) }
    val overlayVisible = remember { mutableStateOf(false) }
    // rememberUpdatedState lets the long-lived listener and polling loop call the newest callbacks
    // without restarting the effects that hold them.
    val currentOnIsPlaying = rememberUpdatedState(onIsPlaying)
    val currentPlayerListener = rememberUpdatedState(setPlayerListener)

    // Keyed on the remembered player, so the listener is added once; on dispose it is removed
    // before the player is released.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                // The shared flag follows the player itself, so the Play/Pause label also changes
                // when playback stops or starts on its own.
                isPlaying.value = playing
                currentOnIsPlaying.value(playing)
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }

    // A new source replaces the one playing; none stops playback.
    LaunchedEffect(mediaSource) {
        // stop plus clearMediaItems leaves nothing to resume; a new source is prepared and
        // playWhenReady starts it once buffered.
        if (mediaSource == null) {
            player.stop()
            player.clearMediaItems()
        } else {
            player.setMediaSource(mediaSource)
            player.prepare()
            player.playWhenReady = true
        }
    }

    LaunchedEffect(mediaSource) {
        // mediaSource is fixed within one run of this effect, so the loop ends only when the key
        // changes or the composable leaves, which cancels delay; a null source skips it.
        while (mediaSource != null) {
            delay(1000)
            if (player.isPlaying) currentPlayerListener.value(player)
        }
    }

    LaunchedEffect(isFullScreen) {
        // Runs on first composition too; leaving fullscreen hides the lesson strip so it starts
        // closed when fullscreen returns.
        context.onFullscreenToggled(isFullScreen)
        if (!isFullScreen) overlayVisible.value = false
    }

    fun playNext() {
        // getOrNull ends the call on the last video: at index 4 of 5 videos it looks for index 5,
        // finds nothing, and neither callback runs.
        val next = videos.getOrNull(currentVideoIndexInList + 1) ?: return
        onPlayNext()
        setCurrentVideo(next)
    }

    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Outside fullscreen the height follows a 16:9 ratio, e.g. 360dp wide gives 202.5dp
            // tall.
            Box(
                modifier = if (isFullScreen) Modifier.fillMaxSize() else Modifier
                    .fillMaxWidth()
                    .aspectRatio(16 / 9f)
            ) {
                // The PlayerView is built once with its own controller off, since the rows below
                // draw the controls; update reattaches the player on recomposition.
                AndroidView(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black),
                    factory = { PlayerView(it).apply { useController = false } },
                    update = { it.player = player }
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PlayerButton("Back", "playerBack") { onNavigateBack() }
                    Text(
                        text = videoTitle,
                        color = Color.White,
                        fontSize = 14.sp,
                        maxLines = 1,
                        modifier = Modifier.weight(1f)
                    )
                    if (isVideoLecture && isFullScreen) {
                        PlayerButton("Lessons", "playerLessons") { overlayVisible.value = true }
                    }
                }
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(Color.Black.copy(alpha = 0.4f)),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PlayerButton("-10s", "playerBackward") {
                        player.seekBack()
                        onVideoBackward()
                    }
                    // The label reads the isPlaying state while the tap checks player.isPlaying
                    // directly, so the action matches the player even before the state updates.
                    PlayerButton(if (isPlaying.value) "Pause" else "Play", "playerPlayPause") {
                        if (player.isPlaying) player.pause() else player.play()
                    }
                    PlayerButton("+10s", "playerForward") {
                        player.seekForward()
                        onVideoForward()
                    }
                    if (isVideoLecture) {
                        PlayerButton("Next", "playerNext") { playNext() }
                    }
                    // The label shows the current speed; a tap advances first. For example, from
                    // 0.75x at index 4, (4 + 1) % 5 gives 0, so 1x is applied and reported.
                    PlayerButton("${playbackSpeeds[speedIndex.value]}x", "playerSpeed") {
                        speedIndex.value = (speedIndex.value + 1) % playbackSpeeds.size
                        val speed = playbackSpeeds[speedIndex.value]
                        player.setPlaybackSpeed(speed)
                        onChangePlaySpeed(speed)
                    }
                    // Advances and wraps the same way: from 360p at index 3, (3 + 1) % 4 gives
                    // Auto, whose Int.MAX_VALUE height lifts the cap; buildUpon keeps other track
                    // settings.
                    PlayerButton(qualities[qualityIndex.value].first, "playerQuality") {
                        qualityIndex.value = (qualityIndex.value + 1) % qualities.size
                        val (label, height) = qualities[qualityIndex.value]
                        player.trackSelectionParameters = player.trackSelectionParameters
                            .buildUpon()
                            .setMaxVideoSize(Int.MAX_VALUE, height)
                            .build()
                        onChangeQuality(label)
                    }
                    PlayerButton(if (isFullScreen) "Exit" else "Full", "playerFullscreen") {
                        setFullScreen(!isFullScreen)
                    }
                }
                if (isFullScreen) {
                    // Picking a lesson closes the overlay and hands it to setCurrentVideo without
                    // calling onPlayNext, unlike the Next button.
                    VideoOverlayList(
                        visible = overlayVisible.value,
                        selectedIndex = currentVideoIndexInList,
                        videoLessons = videos,
                        onClose = { overlayVisible.value = false },
                        onVideoSelected = { _, lesson ->
                            overlayVisible.value = false
                            setCurrentVideo(lesson)
                        }
                    )
                }
            }
            if (!isFullScreen) {
                // weight(1f) gives the content all height left under the player.
                content(Modifier.weight(1f))
            }
        }
        // Drawn last in the outer Box, so the bottom sheet lies over the player and content.
        bottomSheet()
    }
}

@Composable
private fun PlayerButton(label: String, tag: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.testTag(tag).padding(horizontal = 2.dp)) {
        Text(text = label, color = Color.White, fontSize = 12.sp)
    }
}
