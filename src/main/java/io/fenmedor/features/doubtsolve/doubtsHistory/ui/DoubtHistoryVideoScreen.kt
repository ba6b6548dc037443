/*
 * Loads one solved doubt by id and plays it in VideoPlayerLayout, connecting its like, dislike,
 * star, share and feedback controls to DoubtSolveUIViewModel. Screen state lives in remembered
 * MutableStates that the nested helper functions and the ViewModel's LiveData observers write to.
 * Until the doubt arrives those helpers return without acting; once it does, its like and star
 * status are fetched. Back first leaves fullscreen, and every ON_PAUSE reports the last known
 * playback position.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.ui.popup.FeedbackPopup
import io.fenmedor.core.ui.videoPlayer.VideoPlayerLayout
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.subViews.DoubtSolveVideoTopBar
import io.fenmedor.features.doubtsolve.subViews.QuestionImageView
import io.fenmedor.features.doubtsolve.subViews.VideoReactionPopup
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.services.doubtsolve.models.DoubtSolveCommentModel
import io.fenmedor.services.doubtsolve.models.DoubtSolveFeedbackModel
import io.fenmedor.services.doubtsolve.models.SolvedDoubtModel

/**
 * Replays a doubt from the history: its video, question image, like, feedback, star and share.
 */
