/*
 * Shows a video lecture as a Compose screen: it loads one lesson by id, then fetches that lesson's
 * playback URL, reaction, bookmark, tickets, related lessons, topic and subject. The screen keeps
 * its state in remembered MutableState holders and passes them to top-level helpers, which write
 * into them from LiveData callbacks, so each reply recomposes the player layout. Control goes from
 * the LaunchedEffect to fetchVideoLesson, then to fetchVideoData and the other fetchers; switching
 * lessons runs the same fetchers again. Order matters when switching: endLessonWatch must run
 * while the old lesson and position are still set, and the fetchers must run after the new lesson
 * is assigned, because each one reads selectedVideoLesson and returns early when it is null. A
 * lifecycle observer sends a start report on resume and ends the current watch on pause.
 */
package io.fenmedor.features.videolectures.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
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
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheet
import io.fenmedor.features.courses.coursejourney.subViews.CourseUpgradeBottomSheetState
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.lectures.ui.LectureVideoPlayerLayout
import io.fenmedor.features.videolectures.coursejourney.ui.CourseJourneyLectureUIViewModel
import io.fenmedor.services.academics.models.SubjectModel
import io.fenmedor.services.academics.models.TopicModel
import io.fenmedor.services.academics.models.VideoLessonModel
import io.fenmedor.services.monetization.models.UserTicketsModel
import io.fenmedor.services.videolectures.models.VideoLecturesExceptionType
import io.fenmedor.services.videolectures.models.VideoLessonAddReactionModel
import io.fenmedor.services.videolectures.models.VideoLessonBookmarkModel
import io.fenmedor.services.videolectures.models.VideoLessonFeedbackModel

/**
 * Every holder below is created through remember, so it keeps its value across recompositions but
 * is reset when the screen leaves composition. The helpers get the holders themselves, not their
 * values, so replies that arrive later still update what the screen shows.
 */
