/*
 * Shows a bottom sheet popup that plays a course overview video with Media3 ExoPlayer inside a
 * Compose layout, sliding in and out as the state's visibility changes. The player is built inside
 * the animated content, and its listener drives an isPlaying flag that shows a loading spinner
 * over the video. A lifecycle observer pauses, resumes and releases the player. Fullscreen is
 * entered from the player view's own button, which flips the local layout flag and reports it to
 * the caller. A true fullScreenState passed back in calls the view's fullscreen handler again on
 * later updates.
 */
package io.fenmedor.core.ui.popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import io.fenmedor.R
import io.fenmedor.core.extensions.heightBy
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.ui.customViews.videoPlayer.CustomPlayerView
import io.fenmedor.core.ui.texts.PrimaryMediumText
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.greyColor
import io.fenmedor.core.ui.theme.secondaryTextColor

@Composable
fun CourseOverviewBottomSheet(state: CourseOverviewState, fullScreenState: Boolean, onFullScreenChanged: (Boolean) -> Unit) {
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Stays false until the player reports STATE_READY, so the spinner covers the video while it
    // is idle or buffering.
    var isPlaying by remember { mutableStateOf(false) }
    // Changed only by the player view's fullscreen button listener. When true, the header texts,
    // bottom spacer, paddings, card offset and corner rounding all drop out, so the video fills
    // the card.
    var isFullScreen by remember { mutableStateOf(false) }

    // Dismissing passes the whole state to onDismiss. If that callback is null, dismissing does
    // nothing.
    PopupBaseLayout(state.visible, onDismiss = { state.onDismiss?.invoke(state) }, contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(
            state.visible,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            // Keyed on context only, so a later change to state.overviewVideoUrl does not rebuild
            // the player, and the URL from the first composition keeps playing. Because it lives
            // inside the AnimatedVisibility content, the player is created again each time the
            // sheet reappears after fully leaving composition.
            val exoPlayer = remember(context) {
                ExoPlayer.Builder(context).build().apply {
                    val mediaItem = MediaItem.fromUri(state.overviewVideoUrl)
                    addMediaItem(mediaItem)
                    prepare()

                    addListener(object : Player.Listener {
                        // STATE_ENDED has no branch, so isPlaying keeps its last value when the
                        // video finishes.
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            when (playbackState) {
                                Player.STATE_IDLE -> isPlaying = false
                                Player.STATE_BUFFERING -> isPlaying = false
                                Player.STATE_READY -> isPlaying = true
                            }
                        }
                    })

                    // Set after prepare, so playback starts by itself as soon as the player
                    // reaches STATE_READY.
                    playWhenReady = true
                }
            }

            // In normal mode the 20dp offset shifts the card down, and the 15dp rounding applies
            // only to its visible top edge area. In fullscreen both are 0.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = if (isFullScreen) 0.dp else 20.dp),
                shape = RoundedCornerShape(if (isFullScreen) 0.dp else 15.dp),
                backgroundColor = Color.White
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (!isFullScreen) {
                        PrimaryMediumText(
                            text = "About this course",
                            modifier = Modifier.padding(start = 20.dp, top = 24.dp),
                            fontSize = 18.sp,
                            color = secondaryTextColor
                        )

                        // Shows totalHours followed by a trailing space, with no unit added here.
                        PrimaryRegularText(
                            text = state.totalHours + " ",
                            modifier = Modifier.padding(start = 20.dp, top = 5.dp),
                            fontSize = 12.sp,
                            color = secondaryTextColor
                        )

                        // A blank description shows no text, so no empty padded line is left under
                        // the hours.
                        if (state.courseDescription.isNotBlank()) {
                            PrimaryRegularText(
                                text = state.courseDescription,
                                modifier = Modifier.padding(start = 20.dp, top = 5.dp, end = 20.dp),
                                fontSize = 12.sp,
                                color = greyColor
                            )
                        }
                    }

                    Box(
                        modifier = Modifier
                            .padding(top = if (isFullScreen) 0.dp else 15.dp)
                            .padding(horizontal = if (isFullScreen) 0.dp else 20.dp)
                    ) {
                        // The factory runs once, so the listener set there keeps writing to the
                        // same remembered isFullScreen. The update block runs on each
                        // recomposition, and while fullScreenState is true it calls
                        // onFullScreenButtonClicked(true) every time.
                        AndroidView(
                            modifier = Modifier
                                .heightBy(!isFullScreen, 200.dp)
                                .fillMaxWidth(),
                            factory = {
                                CustomPlayerView(
                                    context,
                                    R.layout.course_overview_video_player_controller
                                ).apply {
                                    player = exoPlayer
                                    // The lambda parameter shadows the outer state. Here it is the
                                    // Boolean fullscreen flag, not CourseOverviewState.
                                    setFullscreenButtonClickListener { state ->
                                        printLog("setFullscreenButtonClickListener", state)
                                        isFullScreen = state
                                        onFullScreenChanged.invoke(state)
                                    }
                                    useController = true
                                    // RESIZE_MODE_FILL stretches the video to the view's bounds
                                    // and ignores its aspect ratio.
                                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                                }
                            },
                            update = {
                                if (fullScreenState) {
                                    it.onFullScreenButtonClicked(true)
                                }
                            }
                        )

                        // Keyed on Unit, so it runs once per entry into composition. Its onDispose
                        // releases the player when the sheet content leaves, for example after the
                        // exit animation ends.
                        DisposableEffect(Unit) {
                            onDispose {
                                // Reset so a recreated player starts with the spinner showing
                                // until it is ready again.
                                isPlaying = false
                                exoPlayer.release()
                            }
                        }

                        // Drawn after the AndroidView in the same Box, so it sits centered on top
                        // of the video.
                        if (!isPlaying) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(50.dp),
                                color = colorPrimary
                            )
                        }
                    }

                    // Gives bottom space under the video only in normal mode. It is dropped in
                    // fullscreen so the video reaches the card edge.
                    if (!isFullScreen) {
                        Spacer(modifier = Modifier.height(40.dp))
                    }
                }
            }

            // Manage Lifecycle events.
            DisposableEffect(owner) {
                // Keeps playback in step with the host lifecycle. Pausing clears playWhenReady
                // without losing position, and resuming sets it again so playback continues.
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            exoPlayer.playWhenReady = true
                        }
                        Lifecycle.Event.ON_PAUSE -> {
                            exoPlayer.playWhenReady = false
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // This release and the one in the composition DisposableEffect can
                            // both run for the same player.
                            exoPlayer.release()
                        }
                        else -> {}
                    }
                }
                // Re-registered whenever the lifecycle owner changes, since the effect is keyed on
                // it.
                owner.lifecycle.addObserver(observer)

                onDispose {
                    // Removing the observer on dispose stops the old owner's lifecycle from
                    // driving a player that is no longer shown.
                    owner.lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