@Composable
fun DoubtHistoryVideoScreen(
    mViewModel: DoubtSolveUIViewModel,
    doubtId: String,
    onClosePressed: () -> Unit,
    onShareClickListener: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Fullscreen lives in the ViewModel, so onBack and the player read and change one shared
    // value.
    val fullscreen by mViewModel.fullscreenLiveData.observeAsState(false)
    val solvedDoubt = remember { mutableStateOf<SolvedDoubtModel?>(null) }
    val likeStatus = remember { mutableStateOf(LikeStatusModel.NONE) }
    val bookmarkStatus = remember { mutableStateOf(false) }
    // Handed to the player as the MutableState itself, so both sides share it; it starts as true.
    val videoPlaying = remember { mutableStateOf(true) }
    // Updated on each player change and read at ON_PAUSE; it stays 0 if the player never reports.
    val currentPosition = remember { mutableStateOf(0L) }
    val isImageViewOpen = remember { mutableStateOf(false) }
    val videoReactionDialog = remember { mutableStateOf(false) }
    val videoFeedbackDialog = remember { mutableStateOf(false) }

    // Sends the rating event, then saves the rating with an optional reason; likeStatus follows
    // only a successful reply, so a failed call leaves the old status showing.
    fun like(liked: Boolean, reason: String? = null) {
        val doubt = solvedDoubt.value ?: return
        mViewModel.onRatingDoubtSolveEngineEvent(if (liked) "satisfied" else "unsatisfied", doubt.lessonID.orEmpty(), doubt.name)
        mViewModel.likeDoubtSolution(DoubtSolveFeedbackModel(doubt, liked, reason)).observe(lifecycleOwner) {
            if (it is RequestResponse.Success) likeStatus.value = LikeStatusModel.toModel(it.data)
        }
    }

    // Logs the star event and saves isStar; bookmarkStatus takes the server's value, with
    // orDefault standing in when that value is null.
    fun onBookmarkClick(isStar: Boolean) {
        val doubt = solvedDoubt.value ?: return
        mViewModel.logStarEvent(doubt.name)
        mViewModel.updateSaveDoubtStatus(doubt, isStar).observe(lifecycleOwner) {
            if (it is RequestResponse.Success) bookmarkStatus.value = it.data.orDefault()
        }
    }

    // Posts the text as a comment; a toast reports failure or success, and only success sends the
    // feedback event with the video id.
    fun onFeedbackSubmit(text: String) {
        val doubt = solvedDoubt.value ?: return
        mViewModel.addDoubtComment(DoubtSolveCommentModel(doubt, text)).observe(lifecycleOwner) {
            when (it) {
                is RequestResponse.Error -> context.shortToast("Unable to save feedback!")
                is RequestResponse.Loading -> {}
                is RequestResponse.Success -> {
                    context.shortToast("Thanks for your feedback!")
                    mViewModel.onDoubtSolveAutoVideoFeedBackEvent(doubt.videoID.orEmpty(), text)
                }
            }
        }
    }

    // Shared by the system back handler, the player and the top bar; in fullscreen, back exits
    // fullscreen and a second back calls onClosePressed.
    fun onBack() {
        if (fullscreen) mViewModel.setFullscreenState(false) else onClosePressed()
    }

    // Keyed on doubtId, so a new id starts a new fetch. Responses carrying no data, such as
    // loading, are skipped; each one with data stores the doubt, sends the start event and fetches
    // the like and star status.
    LaunchedEffect(doubtId) {
        mViewModel.getSolvedDoubt(doubtId).observe(lifecycleOwner) { response ->
            val doubt = response.data ?: return@observe
            solvedDoubt.value = doubt
            mViewModel.videoStartEvent(doubt)
            mViewModel.getLikeStatus(doubt).observe(lifecycleOwner) {
                if (it is RequestResponse.Success) likeStatus.value = LikeStatusModel.toModel(it.data)
            }
            mViewModel.getSavedDoubtStatus(doubt.lessonID.orEmpty()).observe(lifecycleOwner) {
                if (it is RequestResponse.Success) bookmarkStatus.value = it.data.orDefault()
            }
        }
    }

    // On each pause the end event goes out with the doubt, which may still be null, and the last
    // position; the observer is removed when the owner changes or the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) mViewModel.videoEndEvent(solvedDoubt.value, currentPosition.value)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    BackHandler { onBack() }

    // Before the doubt loads, the URL is null and the title and image are empty strings. Like is
    // ignored when already liked; dislike opens the reason popup, whose two buttons both record a
    // dislike with the chosen reason. Submitting feedback closes that popup before posting.
    VideoPlayerLayout(
        videoURL = solvedDoubt.value?.videoURL,
        onBackPressed = { onBack() },
        topBarContent = { modifier ->
            DoubtSolveVideoTopBar(
                modifier = modifier,
                title = solvedDoubt.value?.name.orEmpty(),
                image = solvedDoubt.value?.questionImage.orEmpty(),
                onBackClicked = { onBack() },
                onImageViewed = { isImageViewOpen.value = true }
            )
        },
        mainContent = { modifier ->
            DoubtHistoryContentLayout(
                modifier = modifier,
                model = solvedDoubt.value,
                onLikeClick = { if (likeStatus.value != LikeStatusModel.LIKE) like(true) },
                onDislikeClick = { if (likeStatus.value != LikeStatusModel.DISLIKE) videoReactionDialog.value = true },
                onShareClick = onShareClickListener,
                onFeedbackClick = { videoFeedbackDialog.value = true },
                onBookmarkClick = ::onBookmarkClick,
                doubtLikeStatus = likeStatus.value,
                bookmarkStatus = bookmarkStatus.value
            )
        },
        popupsContent = {
            QuestionImageView(showDialog = isImageViewOpen, questionImageUrl = solvedDoubt.value?.questionImage.orEmpty())
            VideoReactionPopup(showDialog = videoReactionDialog, onPositiveClick = { like(false, it) }, onNegativeClick = { like(false, it) })
            FeedbackPopup(showDialog = videoFeedbackDialog, onSubmitClick = { feedback ->
                videoFeedbackDialog.value = false
                onFeedbackSubmit(feedback)
            })
        },
        videoPlaying = videoPlaying,
        fullscreenState = fullscreen,
        onFullscreenChanged = { mViewModel.setFullscreenState(it) },
        onPlayerChange = { currentPosition.value = it.currentPosition },
        onRewindButton = { mViewModel.onVideoBackwardEvent() },
        onForwardButton = { mViewModel.onVideoForwardEvent() },
        onPlayingChanged = { mViewModel.onIsVideoPlayingChangedEvent(it) },
    )
}