@Composable
fun VideoLectureScreen(
    viewModel: CourseJourneyLectureUIViewModel,
    videoLessonId: String?,
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Reads false until the LiveData emits. The back handling uses the value taken at this
    // composition.
    val fullscreenLiveData by viewModel.fullscreenLiveData.observeAsState(false)

    val userTickets = remember { mutableStateOf<UserTicketsModel?>(null) }
    val selectedVideoLesson = remember { mutableStateOf<VideoLessonModel?>(null) }
    val likeStatus = remember { mutableStateOf(LikeStatusModel.NONE) }
    val relatedVideoLessons = remember { mutableStateOf<RequestResponse<List<VideoLessonModel>>?>(null) }
    val topic = remember { mutableStateOf<TopicModel?>(null) }
    val subject = remember { mutableStateOf<SubjectModel?>(null) }
    // A null value means there is nothing to play. fetchVideoUrl sets it on success and clears it
    // on error, and ON_RESUME treats a non-null value as proof that a video was loaded.
    val hlsMediaSource = remember { mutableStateOf<HlsMediaSource?>(null) }
    val paywallVisible = remember { mutableStateOf(false) }
    val isPlaying = remember { mutableStateOf(false) }
    val isBookMarked = remember { mutableStateOf(false) }
    // Player position in milliseconds, written by the player listener. endLessonWatch reads it and
    // then resets it to 0.
    val currentPlayingVideoPosition = remember { mutableStateOf(0L) }

    // The effect is keyed on lifecycleOwner. If the owner changes, onDispose removes the old
    // observer before a new one is added, so the screen never has two observers reporting at once.
    DisposableEffect(lifecycleOwner) {
        // Reports start/end of the current video as the screen resumes and pauses
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // A start is reported on resume only when a source exists. A resume that comes
                    // before the URL loads, or after a paywall error, sends nothing. The first
                    // start for a lesson comes from fetchVideoUrl.
                    if (hlsMediaSource.value != null) {
                        selectedVideoLesson.value?.let { viewModel.videoStartEvent(it) }
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    // The lesson's watch ends on every pause, as when the user leaves, using the
                    // last position saved by the player listener.
                    endLessonWatch(viewModel, selectedVideoLesson.value, currentPlayingVideoPosition)
                }

                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The key is Unit, so this runs once each time the screen enters composition. A later change
    // to videoLessonId does not trigger a new load.
    LaunchedEffect(Unit) {
        fetchVideoLesson(
            viewModel,
            videoLessonId,
            lifecycleOwner,
            selectedVideoLesson,
            likeStatus,
            userTickets,
            context,
            hlsMediaSource,
            subject,
            paywallVisible,
            isBookMarked,
            relatedVideoLessons,
            topic
        )
    }

    // Catches the system back gesture and applies the same rule as the on-screen back button:
    // leave fullscreen first, navigate back only after that.
    BackHandler {
        onBackClicked(viewModel, onBackPressed, fullscreenLiveData)
    }

    // The video list stays empty until the related-lessons fetch succeeds. Both lesson-switch
    // callbacks end the old watch before they assign the new lesson. Only onChangeLesson also
    // fetches the topic again, so after setCurrentVideo the title keeps the previous topic. In the
    // paywall sheet, upgrade hides the sheet and then opens the package action. Dismiss leaves
    // fullscreen, hides the sheet and navigates back.
    LectureVideoPlayerLayout(
        modifier = Modifier.fillMaxSize(),
        videos = relatedVideoLessons.value?.data ?: emptyList(),
        setCurrentVideo = { video ->
            endLessonWatch(viewModel, selectedVideoLesson.value, currentPlayingVideoPosition)

            selectedVideoLesson.value = video
            fetchVideoData(
                viewModel,
                lifecycleOwner,
                selectedVideoLesson,
                likeStatus,
                userTickets,
                context,
                hlsMediaSource,
                subject,
                paywallVisible,
                isBookMarked
            )
        },
        onIsPlaying = { isPlaying ->
            viewModel.onIsVideoPlayingChangedEvent(isPlaying)
        },
        currentVideoIndexInList = viewModel.getIndexOfVideoById(
            list = relatedVideoLessons.value?.data,
            lesson = selectedVideoLesson.value
        ),
        videoTitle = topic.value?.name ?: "",
        mediaSource = hlsMediaSource.value,
        onNavigateBack = {
            onBackClicked(viewModel, onBackPressed, fullscreenLiveData)
        },
        content = { modifier ->
            VideoLectureContentLayout(
                modifier = modifier,
                topic = topic.value,
                currentVideoIndexInList = viewModel.getIndexOfVideoById(
                    list = relatedVideoLessons.value?.data,
                    lesson = selectedVideoLesson.value
                ),
                isBookMarked = isBookMarked.value,
                userTicketsModel = userTickets.value,
                selectedVideoLesson = selectedVideoLesson.value,
                onChangeLesson = { video ->
                    endLessonWatch(viewModel, selectedVideoLesson.value, currentPlayingVideoPosition)

                    selectedVideoLesson.value = video
                    fetchTopic(viewModel, lifecycleOwner, selectedVideoLesson, topic)
                    fetchVideoData(
                        viewModel,
                        lifecycleOwner,
                        selectedVideoLesson,
                        likeStatus,
                        userTickets,
                        context,
                        hlsMediaSource,
                        subject,
                        paywallVisible,
                        isBookMarked
                    )
                },
                onDislikeClick = {
                    onVideoReaction(viewModel, lifecycleOwner, selectedVideoLesson, likeStatus, false)
                },
                onLikeClick = {
                    onVideoReaction(viewModel, lifecycleOwner, selectedVideoLesson, likeStatus, true)
                },
                onUpgradeClick = VideoLectureOpenPackageAction(context, topic),
                onBookmarkClick = {
                    onBookmarkClick(viewModel, isBookMarked, lifecycleOwner, selectedVideoLesson)
                },
                onShareClick = {
                    onShareClick(viewModel, lifecycleOwner, selectedVideoLesson, context)
                },
                onSendComment = { text ->
                    onSendComment(viewModel, lifecycleOwner, selectedVideoLesson, context, text)
                },
                likeStatus = likeStatus.value,
                lessons = relatedVideoLessons.value
            )
        },
        bottomSheet = {
            CourseUpgradeBottomSheet(
                state = CourseUpgradeBottomSheetState(
                    visible = paywallVisible.value,
                    isLimitPopup = true,
                    subjectName = subject.value?.name ?: "",
                    type = CourseUpgradeBottomSheetState.Type.VIDEO_LECTURES,
                    onUpgradeClick = {
                        paywallVisible.value = false
                        VideoLectureOpenPackageAction(context, topic).invoke()
                    },
                    onNotNowClick = VideoLecturePaywallNotNowAction(onBackPressed, viewModel, paywallVisible),
                    onDismiss = {
                        viewModel.setFullscreenState(false)

                        paywallVisible.value = false
                        onBackPressed()
                    }
                )
            )
        },
        isVideoLecture = true,
        isPlaying = isPlaying,
        setPlayerListener = { exoPlayer ->
            if(selectedVideoLesson.value != null) {
                // Updated only while a lesson is selected. A null player counts as position 0.
                currentPlayingVideoPosition.value = exoPlayer?.currentPosition ?: 0L

                // Progress is kept in seconds, the unit of the lesson's duration.
                viewModel.updateWatchedTime(
                    ((exoPlayer?.currentPosition ?: 0L) / 1000).toInt(),
                    selectedVideoLesson.value!!
                )
            }
        },
        isFullScreen = fullscreenLiveData,
        setFullScreen = {
            viewModel.setFullscreenState(it)
        },
        onVideoBackward = {
            viewModel.onVideoBackwardEvent()
        },
        onVideoForward = {
            viewModel.onVideoForwardEvent()
        },
        onChangePlaySpeed = { speed ->
            viewModel.onVideoChangeSpeedEvent(
                videoType = "lecture",
                speed = speed
            )
        },
        onChangeQuality = { quality ->
            viewModel.onVideoChangeQualityEvent(
                videoType = "Lecture",
                quality = quality
            )
        },
        onPlayNext = {
            viewModel.onVideoPlayNextEvent(
                videoType = "Lecture"
            )
        },
    )
}

/**
 * Ends the watch of a lesson the user changes or leaves: its end event, and its watched time saved
 * (in seconds, as the player listener saves it). The position then starts again for the next lesson.
 */
private fun endLessonWatch(
    viewModel: CourseJourneyLectureUIViewModel,
    lesson: VideoLessonModel?,
    position: MutableState<Long>
) {
    // The end event receives the lesson, even when it is null, and the position in milliseconds.
    // The watched time is saved only for a non-null lesson, truncated to whole seconds: 125,900 ms
    // becomes 125. The reset means that if a pause is followed by a lesson change, the second call
    // reports 0 instead of repeating the old position.
    viewModel.videoEndEvent(lesson, position.value)
    lesson?.let { viewModel.updateWatchedTime((position.value / 1000).toInt(), it) }
    position.value = 0L
}

/**
 * Reads the Policy, Signature and Key-Pair-Id query parameters from the signed playlist URL and
 * turns them into a Cookie header value. getSignedMediaSource sends that header on every request
 * its data source makes, not only on the URL that carries the parameters.
 */
private fun getSignedCookie(url: String): String {
    val uri = Uri.parse(url)
    val policy = uri.getQueryParameter("Policy")
    val signature = uri.getQueryParameter("Signature")
    val keyPairId = uri.getQueryParameter("Key-Pair-Id")

    // The result is name=value pairs joined by ';', with a trailing ';'. For example,
    // ?Policy=P&Signature=S&Key-Pair-Id=K gives
    // CloudFront-Policy=P;CloudFront-Key-Pair-Id=K;CloudFront-Signature=S;. getQueryParameter
    // returns the values already decoded.
    val cookie = "CloudFront-Policy=" + policy +
            ";CloudFront-Key-Pair-Id=" + keyPairId +
            ";CloudFront-Signature=" + signature + ";"

    return cookie
}

private fun getSignedMediaSource(
    context: Context,
    url: String
): HlsMediaSource {
    // The cookie becomes a default request property, so it is attached to the playlist request and
    // to every segment request. Cross-protocol redirects, such as http to https, are followed,
    // which Media3 does not do by default.
    val dataSourceFactory: DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory().setDefaultRequestProperties(
        mapOf(
            "Cookie" to getSignedCookie(url)
        )
    ).setAllowCrossProtocolRedirects(true)

    // DefaultDataSource sends http(s) URIs to the cookie-carrying factory and handles other
    // schemes itself. The cookie is computed once from this URL, so a new URL needs a new source.
    return HlsMediaSource.Factory(
        DefaultDataSource.Factory(
            context,
            dataSourceFactory
        ),
    ).createMediaSource(MediaItem.fromUri(url))
}

/**
 * With no selected lesson, nothing is requested. A Success with null data and any Error both set
 * NONE. Loading keeps the previous status on screen.
 */
private fun getReactionStatus(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    videoReactionStatus: MutableState<LikeStatusModel>,
) {
    val videoLesson = selectedVideoLesson.value ?: return

    // Because the observer is tied to lifecycleOwner, LiveData delivers only while the owner is at
    // least started and removes the observer when the owner is destroyed.
    viewModel.geVideoLessonLikeStatus(videoLesson).observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Loading -> {}

            is RequestResponse.Success -> {
                videoReactionStatus.value = response.data ?: LikeStatusModel.NONE
            }

            is RequestResponse.Error -> {
                videoReactionStatus.value = LikeStatusModel.NONE
            }
        }
    }
}

