/*
 * Shows one test-prep video lesson: it loads the lesson by id, then its playback source, like and
 * bookmark state, related lessons and topic, and passes them to the shared player and content
 * layouts. All screen state lives in remembered Compose values inside the composable. The private
 * helpers hold no state; they receive getter and setter lambdas and subscribe to the view model's
 * LiveData against the screen's lifecycle owner. The first load runs fetchVideoLesson, which calls
 * fetchVideoData and also loads related videos and the topic; picking another lesson reruns only
 * fetchVideoData. Lifecycle resume and pause, and each lesson switch, report start and end events
 * with the last known position.
 */
package io.fenmedor.features.videolectures.testprep.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.startShareIntent
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.lectures.ui.LectureVideoPlayerLayout
import io.fenmedor.features.videolectures.TestPrepLectureUIViewModel
import io.fenmedor.features.videolectures.ui.VideoLectureContentLayout
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.videolectures.models.VideoLessonAddReactionModel
import io.fenmedor.services.videolectures.models.VideoLessonBookmarkModel

/**
 * Entry composable. The other composables only read the values held here, and the lambdas passed
 * down are the only writers.
 */
@Composable
fun TestPrepVideoLectureScreen(viewModel: TestPrepLectureUIViewModel, videoLessonId: String?, onBackPressed: () -> Unit) {

    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current
    // Starts as false until the view model's LiveData emits. It decides whether back leaves
    // fullscreen or leaves the screen.
    val fullscreen by viewModel.fullscreenLiveData.observeAsState(false)

    // The lesson being played. It starts as null, and every helper returns early while it is still
    // null.
    var selectedLesson by remember { mutableStateOf<VideoLessonModel?>(null) }
    var likeStatus by remember { mutableStateOf(LikeStatusModel.NONE) }
    var relatedVideos by remember { mutableStateOf<RequestResponse<List<VideoLessonModel>>?>(null) }
    var topic by remember { mutableStateOf<TopicModel?>(null) }
    // Null until a URL response for the selected lesson arrives. The player receives it directly.
    var mediaSource by remember { mutableStateOf<HlsMediaSource?>(null) }
    // Playback position in milliseconds. Only the player listener below writes it, so end events
    // send the last reported position rather than a live reading.
    var currentPosition by remember { mutableStateOf(0L) }
    // Kept as the MutableState object itself, not a delegated value, because the player layout
    // receives the state holder.
    val isPlaying = remember { mutableStateOf(false) }
    var isBookmarked by remember { mutableStateOf(false) }

    // Keyed on the lifecycle owner, so the observer is re-registered if the owner changes. It
    // reads selectedLesson and currentPosition when each event fires, not when it is registered,
    // because the lambda captures the state objects.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Returning to the foreground counts as a new start for the current lesson. The
                // lesson may be null before loading finishes.
                Lifecycle.Event.ON_RESUME -> viewModel.videoStartEvent(videoLessonModel = selectedLesson)
                Lifecycle.Event.ON_PAUSE -> viewModel.videoEndEvent(videoLessonModel = selectedLesson, currentPosition = currentPosition)
                else -> {}
            }
        }
        // The observer must be removed in onDispose, or it would keep reporting events after the
        // screen leaves composition.
        lifecycle.lifecycle.addObserver(observer)

        onDispose {
            lifecycle.lifecycle.removeObserver(observer)
        }
    }

    // Keyed on Unit, so this runs once when the screen enters composition. A later change to
    // videoLessonId does not restart it.
    LaunchedEffect(Unit) {
        fetchVideoLesson(
            videoLessonId = videoLessonId,
            viewModel = viewModel,
            lifecycleOwner = lifecycle,
            selectedLesson = { selectedLesson },
            onChangeSelectedLesson = { selectedLesson = it },
            onChangeLikeStatus = { likeStatus = it },
            context = context,
            onChangeMediaSource = { mediaSource = it },
            onIsBookmarked = { isBookmarked = it },
            onRelatedVideosFetch = { relatedVideos = it },
            onTopicFetch = { topic = it }
        )
    }

    // The system back button and the layout's back arrow both go through onBackClicked, so both
    // leave fullscreen first.
    BackHandler {
        onBackClicked(viewModel, onBackPressed, fullscreen)
    }

    // A lesson tap from the player's list or the content list skips locked lessons, ends tracking
    // for the old lesson, then refetches video data. The player listener turns the position into
    // seconds, for example 125,400 ms becomes 125, and skips the update while no lesson is
    // selected.
    LectureVideoPlayerLayout(
        modifier = Modifier.fillMaxSize(),
        videos = relatedVideos?.data ?: emptyList(),
        currentVideoIndexInList = viewModel.getIndexOfVideoById(
            list = relatedVideos?.data,
            lesson = selectedLesson
        ),
        setCurrentVideo = { lesson ->
            if (lesson.isLocked) return@LectureVideoPlayerLayout
            viewModel.videoEndEvent(selectedLesson, currentPosition)
            selectedLesson = lesson
            fetchVideoData(
                viewModel = viewModel,
                lifecycleOwner = lifecycle,
                selectedLesson = { selectedLesson },
                onChangeLikeStatus = { likeStatus = it },
                context = context,
                onChangeMediaSource = { mediaSource = it },
                onIsBookmarked = { isBookmarked = it })
        },
        onIsPlaying = {
            viewModel.onIsVideoPlayingChangedEvent(it)
        },
        mediaSource = mediaSource,
        videoTitle = topic?.name.orEmpty(),
        onNavigateBack = {
            onBackClicked(viewModel, onBackPressed, fullscreen)
        },
        content = { contentModifier ->
            VideoLectureContentLayout(
                modifier = contentModifier,
                topic = topic,
                currentVideoIndexInList = viewModel.getIndexOfVideoById(relatedVideos?.data, selectedLesson),
                isBookMarked = isBookmarked,
                selectedVideoLesson = selectedLesson,
                onChangeLesson = {
                    if (it.isLocked) {
                        // A locked lesson only shows this message and returns, so the current
                        // video keeps playing and no end event is sent.
                        context.shortToast("Unlock karnay k liye buy karein")
                        return@VideoLectureContentLayout
                    }

                    viewModel.videoEndEvent(selectedLesson, currentPosition)

                    viewModel.onLectureVideoSelectedEvent(chapter = "ecat", subject = topic?.subjectName.orEmpty(), video_unique_id = it.id, video_name = it.name)
                    selectedLesson = it
                    fetchVideoData(
                        viewModel = viewModel,
                        lifecycleOwner = lifecycle,
                        selectedLesson = { selectedLesson },
                        onChangeLikeStatus = { likeStatus = it },
                        context = context,
                        onChangeMediaSource = { mediaSource = it },
                        onIsBookmarked = { isBookmarked = it })
                },
                onLikeClick = { onVideoReaction(viewModel, lifecycle, selectedLesson, { likeStatus = it }, true) },
                onDislikeClick = { onVideoReaction(viewModel, lifecycle, selectedLesson, { likeStatus = it }, false) },
                onBookmarkClick = {
                    onBookmarkClick(viewModel, isBookmarked, lifecycle, selectedLesson, { isBookmarked = it })
                },
                onShareClick = { onShareClick(viewModel, lifecycle, selectedLesson, context) },
                likeStatus = likeStatus,
                lessons = relatedVideos,
            )
        },
        isVideoLecture = true,
        isPlaying = isPlaying,
        setPlayerListener = { exoPlayer ->
            if (selectedLesson == null) return@LectureVideoPlayerLayout
            currentPosition = exoPlayer?.currentPosition ?: 0L
            // Progress is kept in seconds, the unit of the lesson's duration.
            viewModel.updateWatchedTime((currentPosition / 1000).toInt(), selectedLesson!!)
        },
        isFullScreen = fullscreen,
        setFullScreen = { viewModel.setFullscreenState(it) },
        onVideoBackward = { viewModel.onVideoBackwardEvent() },
        onVideoForward = { viewModel.onVideoForwardEvent() },
        onPlayNext = { viewModel.onVideoPlayNextEvent(videoType = "Lecture") },
        onChangeQuality = { quality -> viewModel.onVideoChangeQualityEvent(videoType = "Lecture", quality = quality) },
        onChangePlaySpeed = { speed -> viewModel.onVideoChangeSpeedEvent(videoType = "Lecture", speed = speed) },
    )
}

