package io.fenmedor.features.doubtsolve.doubtsearch.ui

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.exoplayer.ExoPlayer
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.safeIndexOf
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.startShareIntent
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.ui.popup.CoinsReceivedAnimationPopup
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.FeedbackPopup
import io.fenmedor.core.ui.popup.GeneralPopup
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.popup.SingleButtonPopupState
import io.fenmedor.core.ui.videoPlayer.VideoPlayerLayout
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.doubtsolve.models.LikeStatusModel
import io.fenmedor.features.doubtsolve.subViews.DoubtSolveDoneCardView
import io.fenmedor.features.doubtsolve.subViews.DoubtSolveVideoTopBar
import io.fenmedor.features.doubtsolve.subViews.QuestionImageView
import io.fenmedor.features.doubtsolve.subViews.VideoReactionPopup
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel
import io.fenmedor.features.doubtsolve.ui.SearchDoubtActivity
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.monetisation.conversionpage.ui.DoubtSolvePackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.MDCATPackageActivity
import io.fenmedor.services.doubtsolve.models.DoubtLessonModel
import io.fenmedor.services.doubtsolve.models.DoubtSolveCommentModel
import io.fenmedor.services.doubtsolve.models.DoubtSolveFeedbackModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

@Composable
fun DoubtSearchVideoScreen(
    viewModel: DoubtSolveUIViewModel,
    isSampleQuestion: Boolean,
    questionId: String
) {
    val lifeCycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Updated only through onPlayerChange and reset to 0 when a lesson is picked. It can lag the
    // player, and it is what the pause event reports.
    val currentVideoPosition = remember { mutableStateOf(0L) }
    val isVideoPlaying = remember { mutableStateOf(false) }
    val isFullscreen = viewModel.fullscreenLiveData.observeAsState(false)
    val questionImage = remember { mutableStateOf("") }
    val selectedLesson = remember { mutableStateOf<DoubtLessonModel?>(null) }
    val doubtLessonsList = remember { mutableStateOf<RequestResponse<List<DoubtLessonModel>>?>(null) }
    val coins = remember { mutableStateOf("") }
    val videoFeedbackDialog = remember { mutableStateOf(false) }
    val doubtLikeStatus = remember { mutableStateOf(LikeStatusModel.NONE) }
    val isImageViewOpen = remember { mutableStateOf(false) }
    val bookmarkStatus = remember { mutableStateOf(false) }
    val videoReactionDialog = remember { mutableStateOf(false) }
    val homeScreenPageType = remember { mutableStateOf<HomeScreenTypeModel?>(null) }
    val doubtSolvePaymentStatus = remember { mutableStateOf(UserPaymentStatusModel.UNSUBSCRIBED) }

    // Keyed on the state holder, which is itself remembered, so the lambda stays stable across
    // recompositions. The guard skips writing a value that is already set.
    val closeImageView : () -> Unit = remember(isImageViewOpen) {
        {
            if(isImageViewOpen.value) {
                isImageViewOpen.value = false
            }
        }
    }

    val openImageView : () -> Unit = remember(isImageViewOpen) {
        {
            if(!isImageViewOpen.value) {
                isImageViewOpen.value = true
            }
        }
    }

    val dialogDoubleButtonState by PopupState.generalPopupStateLiveData().observeAsState(DoubleButtonPopupState(false))

    val coinsReceivedPopupState by PopupState.coinsReceivedPopStateLiveData().observeAsState(SingleButtonPopupState(false))

    // Video start and pause events follow the host lifecycle. Pause reports the last position
    // captured by onPlayerChange. The observer reads the state holders at event time, so it always
    // sees the current lesson without being re-registered.
    DisposableEffect(lifeCycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    viewModel.videoStartEvent(selectedLesson.value)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    viewModel.videoEndEvent(selectedLesson.value, currentVideoPosition.value)
                }
                else -> {
                    /*no op*/
                }
            }
        }

        lifeCycleOwner.lifecycle.addObserver(observer)

        // Removing the observer when the owner changes or the screen leaves keeps an old lifecycle
        // from sending events for this screen.
        onDispose {
            lifeCycleOwner.lifecycle.removeObserver(observer)
        }
    }

    fun navigateToDashboard() {
        context.launchActivity<DashboardActivity> {
            // NEW_TASK with CLEAR_TASK drops the whole back stack, so back from the dashboard
            // cannot return to this video.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }

    fun onLikeClicked() {
        // A second like is ignored once the status is LIKE. A dislike can still be changed to a
        // like.
        if(doubtLikeStatus.value == LikeStatusModel.LIKE) return
        val doubtLesson = selectedLesson.value ?: return
        viewModel.onRatingDoubtSolveEngineEvent("satisfied", doubtLesson.id, doubtLesson.name)
        // Every call adds a fresh observer on the returned LiveData, bound to the lifecycle owner.
        // Each click therefore makes one request with one observer.
        viewModel.likeDoubtSolution(DoubtSolveFeedbackModel(doubtLesson, true, questionId = questionId)).observe(lifeCycleOwner) {
            when(it) {
                is RequestResponse.Error -> {
                    printLog("onLikeClicked", it.data)
                }
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Success -> {
                    // The status is set from the server reply, not from the click. A failed
                    // request leaves the old status in place.
                    doubtLikeStatus.value = LikeStatusModel.toModel(it.data)
                }
            }
        }
    }

    fun dislikeDoubtLesson(reason: String) {
        val doubtLesson = selectedLesson.value ?: return
        viewModel.onRatingDoubtSolveEngineEvent("unsatisfied", doubtLesson.id, doubtLesson.name)
        viewModel.likeDoubtSolution(DoubtSolveFeedbackModel(doubtLesson, false, reason, questionId)).observe(lifeCycleOwner) {
            when(it) {
                is RequestResponse.Error -> {

                }
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Success -> {
                    doubtLikeStatus.value = LikeStatusModel.toModel(it.data)
                }
            }
        }
    }

    // The video is paused before the question is shown. Yes sends a like and leaves for the
    // dashboard. No opens the dislike-reason dialog and stays on the screen.
    fun showReactionConfirmation() {
        isVideoPlaying.value = false

        val noTitle = context.getString(R.string.no)
        val yesTitle = context.getString(R.string.yes)

        val positiveAction : (DoubleButtonPopupState) -> Unit = {
            PopupState.hideGeneralPopup(it)
            onLikeClicked()
            navigateToDashboard()
        }

        val negativeAction : (DoubleButtonPopupState) -> Unit = {
            PopupState.hideGeneralPopup(it)
            videoReactionDialog.value = true
        }

        PopupState.showGeneralPopup(
            DoubleButtonPopupState(
                title = "Apko solution pasand aya?",
                visible = true,
                description = "Kya app humare solution sey mutmaeen hain?",
                onPositiveButtonClick = positiveAction,
                onNegativeButtonClick = negativeAction,
                positiveButtonText = yesTitle,
                negativeButtonText = noTitle
            )
        )
    }

    // The reaction question is asked only while the user has neither liked nor disliked. Otherwise
    // the journey ends straight at the dashboard.
    fun onDoubtJourneyCompleted() {
        if(doubtLikeStatus.value != LikeStatusModel.NONE) {
            navigateToDashboard()
        }
        else {
            showReactionConfirmation()
        }
    }

    // The popup can close two ways: its button, or the 3000 ms timer. Both paths run the same hide
    // and completion step, and the shown code does not cancel the timer when the button is
    // pressed.
    fun showCoinsReceivedPopup(coinsReceived: String) {
        val action : (SingleButtonPopupState) -> Unit = {
            PopupState.hideCoinsReceivedPopup(coinsReceived)
            onDoubtJourneyCompleted()
        }

        PopupState.showCoinsReceivedPopup(
            SingleButtonPopupState(title = coinsReceived, visible = true, onClick = action)
        )

        val afterDelayAction : () -> Unit = {
            PopupState.hideCoinsReceivedPopup(coinsReceived)
            onDoubtJourneyCompleted()
        }

        afterDelay(3000, afterDelayAction)
    }

    fun showDoneAnimation() {
        // The image viewer is closed first so it does not sit over the popups that follow.
        closeImageView()

        // Coins arrive as a string from getEarnedCoins. An empty string means nothing was earned,
        // so the coins popup is skipped.
        if(coins.value.isNotEmpty()) {
            showCoinsReceivedPopup(coins.value)
        }
        else {
            onDoubtJourneyCompleted()
        }
    }

    fun showDemoCompletePopup() {
        isVideoPlaying.value = false

        val message = context.getString(R.string.demoComplete)
        val askAgainTitle = context.getString(R.string.aglaSawalpochen)
        val okTitle = context.getString(R.string.okay)

        // Resumes the video when the popup is dismissed without choosing a button
        val dismissAction : (DoubleButtonPopupState) -> Unit = {
            isVideoPlaying.value = true
            PopupState.hideGeneralPopup(it)
        }

        val positiveAction : (DoubleButtonPopupState) -> Unit = {
            PopupState.hideGeneralPopup(it)
            navigateToDashboard()
        }

        PopupState.showGeneralPopup(DoubleButtonPopupState(message, true, askAgainTitle, dismissAction, onPositiveButtonClick = positiveAction, positiveButtonText = okTitle))
    }

    fun onDoneButtonClicked() {
        // Sample questions end with the demo popup. They skip coins, reactions and rating.
        if(isSampleQuestion) showDemoCompletePopup()
        else showDoneAnimation()
    }

    fun onDislikeClicked() {
        // The dialog opens only while the status is not already DISLIKE. A sent dislike cannot be
        // sent twice through this path.
        if(doubtLikeStatus.value != LikeStatusModel.DISLIKE) {
            videoReactionDialog.value = true
        }
    }

    fun navigateToSearchScreen() {
        context.launchActivity<SearchDoubtActivity> {
            putExtra("directDoubtQueryFlow", true)
            putExtra("questionID", questionId)
        }
    }

    fun navigateToConversionPage() {
        // Picks the package page that matches the home screen type. A null type, which is what it
        // holds before fetchScreenType answers, falls through to the doubt-solve package.
        if(homeScreenPageType.value == HomeScreenTypeModel.ECAT) {
            viewModel.onEcatUnlockEvent("doubt_solve")
            context.launchActivity<ECATPackageActivity>()
        }
        else if(homeScreenPageType.value == HomeScreenTypeModel.MDCAT) {
            context.launchActivity<MDCATPackageActivity>()
        }
        else context.launchActivity<DoubtSolvePackageActivity>()
    }

    fun onAskDoubtAgain() {
        // Only SUBSCRIBED users may ask again. Any other status, including the default before the
        // fetch answers, goes to a package page.
        if(doubtSolvePaymentStatus.value == UserPaymentStatusModel.SUBSCRIBED) {
            navigateToSearchScreen()
        } else {
            navigateToConversionPage()
        }
    }

    fun onBookmarkClicked(isStar : Boolean) {
        selectedLesson.value?.let {
            viewModel.logStarEvent(it.name)
            viewModel.updateSaveDoubtStatus(it, isStar).observe(lifeCycleOwner) { event ->
                when (event) {
                    is RequestResponse.Loading -> {
                        /*no op*/
                    }
                    is RequestResponse.Error -> {
                        /*no op*/
                    }
                    is RequestResponse.Success -> {
                        bookmarkStatus.value = event.data.orDefault()
                    }
                }
            }
        }
    }

    fun onFeedbackSubmitClick(feedback: String) {
        selectedLesson.value?.let { doubtLesson ->
            viewModel.addDoubtComment(DoubtSolveCommentModel(doubtLesson, questionId, feedback)).observe(lifeCycleOwner) { event ->
                when (event) {
                    is RequestResponse.Loading -> {

                    }
                    is RequestResponse.Error -> {
                        context.shortToast("Unable to save feedback!")
                    }
                    is RequestResponse.Success -> {
                        context.shortToast("Thanks for your feedback!")
                        viewModel.onDoubtSolveAutoVideoFeedBackEvent(videoUniqueId = doubtLesson.videoID, text = feedback)
                    }
                }
            }
        }
    }

    fun shareDoubtSolution(shareLink : String?) {
        // A null or blank link reaches the user as the same failure toast as a request error.
        if(shareLink.isNullOrBlank()) {
            context.shortToast("Unable to share, please try again!")
        }
        else {
            val shareMessage = "Wow! Fenmedor app ne foran mera doubt clear kerdiya\n$shareLink"

            context.startShareIntent(
                subject = "Share your doubt solution with your friends",
                body = shareMessage
            )
        }
    }

    fun shareVideoSolution() {
        val selectedDoubtLesson = selectedLesson.value ?: return
        val lessonId = selectedDoubtLesson.id ?: return
        viewModel.getShareLinkByLessonID(lessonID = lessonId).observe(lifeCycleOwner) { shareLinkEvent ->
            when (shareLinkEvent) {
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Error -> {
                    context.shortToast("Unable to share solution video, please try again!")
                }
                is RequestResponse.Success -> {
                    shareDoubtSolution(shareLinkEvent.data)
                }
            }
        }
    }

    fun onShareClick() {
        val selectedDoubtLesson = selectedLesson.value ?: return
        // The lesson's place in the loaded list decides the path. The first lesson is shared at
        // once. Any other lesson is first added to history, and the share only runs once that call
        // succeeds.
        val selectedLessonIndex = doubtLessonsList.value?.data.safeIndexOf(selectedDoubtLesson)
        printLog("selectedLessonIndex", selectedLessonIndex)
        if (selectedLessonIndex == 0) {
            shareVideoSolution()
        } else {
            viewModel.addToDoubtToHistory(selectedDoubtLesson, questionId)
                .observe(lifeCycleOwner) { event ->
                    when (event) {
                        is RequestResponse.Loading -> {

                        }
                        is RequestResponse.Error -> {
                            context.shortToast("Unable to share solution video, please try again!")
                        }
                        is RequestResponse.Success -> {
                            shareVideoSolution()
                        }
                    }
                }
        }
    }

    fun selectLesson(lesson: DoubtLessonModel) {
        // The position is reset before the new lesson is set, so a pause event cannot report the
        // old video's position against the new lesson.
        currentVideoPosition.value = 0L
        selectedLesson.value = lesson
    }

    fun fetchScreenType() {
        viewModel.homeScreenPageType.observe(lifeCycleOwner) {
            when(it) {
                is RequestResponse.Success -> {
                    homeScreenPageType.value = it.data
                }
                else -> {}
            }

        }
    }

    fun getBookmarkStatus() {
        viewModel.getSavedDoubtStatus(selectedLesson.value?.id ?: "").observe(lifeCycleOwner) {
            when(it) {
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Error -> {

                }
                is RequestResponse.Success -> {
                    bookmarkStatus.value = it.data.orDefault()
                }
            }
        }
    }

    fun getDoubtLikeStatus() {
        val selectedSrl = selectedLesson.value ?: return
        viewModel.getLikeStatus(selectedSrl).observe(lifeCycleOwner) {
            when(it) {
                is RequestResponse.Error -> {
                    doubtLikeStatus.value = LikeStatusModel.NONE
                }
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Success -> {
                    doubtLikeStatus.value = LikeStatusModel.toModel(it.data)
                }
            }
        }
    }

    fun getUserPaymentStatus() {
        viewModel.doubtSolvePaymentStatus.observe(lifeCycleOwner) {
            when(it) {
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Error -> {

                }
                is RequestResponse.Success -> {
                    // A success without data counts as unsubscribed, which sends the user to a
                    // package page.
                    doubtSolvePaymentStatus.value = it.data ?: UserPaymentStatusModel.UNSUBSCRIBED
                }
            }
        }
    }

    fun setCoinsListener() {
        viewModel.earnedCoins.observe(lifeCycleOwner) {
            coins.value = it
        }
    }

    fun onBackClicked() {
        // Back first leaves fullscreen. Only when the video is not fullscreen does back act like
        // the done button.
        if (isFullscreen.value) {
            viewModel.setFullscreenState(false)
        } else {
            onDoneButtonClicked()
        }
    }

    fun getDoubtSearchResults() {
        viewModel.getSearchedDoubtResult(questionId).observe(lifeCycleOwner) {
            val requestResponse: RequestResponse<List<DoubtLessonModel>> = when(it) {
                is RequestResponse.Loading -> {
                    RequestResponse.Loading()
                }

                is RequestResponse.Error -> {
                    RequestResponse.Error(it.message.orEmpty())
                }

                is RequestResponse.Success -> {
                    // On success the first lesson is selected and a start event is sent at once.
                    // ON_RESUME only sends one with whatever lesson was selected at that moment,
                    // and on first launch that was still null. An empty or missing lesson list
                    // leaves the selection null, and the list state becomes Success with an empty
                    // list.
                    questionImage.value = it.data?.questionImage.orEmpty()
                    selectedLesson.value = it.data?.lessons?.firstOrNull()
                    viewModel.videoStartEvent(selectedLesson.value)
                    RequestResponse.Success(it.data?.lessons.orEmpty())
                }
            }

            doubtLessonsList.value = requestResponse
        }
    }

    // Keyed on the selected lesson, so switching lessons cancels and reruns both lookups and the
    // bookmark and like state follow the lesson now shown. The first run happens while the lesson
    // is still null. The bookmark lookup then asks with an empty id, and the like lookup returns
    // early.
    LaunchedEffect(selectedLesson.value) {
        getBookmarkStatus()
        getDoubtLikeStatus()
    }
    // Keyed on Unit, so these run once per composition of the screen. Each call attaches a
    // LiveData observer tied to the lifecycle owner. Rerunning them would stack duplicate
    // observers.
    LaunchedEffect(Unit) {
        fetchScreenType()
        getDoubtSearchResults()
        setCoinsListener()
        getUserPaymentStatus()
    }

    BackHandler {
        onBackClicked()
    }

    VideoPlayerLayout(
        videoURL = selectedLesson.value?.videoURL,
        onBackPressed = { onBackClicked() },
        mainContent = { modifier ->
            DoubtSearchContentLayout(
                modifier = modifier,
                doubtLessonsList = doubtLessonsList.value,
                selectedLesson = selectedLesson.value,
                onVideoSelect = ::selectLesson,
                bookmarkStatus = bookmarkStatus.value,
                onBookmarkClick = ::onBookmarkClicked,
                onFeedbackClick = remember(videoFeedbackDialog) {
                    {
                        // Toggles the dialog: a second tap closes it again.
                        videoFeedbackDialog.value = !videoFeedbackDialog.value
                    }
                },
                onLikeClick = ::onLikeClicked,
                onDislikeClick = ::onDislikeClicked,
                onShareClick = ::onShareClick,
                doubtLikeStatus = doubtLikeStatus.value
            )
        },
        topBarContent = { modifier ->
            DoubtSolveVideoTopBar(
                modifier = modifier,
                image = questionImage.value,
                onBackClicked = { onBackClicked() },
                onImageViewed = remember(openImageView) {
                    {
                        openImageView()
                    }
                }
            )
        },
        bottomContent = { modifier ->
            DoubtSolveDoneCardView(modifier = modifier, onDoneClick = ::onDoneButtonClicked, onAskAgainClick = ::onAskDoubtAgain)
        },
        popupsContent = {
            QuestionImageView(showDialog = isImageViewOpen, questionImageUrl = questionImage.value)
            VideoReactionPopup(showDialog = videoReactionDialog,
                onPositiveClick = { reason ->
                    dislikeDoubtLesson(reason)
                    navigateToDashboard()
                },
                onNegativeClick = { reason -> dislikeDoubtLesson(reason) })
            FeedbackPopup(showDialog = videoFeedbackDialog, onSubmitClick = { feedback ->
                videoFeedbackDialog.value = false
                onFeedbackSubmitClick(feedback)
            })
            GeneralPopup(popupState = dialogDoubleButtonState)
            CoinsReceivedAnimationPopup(popupState = coinsReceivedPopupState)
        },
        videoPlaying = isVideoPlaying,
        fullscreenState = isFullscreen.value,
        onFullscreenChanged = { isFullScreen -> viewModel.setFullscreenState(isFullScreen) },
        onPlayerChange = remember(currentVideoPosition) {
            { player: ExoPlayer? ->
                currentVideoPosition.value = player?.currentPosition ?: 0L
            }
        },
        onRewindButton = { viewModel.onVideoBackwardEvent() },
        onForwardButton = {  viewModel.onVideoForwardEvent() },
        onPlayingChanged = { viewModel.onIsVideoPlayingChangedEvent(it) }
    )
}