/**
 * A Success sets the bookmark flag, with null counting as false. On Error the bookmark flag keeps
 * its previous value and the like status is reset to NONE.
 */
private fun getSavedStatus(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    videoReactionStatus: MutableState<LikeStatusModel>,
    isBookMarked: MutableState<Boolean>
) {
    val videoLesson = selectedVideoLesson.value ?: return

    viewModel.getSavedStatus(videoLesson).observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Loading -> {}

            is RequestResponse.Success -> {
                isBookMarked.value = response.data ?: false
            }

            is RequestResponse.Error -> {
                videoReactionStatus.value = LikeStatusModel.NONE
            }
        }
    }
}

/**
 * A Success replaces the tickets even when its data is null. An Error leaves the previous tickets
 * in place. The subject id may arrive as an empty string.
 */
private fun getTickets(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    userTickets: MutableState<UserTicketsModel?>,
    subjectID: String
) {
    viewModel.getVideoLectureTickets(subjectID).observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Loading -> {}

            is RequestResponse.Success -> {
                userTickets.value = response.data
            }

            is RequestResponse.Error -> {  }
        }
    }
}

/**
 * Tickets are requested first and independently, so they load whether or not the URL request
 * succeeds. The stale-response check compares by identity: once another lesson object is assigned,
 * even one equal by value, this request's replies are dropped.
 */