/**
 * Runs the first load. Each emission of the lesson LiveData sets the selected lesson and then
 * starts every dependent fetch.
 */
private fun fetchVideoLesson(
    videoLessonId: String?,
    viewModel: TestPrepLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedLesson: () -> VideoLessonModel?,
    onChangeSelectedLesson: (VideoLessonModel?) -> Unit,
    onChangeLikeStatus: (LikeStatusModel) -> Unit,
    context: Context,
    onChangeMediaSource: (HlsMediaSource?) -> Unit,
    onIsBookmarked: (Boolean) -> Unit,
    onRelatedVideosFetch: (RequestResponse<List<VideoLessonModel>>?) -> Unit,
    onTopicFetch: (TopicModel?) -> Unit,
) {
    // A null id is sent as an empty string. Each new emission repeats all the fetches below.
    viewModel.getVideoLesson(videoLessonId.orEmpty()).observe(lifecycleOwner) {
        onChangeSelectedLesson(it.data)
        fetchVideoData(
            viewModel = viewModel,
            lifecycleOwner = lifecycleOwner,
            selectedLesson = selectedLesson,
            onChangeLikeStatus = onChangeLikeStatus,
            context = context,
            onChangeMediaSource = onChangeMediaSource,
            onIsBookmarked = onIsBookmarked
        )
        // Reads through the getter, so it sees the lesson stored just above. Passing the old value
        // instead would send null on the first load.
        fetchRelatedVideos(viewModel, lifecycleOwner, selectedLesson()) { videos ->
            onRelatedVideosFetch(videos)
        }
        fetchTopic(viewModel, lifecycleOwner, selectedLesson()) { topicModel ->
            onTopicFetch(topicModel)
        }
    }
}

