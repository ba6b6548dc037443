/*
 * Shows FAQ videos in two ways: a horizontal row of icon-and-name items that reports the tapped
 * FAQ's id, and a full-screen player that treats one video as equal segments with story-style
 * progress bars. FaqSingleVideoView owns one ExoPlayer. The player's state listener sets the
 * shared startAnimation flag and closes the screen when playback ends. A once-per-second ticker
 * and left or right taps both change currentIndex, and each LinearIndicator reads it to draw its
 * bar. Lifecycle events pause, resume and release the player.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import io.fenmedor.R
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.ui.customViews.videoPlayer.CustomPlayerView
import io.fenmedor.core.ui.image.RoundImage
import io.fenmedor.core.ui.texts.PrimaryRegularText
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.darkGreyColor
import io.fenmedor.core.ui.theme.greenColor
import io.fenmedor.core.ui.theme.secondaryColor
import io.fenmedor.services.notifications.models.FaqVideoModel
import kotlin.math.roundToInt

@Composable
fun FaqsRowView(faqs : List<FaqVideoModel>, modifier: Modifier = Modifier, onFAQClicked: (String) -> Unit) {
    LazyRow(modifier = modifier){
        // Uses the count-based items overload, so each item is looked up by position in faqs.
        items(faqs.size) { i ->
            FAQListItem(faqs[i], onFAQClicked)
        }
    }
}

@Composable
fun FAQListItem(faq: FaqVideoModel, onFAQClicked: (String) -> Unit){
    Column(
        modifier = Modifier.padding(end = 16.dp)
            .width(70.dp)
            .clickable {
                // Passes only the id back, so the caller must resolve which FAQ to open.
                onFAQClicked(faq.id)
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally){
        RoundImage(faq.icon, modifier = Modifier.size(67.dp))
        Spacer(modifier = Modifier.height(5.dp))
        PrimaryRegularText(faq.name, fontSize = 10.sp, color = darkGreyColor, textAlign = TextAlign.Center)
    }
}

@Composable
fun FaqSingleVideoView(
    model: FaqVideoModel,
    closeActivity: () -> Unit,
) {
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Gives one segment's length in seconds, since later code multiplies it by 1000 to compare
    // with millisecond positions. For example, a duration of 30 with 3 segments gives 10.
    val singleVideoDuration = (model.duration / model.segmentsCount).roundToInt()
    var currentIndex by remember { mutableStateOf(0) }
    var startAnimation by remember { mutableStateOf(false) }

    // Builds the player only once per context, then adds the media item and prepares it.
    // Recompositions therefore reuse the same player and its listener.
    val exoPlayer = remember(context) {
        ExoPlayer.Builder(context)
            .build()
            .apply {
                addMediaItem(MediaItem.fromUri(model.videoLink))
                addListener(object : Player.Listener {
                    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // Is true only while the player is READY. Buffering sets it back to false,
                        // which shows the spinner and resets the active bar to empty.
                        startAnimation = playbackState == Player.STATE_READY
                        when (playbackState) {
                            Player.STATE_READY -> {
                                printLog("FAQPlayer", "STATE_READY")
                            }
                            Player.STATE_ENDED -> {
                                // Closes the screen when the whole video finishes, not when a
                                // single segment does.
                                closeActivity()
                                printLog("FAQPPlayer", "STATE_ENDED")
                            }
                        }
                    }
                })
                prepare()
            }
    }

    // Runs on every recomposition and sets the same values again each time.
    with(exoPlayer) {
        playWhenReady = true
        videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        repeatMode = Player.REPEAT_MODE_OFF
    }

    // Moves to the next segment once playback passes the end of the current one
    DisposableEffect(exoPlayer) {
        // Uses a main-thread Handler, so the ticker reads player position and changes Compose
        // state on the main thread.
        val handler = Handler(Looper.getMainLooper())
        val ticker = object : Runnable {
            override fun run() {
                // Checks whether playback has passed the end of the current segment. With
                // 10-second segments and currentIndex 0, the index moves to 1 once the position
                // reaches 10000 ms, and the next threshold becomes 20000 ms. Each tick advances at
                // most one segment, and an advance can lag the real boundary by up to a second.
                if (exoPlayer.currentPosition >= singleVideoDuration * (currentIndex + 1) * 1000)
                    currentIndex++
                handler.postDelayed(this, 1000)
            }
        }
        // Starts the first tick one second after the effect starts. The callback posts itself
        // again each time until onDispose removes it.
        handler.postDelayed(ticker, 1000)
        onDispose {
            handler.removeCallbacks(ticker)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The factory runs once, attaching the shared player to a view with its controller hidden
        // and disabled. All input goes through the tap handler instead.
        AndroidView(factory = {
            CustomPlayerView(context, R.layout.course_overview_video_player_controller).apply {
                hideController()
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                player = exoPlayer
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        }, Modifier.pointerInput(Unit) {
            // Taps on the left go back a segment, taps on the right go forward
            detectTapGestures(onTap = {
                if (it.x < 220) {
                    // On the first segment, a back tap hands control to the player's own
                    // seekToPrevious instead of changing the index.
                    if (currentIndex == 0) {
                        exoPlayer.seekToPrevious()
                    } else {
                        // Moves back one segment and seeks to that segment's start. With a
                        // duration of 30, 3 segments and currentIndex 2, the index becomes 1 and
                        // the player seeks to 10000 ms. This seek uses the unrounded segment
                        // length, unlike the ticker.
                        currentIndex--
                        exoPlayer.seekTo(
                            ((model.duration / model.segmentsCount) * currentIndex * 1000).toLong()
                        )
                    }
                }
                if (it.x > 440) {
                    // Indices run from 0 to segmentsCount - 1. A forward tap on the last segment
                    // first sets the index to segmentsCount and seeks to the full duration. Only a
                    // further tap at that index releases the player and closes the screen.
                    if (currentIndex == model.segmentsCount) {
                        exoPlayer.release()
                        closeActivity()
                    } else {
                        // Moves forward one segment and seeks to that segment's start, using the
                        // same formula as a back tap.
                        currentIndex++
                        exoPlayer.seekTo(
                            ((model.duration / model.segmentsCount) * currentIndex * 1000).toLong()
                        )
                    }
                }
            })
        })

        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .padding(horizontal = 15.dp)
                .align(Alignment.TopCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Puts a spacer before each bar and gives every bar weight 1, so all segments share
            // the row width equally.
            repeat(model.segmentsCount) { index ->
                val width = 3.dp
                Spacer(modifier = Modifier.width(width))
                // Passes one segment's length in milliseconds, so the active bar fills in step
                // with playback. Only the bar at currentIndex animates, and only while the player
                // is ready.
                LinearIndicator(
                    Modifier.weight(1f),
                    totalDuration = singleVideoDuration * 1000,
                    startAnimation = startAnimation && (index == currentIndex),
                    currentIndex,
                    index
                )
            }
        }

        // Shows the spinner whenever the player is not in the READY state, including before the
        // first frame.
        if (!startAnimation)
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center),
                color = colorPrimary
            )

        // Keys the observer on the lifecycle owner, so it is registered again only if the owner
        // changes. On dispose it is removed, so no stale observer stays attached.
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        exoPlayer.playWhenReady = true
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        exoPlayer.playWhenReady = false
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        // Releases the player when the owner is destroyed. After that, the player
                        // cannot be used again.
                        exoPlayer.release()
                    }

                    else -> {}
                }
            }
            owner.lifecycle.addObserver(observer)
            onDispose {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}

@Composable
fun LinearIndicator(
    modifier: Modifier,
    totalDuration: Int,
    startAnimation: Boolean,
    currentIndex: Int,
    index: Int
) {
    var progress by remember { mutableStateOf(0f) }
    // Sets the target again on every composition: 100 while this bar is active, 0 otherwise.
    progress = if (startAnimation) 100f else 0f
    // Uses a zero duration when the bar becomes inactive, so it snaps back to empty instead of
    // draining slowly.
    val progressAnimDuration = if (startAnimation) totalDuration else 0
    val progressAnimation by animateFloatAsState(
        progress, animationSpec = tween(
            durationMillis = progressAnimDuration,
            easing = LinearEasing
        )
    )
    // Segments before currentIndex show full, the active one follows the animation scaled from
    // 0–100 down to 0–1, and later ones show empty.
    LinearProgressIndicator(
        modifier = modifier
            .height(6.dp)
            .clip(RoundedCornerShape(2.dp)),
        color = secondaryColor,
        backgroundColor = Color.LightGray,
        progress = if (index < currentIndex) 1f else progressAnimation / 100
    )
}