private fun fetchVideoUrl(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    userTickets: MutableState<UserTicketsModel?>,
    context: Context,
    hlsMediaSource: MutableState<HlsMediaSource?>,
    subject: MutableState<SubjectModel?>,
    paywallVisible: MutableState<Boolean>
) {
    val videoLesson = selectedVideoLesson.value ?: return

    getTickets(
        viewModel,
        lifecycleOwner,
        userTickets,
        videoLesson.subjectID.orEmpty()
    )

    viewModel.getVideoUrl(videoLesson).observe(lifecycleOwner) { response ->
        // A response for a lesson that is no longer selected is ignored.
        if (selectedVideoLesson.value !== videoLesson) return@observe

        when (response) {
            is RequestResponse.Loading -> {}

            is RequestResponse.Success -> {
                // The start event goes out before the source is assigned. A Success with null data
                // builds a source for an empty URL.
                viewModel.videoStartEvent(videoLesson)
                hlsMediaSource.value = getSignedMediaSource(context, response.data.orEmpty())
            }

            is RequestResponse.Error -> {
                // The paywall appears only when the error message equals the UNAUTHORIZED name.
                // Its event carries the current subject, which may still be null if fetchSubject
                // has not replied. Any other error only clears the source.
                if (response.message == VideoLecturesExceptionType.UNAUTHORIZED.name) {
                    viewModel.onVlPaywallEvent(subject = subject.value)

                    paywallVisible.value = true
                }

                hlsMediaSource.value = null

                printLog("fetchVideoUrl", response.data)
            }
        }
    }
}