/**
 * Does nothing without a lesson. Every response, including Loading and Error, is handed to the
 * caller as is, and the content layout receives it whole.
 */
private fun fetchRelatedVideos(
    viewModel: TestPrepLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    currentLecture: VideoLessonModel?,
    onRelatedVideosFetch: (RequestResponse<List<VideoLessonModel>>) -> Unit,
) {
    currentLecture ?: return
    viewModel.getRelatedVideosForSelectedVideoWithVideoURL(currentLecture).observe(lifecycleOwner) {
        onRelatedVideosFetch(it)
    }
}

/**
 * Needs both a lesson and a non-empty topic id. Without either, the topic and the player title
 * stay empty.
 */
private fun fetchTopic(
    viewModel: TestPrepLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    currentLecture: VideoLessonModel?,
    onTopicFetch: (TopicModel?) -> Unit,
) {
    currentLecture ?: return
    if (currentLecture.topicID.isEmpty()) return

    viewModel.getTopic(currentLecture.topicID).observe(lifecycleOwner) {
        // Only success updates the topic. Loading and Error leave the previous value in place.
        if (it is RequestResponse.Success) {
            onTopicFetch(it.data)
        }
    }
}

/**
 * Loads everything that depends on the selected lesson: its reaction, its playback source and its
 * saved state. Switching lessons calls only this.
 */