/**
 * Sends three separate requests for the lesson selected at call time. Replies can arrive in any
 * order. This runs on the first load and on every lesson switch, while related lessons, topic and
 * subject are fetched elsewhere.
 */
internal fun fetchVideoData(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    videoReactionStatus: MutableState<LikeStatusModel>,
    userTickets: MutableState<UserTicketsModel?>,
    context: Context,
    hlsMediaSource: MutableState<HlsMediaSource?>,
    subject: MutableState<SubjectModel?>,
    paywallVisible: MutableState<Boolean>,
    isBookMarked: MutableState<Boolean>
) {
    getReactionStatus(
        viewModel,
        lifecycleOwner,
        selectedVideoLesson,
        videoReactionStatus
    )

    fetchVideoUrl(
        viewModel,
        lifecycleOwner,
        selectedVideoLesson,
        userTickets,
        context,
        hlsMediaSource,
        subject,
        paywallVisible
    )

    getSavedStatus(
        viewModel,
        lifecycleOwner,
        selectedVideoLesson,
        videoReactionStatus,
        isBookMarked
    )
}

/**
 * Stores the whole response, including Loading and Error states. The content layout receives that
 * state as it is, and the player reads only its data, or an empty list.
 */
private fun fetchRelatedVideos(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    relatedVideos: MutableState<RequestResponse<List<VideoLessonModel>>?>
) {
    val videoLesson = selectedVideoLesson.value ?: return

    viewModel.getRelatedVideosForSelectedVideo(videoLesson).observe(lifecycleOwner) { response ->
        relatedVideos.value = response
    }
}

/**
 * Returns early when the lesson has no topic id. Otherwise it requests by subject id, using ""
 * when that id is missing. An Error keeps the previous subject.
 */
private fun fetchSubject(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    subject: MutableState<SubjectModel?>
) {
    val videoLesson = selectedVideoLesson.value ?: return
    if (videoLesson.topicID.orEmpty().isEmpty()) return

    viewModel.getSubject(
        videoLesson.subjectID.orEmpty()
    ).observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> subject.value = response.data
            is RequestResponse.Error -> {  }
        }
    }
}

/**
 * Returns early when topicID is null or empty. The topic name is the video title and shows ""
 * until the topic loads. An Error keeps the previous topic.
 */
private fun fetchTopic(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    topic: MutableState<TopicModel?>
) {
    val videoLesson = selectedVideoLesson.value ?: return
    if (videoLesson.topicID.orEmpty().isEmpty()) return

    viewModel.getTopic(videoLesson.topicID).observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> topic.value = response.data
            is RequestResponse.Error -> {}
        }
    }
}

/**
 * A null id is sent as "". Every emission of the lesson LiveData runs all of the fetchers again.
 */
private fun fetchVideoLesson(
    viewModel: CourseJourneyLectureUIViewModel,
    videoLessonId: String?,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    likeStatus: MutableState<LikeStatusModel>,
    userTickets: MutableState<UserTicketsModel?>,
    context: Context,
    hlsMediaSource: MutableState<HlsMediaSource?>,
    subject: MutableState<SubjectModel?>,
    paywallVisible: MutableState<Boolean>,
    isBookMarked: MutableState<Boolean>,
    relatedVideoLessons: MutableState<RequestResponse<List<VideoLessonModel>>?>,
    topic: MutableState<TopicModel?>
) {
    // This assigns whatever data the response carries, in any state. When the data is null, the
    // selection becomes null and each fetcher below returns early.
    viewModel.getVideoLesson(videoLessonId.orEmpty()).observe(lifecycleOwner) { response ->
        selectedVideoLesson.value = response.data

        fetchVideoData(
            viewModel,
            lifecycleOwner,
            selectedVideoLesson,
            likeStatus,
            userTickets,
            context,
            hlsMediaSource,
            subject,
            paywallVisible,
            isBookMarked
        )

        fetchRelatedVideos(
            viewModel,
            lifecycleOwner,
            selectedVideoLesson,
            relatedVideoLessons
        )

        fetchTopic(
            viewModel,
            lifecycleOwner,
            selectedVideoLesson,
            topic
        )

        fetchSubject(
            viewModel,
            lifecycleOwner,
            selectedVideoLesson,
            subject
        )
    }
}