private fun fetchVideoData(
    viewModel: TestPrepLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedLesson: () -> VideoLessonModel?,
    onChangeLikeStatus: (LikeStatusModel) -> Unit,
    context: Context,
    onChangeMediaSource: (HlsMediaSource) -> Unit,
    onIsBookmarked: (Boolean) -> Unit
) {
    // A null reaction in a success response becomes NONE, so the UI never shows an unset like
    // state.
    getReactionStatus(viewModel, lifecycleOwner, selectedLesson()) { likeStatus ->
        onChangeLikeStatus(likeStatus ?: LikeStatusModel.NONE)
    }
    // Passes the getter rather than the lesson, so fetchVideoUrl can check which lesson is
    // selected when the response arrives.
    fetchVideoUrl(viewModel, lifecycleOwner, selectedLesson, context = context) { mediaSource ->
        onChangeMediaSource(mediaSource)
    }
    getSavedStatus(viewModel, lifecycleOwner, selectedLesson(), onChangeLikeStatus, onIsBookmarked)
}

/**
 * Loads the bookmark flag for the lesson.
 */
private fun getSavedStatus(
    viewModel: TestPrepLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedLesson: VideoLessonModel?,
    onChangeLikeStatus: (LikeStatusModel) -> Unit,
    onIsBookmarked: (Boolean) -> Unit,
) {
    selectedLesson ?: return
    viewModel.getSavedStatus(selectedLesson).observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Error -> {
                // On error this resets the like status, not the bookmark, so the bookmark keeps
                // its previous value.
                onChangeLikeStatus(LikeStatusModel.NONE)
            }

            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> {
                // A success with no data counts as not bookmarked.
                onIsBookmarked(it.data ?: false)
            }
        }
    }
}

/**
 * Loads the like status for the lesson. Errors report NONE and Loading is ignored.
 */
private fun getReactionStatus(
    viewModel: TestPrepLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedLesson: VideoLessonModel?,
    setReactionValue: (LikeStatusModel?) -> Unit,
) {
    selectedLesson ?: return
    viewModel.geVideoLessonLikeStatus(selectedLesson).observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Error -> {
                setReactionValue(LikeStatusModel.NONE)
            }

            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> {
                setReactionValue(it.data)
            }
        }
    }
}

/**
 * Turns the lesson's URL response into a playable HLS source.
 */
private fun fetchVideoUrl(
    viewModel: TestPrepLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedLesson: () -> VideoLessonModel?,
    context: Context,
    onMediaSourceFetch: (HlsMediaSource) -> Unit,
) {
    // Captures the lesson at request time, so the stale-response check below can compare against
    // it.
    val lesson = selectedLesson() ?: return
    viewModel.getVideoUrl(lesson).observe(lifecycleOwner) { videoUrlResponse ->
        when (videoUrlResponse) {
            is RequestResponse.Success -> {
                // A response for a lesson that is no longer selected is ignored.
                if (selectedLesson() != lesson) return@observe
                // Reports the lesson that is selected when the URL arrives
                viewModel.videoStartEvent(selectedLesson())
                // A success with no data still builds a source, from an empty URL.
                onMediaSourceFetch(getSignedMediaSource(context, videoUrlResponse.data.orEmpty()))
            }

            is RequestResponse.Error -> {
                // Errors are only logged, so the player keeps whatever source it had.
                printLog("fetchVideoUrl", videoUrlResponse.data)
            }

            is RequestResponse.Loading -> {}
        }
    }
}

/**
 * Every HTTP request made by this source carries the same Cookie header, including requests for
 * playlists and segments that the URL itself does not sign.
 */
private fun getSignedMediaSource(context: Context, videoUrl: String): HlsMediaSource {
    val signedCookie = getSignedCookie(videoUrl)
    // Cross-protocol redirects are allowed, so an http to https redirect from the server is
    // followed rather than failing.
    val dataSourceFactory = DefaultHttpDataSource.Factory()
        .setDefaultRequestProperties(mapOf("Cookie" to signedCookie))
        .setAllowCrossProtocolRedirects(true)

    // DefaultDataSource sends http(s) URIs through the cookie-bearing factory and reads other URI
    // schemes itself.
    return HlsMediaSource.Factory(DefaultDataSource.Factory(context, dataSourceFactory))
        .createMediaSource(MediaItem.fromUri(videoUrl))
}

// Builds the CloudFront signed cookies from the query parameters of the signed URL
private fun getSignedCookie(videoUrl: String): String {
    // Only the query string of the signed URL is used. Each value is read by its parameter name.
    val uri = Uri.parse(videoUrl)
    val policy = uri.getQueryParameter("Policy")
    val signature = uri.getQueryParameter("Signature")
    val keyPairId = uri.getQueryParameter("Key-Pair-Id")

    return "CloudFront-Policy=$policy;CloudFront-Key-Pair-Id=$keyPairId;CloudFront-Signature=$signature;"
}

/**
 * Sends a like when isLike is true and a dislike otherwise. The UI changes only on success, to the
 * status the server returns, so an error leaves the previous status shown.
 */
private fun onVideoReaction(
    viewModel: TestPrepLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedLesson: VideoLessonModel?,
    setReactionValue: (LikeStatusModel) -> Unit,
    isLike: Boolean,
) {
    selectedLesson ?: return
    // Each tap creates a new request and a new observer.
    viewModel.addVideoLessonReaction(VideoLessonAddReactionModel(videoLesson = selectedLesson, isLiked = isLike)).observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Error -> {}
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> {
                setReactionValue(LikeStatusModel.toModel(it.data))
            }
        }
    }
}

/**
 * Asks to flip the bookmark by sending the opposite of the current flag.
 */
private fun onBookmarkClick(
    viewModel: TestPrepLectureUIViewModel,
    isSaved: Boolean,
    lifecycleOwner: LifecycleOwner,
    lecture: VideoLessonModel?,
    onIsSavedUpdate: (Boolean) -> Unit,
) {
    lecture ?: return
    // For example, with isSaved false this sends true.
    viewModel.saveVideoLesson(VideoLessonBookmarkModel(lecture, !isSaved)).observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Error -> {}
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> {
                // The UI takes the server's answer rather than assuming the flip worked. A null
                // answer counts as not saved, and an error changes nothing.
                onIsSavedUpdate(it.data ?: false)
            }
        }
    }
}

/**
 * Needs a lesson with a non-null id, otherwise it does nothing.
 */
private fun onShareClick(viewModel: TestPrepLectureUIViewModel, lifecycleOwner: LifecycleOwner, lecture: VideoLessonModel?, context: Context) {
    lecture ?: return
    val lectureId = lecture.id ?: return

    // The share event is recorded before the link request, so it is logged even when the link
    // fetch fails.
    viewModel.onVideoShareClickEvent()

    viewModel.getShareLink(lectureId).observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Error -> context.shortToast("Unable to share lesson, please try again!")
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> {
                shareVideoLesson(context, it.data)
            }
        }
    }
}

/**
 * Called only with a successful response. A null or blank link still counts as a failure.
 */
private fun shareVideoLesson(context: Context, link: String?) {
    if (link.isNullOrBlank()) {
        context.shortToast("Unable to share, please try again!")
        return
    }

    // The link goes on its own line after the fixed message text.
    val message = "Check out this amazing video lesson on the Brightpath app!\n$link"
    context.startShareIntent(subject = "Share lesson video with your friends", body = message, title = "Share lesson video with your friends")
}

/**
 * Back closes fullscreen first. Only a back press while not fullscreen calls the caller's
 * onBackPressed.
 */
private fun onBackClicked(viewModel: TestPrepLectureUIViewModel, onBackPressed: () -> Unit, isFullscreen: Boolean) {
    if (isFullscreen) {
        viewModel.setFullscreenState(false)
        return
    } else {
        onBackPressed()
    }
}