/**
 * Sends a like when isLiked is true and a dislike when it is false. The status shown changes only
 * from the server's reply, mapped through LikeStatusModel.toModel, so the button does not change
 * before that reply. An Error leaves the status as it was.
 */
internal fun onVideoReaction(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    videoReactionStatus: MutableState<LikeStatusModel>,
    isLiked: Boolean
) {
    val videoLesson = selectedVideoLesson.value ?: return

    viewModel.addVideoLessonReaction(
        VideoLessonAddReactionModel(videoLesson, isLiked)
    ).observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Loading -> {}

            is RequestResponse.Success -> {
                videoReactionStatus.value = LikeStatusModel.toModel(response.data)
            }

            is RequestResponse.Error -> {  }
        }
    }
}

/**
 * The analytics event is sent before the request, so it is recorded even if the save fails. The
 * request asks for the opposite of the current flag, so false asks to save. The flag then follows
 * the reply, with null counting as false, and stays unchanged on Error.
 */
internal fun onBookmarkClick(
    viewModel: CourseJourneyLectureUIViewModel,
    isBookMarked: MutableState<Boolean>,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>
) {
    val videoLesson = selectedVideoLesson.value ?: return

    viewModel.onVideoBookmarkClickEvent()

    viewModel.saveVideoLesson(
        VideoLessonBookmarkModel(videoLesson, !isBookMarked.value)
    ).observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Loading -> {}

            is RequestResponse.Success -> {
                isBookMarked.value = response.data ?: false
            }

            is RequestResponse.Error -> {  }
        }
    }
}

/**
 * A null or blank link shows the retry toast. Otherwise the share sheet opens with the link on its
 * own line after the message.
 */
private fun shareVideoLesson(
    context: Context,
    link: String?
) {
    link?.let {
        if(it.isBlank()) {
            context.shortToast("Unable to share, please try again!")
        } else {
            context.startShareIntent(
                subject = "Share lesson video with your friends",
                title = "Share lesson video with your friends",
                body = "Check out this amazing video lesson on the Fenmedor app!\n${link}"
            )
        }
    } ?: run {
        context.shortToast("Unable to share, please try again!")
    }
}

/**
 * A missing lesson or lesson id stops here, before the analytics event, so no event is recorded. A
 * failed request shows a toast whose text differs from the one shareVideoLesson shows for a blank
 * link.
 */
internal fun onShareClick(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    context: Context
) {
    val videoLesson = selectedVideoLesson.value ?: return
    val videoLessonId = videoLesson.id ?: return

    viewModel.onVideoShareClickEvent()

    viewModel.getShareLink(videoLessonId).observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Loading -> {}

            is RequestResponse.Success -> shareVideoLesson(context, response.data)

            is RequestResponse.Error -> {
                context.shortToast("Unable to share lesson, please try again!")
            }
        }
    }
}

/**
 * The comment text is sent exactly as typed, including empty text, and the lesson id may be null.
 * Both success and failure show a toast.
 */
internal fun onSendComment(
    viewModel: CourseJourneyLectureUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedVideoLesson: MutableState<VideoLessonModel?>,
    context: Context,
    text: String
) {
    val videoLesson = selectedVideoLesson.value ?: return

    viewModel.addVideoLessonFeedback(
        VideoLessonFeedbackModel(videoLessonID = videoLesson.id, feedback = text)
    ).observe(lifecycleOwner) { response ->
        when (response) {
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> context.shortToast("Comment sent")
            is RequestResponse.Error -> context.shortToast("Unable to send comment, please try again!")
        }
    }
}

/**
 * The first back press while in fullscreen only leaves fullscreen, and the next one navigates. The
 * Boolean is the value captured when the callback was composed.
 */
private fun onBackClicked(
    viewModel: CourseJourneyLectureUIViewModel,
    onBackPressed: () -> Unit,
    fullscreenLiveData: Boolean
) {
    if(fullscreenLiveData) {
        viewModel.setFullscreenState(false)
    } else {
        onBackPressed()
    }
}
