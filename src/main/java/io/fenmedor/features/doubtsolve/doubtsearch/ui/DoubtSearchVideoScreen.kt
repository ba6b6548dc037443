/*
 * Shows the solution videos for one searched doubt question and runs the steps that end a viewing.
 * On first composition the screen subscribes to view-model LiveData for search results, home
 * screen type, earned coins and payment status, copying each into remembered state holders. The
 * first returned lesson becomes the selection, and any change of selection reloads its bookmark
 * and like status. VideoPlayerLayout gets the selected video URL plus content, top bar, bottom
 * card and popups, all reading and writing the same holders. The top-level functions below take
 * those holders as parameters and drive the done/back flow, sharing, bookmarking, rating and
 * asking again, with the general and coins popups shown through PopupState's shared LiveData.
 */
package io.fenmedor.features.doubtsolve.doubtsearch.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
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

/**
 * Entry composable: isSampleQuestion switches the done and back actions to a demo-complete popup
 * instead of the coins/rating flow, and questionId is sent with every search, comment, rating,
 * history and search-screen request made from here.
 */
@Composable
fun DoubtSearchVideoScreen(
    viewModel: DoubtSolveUIViewModel,
    isSampleQuestion: Boolean,
    questionId: String
) {
    // Every LiveData subscription on this screen is bound to this owner, so observers stop when
    // its lifecycle is destroyed.
    val lifeCycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Last known playback position in milliseconds; the player callback writes it, selectLesson
    // resets it to 0, and it is handed to the lifecycle observer.
    val currentVideoPosition = remember { mutableStateOf(0L) }
    val isVideoPlaying = remember { mutableStateOf(false) }
    // Fullscreen lives in the view model and is only changed through setFullscreenState, so the
    // player, the back handler and the view model read one value.
    val isFullscreen = viewModel.fullscreenLiveData.observeAsState(false)
    val questionImage = remember { mutableStateOf("") }
    val selectedLesson = remember { mutableStateOf<DoubtLessonModel?>(null) }
    // Null until the first search event arrives; after that it holds Loading, Error or Success
    // with a lesson list that is empty when the response has none.
    val doubtLessonsList = remember { mutableStateOf<RequestResponse<List<DoubtLessonModel>>?>(null) }
    // Stays empty until earnedCoins emits; showDoneAnimation shows the coins popup only when this
    // is not empty.
    val coins = remember { mutableStateOf("") }
    val videoFeedbackDialog = remember { mutableStateOf(false) }
    val doubtLikeStatus = remember { mutableStateOf(LikeStatusModel.NONE) }
    val isImageViewOpen = remember { mutableStateOf(false) }
    val bookmarkStatus = remember { mutableStateOf(false) }
    val videoReactionDialog = remember { mutableStateOf(false) }
    val homeScreenPageType = remember { mutableStateOf<HomeScreenTypeModel?>(null) }
    // Starts as UNSUBSCRIBED, so tapping ask-again before the payment status arrives leads to a
    // package page, not the search screen.
    val doubtSolvePaymentStatus = remember { mutableStateOf<UserPaymentStatusModel?>(UserPaymentStatusModel.UNSUBSCRIBED) }

    // Keyed on the holder, which is itself remembered, so the same lambda instance survives
    // recompositions; it only writes when the viewer is open.
    val closeImageView : () -> Unit = remember(isImageViewOpen) {
        {
            if(isImageViewOpen.value) {
                isImageViewOpen.value = false
            }
        }
    }

    // Mirror of closeImageView: it only sets the flag when the viewer is closed, and it keeps one
    // instance across recompositions.
    val openImageView : () -> Unit = remember(isImageViewOpen) {
        {
            if(!isImageViewOpen.value) {
                isImageViewOpen.value = true
            }
        }
    }

    // PopupState is shared LiveData: the show and hide helpers below post new states to it, and
    // these observed values feed GeneralPopup and CoinsReceivedAnimationPopup, starting from
    // invisible states.
    val dialogDoubleButtonState by PopupState.generalPopupStateLiveData().observeAsState(DoubleButtonPopupState(false))

    val coinsReceivedPopupState by PopupState.coinsReceivedPopStateLiveData().observeAsState(SingleButtonPopupState(false))

    // Keyed on the lifecycle owner, so the observer is registered again if the owner changes; the
    // effect's result from ObserverDisposable is what Compose runs when the effect leaves or its
    // key changes.
    DisposableEffect(lifeCycleOwner) {
        // The observer is given the view model together with the position and lesson holders, so
        // it always reads their current values instead of a copy.
        val observer = VideoLifecycleObserver(viewModel, currentVideoPosition, selectedLesson)

        lifeCycleOwner.lifecycle.addObserver(observer)

        ObserverDisposable(lifeCycleOwner, observer)
    }

    // Does nothing when no lesson is selected; otherwise it sends the feedback with the lesson and
    // questionId, shows a toast for the outcome, and logs an analytics event with the lesson's
    // videoID only on success.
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

    // The position is reset before the swap so that the stored value never pairs the old lesson's
    // position with the new lesson.
    fun selectLesson(lesson: DoubtLessonModel) {
        currentVideoPosition.value = 0L
        selectedLesson.value = lesson
    }

    // Only Success changes the holder; while Loading or after an Error the type stays null, and
    // navigateToConversionPage then falls back to the general package page.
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

    // With no lesson selected the request is made with an empty id; the bookmark flag is only
    // updated on Success.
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

    // Returns at once while no lesson is selected, so the first run of the keyed effect below
    // sends no request; on Error the status goes back to NONE.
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

    // A Success carrying null data is stored as UNSUBSCRIBED, so the holder only leaves
    // UNSUBSCRIBED when the server returns another value.
    fun getUserPaymentStatus() {
        viewModel.doubtSolvePaymentStatus.observe(lifeCycleOwner) {
            when(it) {
                is RequestResponse.Loading -> {

                }
                is RequestResponse.Error -> {

                }
                is RequestResponse.Success -> {
                    doubtSolvePaymentStatus.value = it.data ?: UserPaymentStatusModel.UNSUBSCRIBED
                }
            }
        }
    }

    // Copies every emission straight into coins, so the last value emitted is the one the done
    // flow reads.
    fun setCoinsListener() {
        viewModel.earnedCoins.observe(lifeCycleOwner) {
            coins.value = it
        }
    }

    // Turns the view model's search result into a plain lesson-list response for the content
    // layout, and on Success also sets the question image and selects the first lesson.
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
                    // A missing result or image leaves the top bar with an empty image string.
                    questionImage.value = it.data?.questionImage.orEmpty()
                    // An empty lesson list leaves the selection null, which keeps the video URL
                    // null and makes the like, share, bookmark and rating actions return early.
                    selectedLesson.value = it.data?.lessons?.firstOrNull()
                    // The start event is fired right after selection, even when the selection is
                    // null.
                    viewModel.videoStartEvent(selectedLesson.value)
                    // Example: a Success with three lessons stores Success([L1, L2, L3]) and
                    // selects L1; a Success with no lessons stores Success(emptyList()).
                    RequestResponse.Success(it.data?.lessons.orEmpty())
                }
            }

            doubtLessonsList.value = requestResponse
        }
    }

    // Keyed on the selected lesson, so it runs on entry with null and again each time search
    // results or the user pick a lesson, reloading that lesson's bookmark and like status.
    LaunchedEffect(selectedLesson.value) {
        getBookmarkStatus()
        getDoubtLikeStatus()
    }
    // Runs once when the screen enters composition; each call subscribes one observer that then
    // keeps pushing updates into the holders.
    LaunchedEffect(Unit) {
        fetchScreenType()
        getDoubtSearchResults()
        setCoinsListener()
        getUserPaymentStatus()
    }

    // The same handler serves both system back and the player's back button, so both exit
    // fullscreen first and otherwise run the done flow.
    val onBackClick = BackClickHandler(viewModel, isFullscreen, isSampleQuestion, isVideoPlaying, context, closeImageView, coins, doubtLikeStatus, questionId, lifeCycleOwner, selectedLesson, videoReactionDialog)

    BackHandler(onBack = onBackClick)

    VideoPlayerLayout(
        videoURL = selectedLesson.value?.videoURL,
        onBackPressed = onBackClick,
        mainContent = { modifier ->
            DoubtSearchContentLayout(
                modifier = modifier,
                doubtLessonsList = doubtLessonsList.value,
                selectedLesson = selectedLesson.value,
                onVideoSelect = ::selectLesson,
                bookmarkStatus = bookmarkStatus.value,
                onBookmarkClick = BookmarkClickHandler(viewModel, lifeCycleOwner, selectedLesson, bookmarkStatus),
                onFeedbackClick = remember(videoFeedbackDialog) {
                    {
                        // Toggles the feedback dialog; FeedbackPopup's submit closes it again
                        // before sending.
                        videoFeedbackDialog.value = !videoFeedbackDialog.value
                    }
                },
                onLikeClick = LikeClickedReference(doubtLikeStatus, viewModel, questionId, lifeCycleOwner, selectedLesson),
                onDislikeClick = DislikeClickedReference(doubtLikeStatus, videoReactionDialog),
                onShareClick = ShareClickHandler(viewModel, questionId, lifeCycleOwner, selectedLesson, doubtLessonsList, context),
                doubtLikeStatus = doubtLikeStatus.value
            )
        },
        topBarContent = { modifier ->
            DoubtSolveVideoTopBar(
                modifier = modifier,
                image = questionImage.value,
                onBackClicked = onBackClick,
                onImageViewed = remember(openImageView) {
                    OpenImageViewHandler(openImageView)
                }
            )
        },
        bottomContent = { modifier ->
            DoubtSolveDoneCardView(
                modifier = modifier,
                onDoneClick = DoneButtonClickHandler(isSampleQuestion, isVideoPlaying, context, closeImageView, coins, doubtLikeStatus, viewModel, questionId, lifeCycleOwner, selectedLesson, videoReactionDialog),
                onAskAgainClick = AskDoubtAgainHandler(doubtSolvePaymentStatus, context, questionId, viewModel, homeScreenPageType)
            )
        },
        popupsContent = {
            QuestionImageView(showDialog = isImageViewOpen, questionImageUrl = questionImage.value)
            VideoReactionPopup(showDialog = videoReactionDialog,
                onPositiveClick = { reason ->
                    dislikeDoubtLesson(viewModel, questionId, lifeCycleOwner, selectedLesson, doubtLikeStatus, reason)
                    navigateToDashboard(context)
                },
                onNegativeClick = { reason -> dislikeDoubtLesson(viewModel, questionId, lifeCycleOwner, selectedLesson, doubtLikeStatus, reason) })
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

/**
 * NEW_TASK together with CLEAR_TASK starts the dashboard in a fresh task and drops the current
 * activities, so back does not return here.
 */
private fun navigateToDashboard(context: Context) {
    context.launchActivity<DashboardActivity> {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}

/**
 * Returns when the lesson is already liked or none is selected; otherwise it logs a "satisfied"
 * rating event and sends a positive rating, taking the stored status from the server's reply.
 */
internal fun onLikeClicked(
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    questionId: String,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>
) {
    if(doubtLikeStatus.value == LikeStatusModel.LIKE) return
    val doubtLesson = selectedLessonState.value ?: return
    viewModel.onRatingDoubtSolveEngineEvent("satisfied", doubtLesson.id, doubtLesson.name)
    // Only Success changes the status, so after an error the screen keeps its previous like state
    // and the error data only goes to the log.
    viewModel.likeDoubtSolution(DoubtSolveFeedbackModel(doubtLesson, true, questionId = questionId)).observe(lifecycleOwner) {
        when(it) {
            is RequestResponse.Error -> {
                printLog("onLikeClicked", it.data)
            }
            is RequestResponse.Loading -> {

            }
            is RequestResponse.Success -> {
                doubtLikeStatus.value = LikeStatusModel.toModel(it.data)
            }
        }
    }
}

/**
 * Sends a negative rating with the reason chosen in the reaction popup; unlike onLikeClicked it
 * does not check the current status, since onDislikeClicked already skips opening the popup when
 * the lesson is disliked.
 */
internal fun dislikeDoubtLesson(
    viewModel: DoubtSolveUIViewModel,
    qid: String,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    reason: String
) {
    val doubtLesson = selectedLessonState.value ?: return
    viewModel.onRatingDoubtSolveEngineEvent("unsatisfied", doubtLesson.id, doubtLesson.name)
    viewModel.likeDoubtSolution(DoubtSolveFeedbackModel(doubtLesson, false, reason, qid)).observe(lifecycleOwner) {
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

/**
 * Pauses the video, then asks whether the solution helped: yes hides the popup, likes the lesson
 * and goes to the dashboard; no hides it and opens the reaction popup, whose choice sends the
 * dislike.
 */
private fun showReactionConfirmation(
    videoPlaying: MutableState<Boolean>,
    context: Context,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    questionId: String,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    // Paused first so the video does not keep playing behind the question popup.
    videoPlaying.value = false

    val noTitle = context.getString(R.string.no)
    val yesTitle = context.getString(R.string.yes)

    val positiveAction : (DoubleButtonPopupState) -> Unit = {
        PopupState.hideGeneralPopup(it)
        onLikeClicked(doubtLikeStatus, viewModel, questionId, lifecycleOwner, selectedLessonState)
        navigateToDashboard(context)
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

/**
 * Any earlier reaction, LIKE or DISLIKE, goes straight to the dashboard; only an unrated lesson
 * gets the confirmation question.
 */
private fun onDoubtJourneyCompleted(
    videoPlaying: MutableState<Boolean>,
    context: Context,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    questionId: String,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    if(doubtLikeStatus.value != LikeStatusModel.NONE) {
        navigateToDashboard(context)
    }
    else {
        showReactionConfirmation(videoPlaying, context, doubtLikeStatus, viewModel, questionId, lifecycleOwner, selectedLessonState, videoReactionDialog)
    }
}

// The popup can close two ways: its button, or the 3000 ms timer. Whichever comes first runs
// the hide and completion step; the later one does nothing, as the timer is not cancelled
// when the button is pressed.
private fun showCoinsReceivedPopup(
    coinsReceived: String,
    videoPlaying: MutableState<Boolean>,
    context: Context,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    questionId: String,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    // A local var captured by completeJourney, shared by the popup button and the timer so the
    // completion step runs once per call of this function.
    var completed = false

    val completeJourney : () -> Unit = {
        if(!completed) {
            completed = true
            PopupState.hideCoinsReceivedPopup(coinsReceived)
            onDoubtJourneyCompleted(videoPlaying, context, doubtLikeStatus, viewModel, questionId, lifecycleOwner, selectedLessonState, videoReactionDialog)
        }
    }

    PopupState.showCoinsReceivedPopup(
        SingleButtonPopupState(title = coinsReceived, visible = true, onClick = { completeJourney() })
    )

    // Example: the user taps at 1200 ms, completed becomes true and the flow moves on; at 3000 ms
    // the timer's call sees true and returns.
    afterDelay(3000, completeJourney)
}

/**
 * Closes the question image viewer before any popup shows, then picks the coins popup when coins
 * were earned, or goes straight to the rating/dashboard step.
 */
private fun showDoneAnimation(
    videoPlaying: MutableState<Boolean>,
    context: Context,
    closeImageView: () -> Unit,
    coinsState: MutableState<String>,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    questionId: String,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    closeImageView()

    if(coinsState.value.isNotEmpty()) {
        showCoinsReceivedPopup(coinsState.value, videoPlaying, context, doubtLikeStatus, viewModel, questionId, lifecycleOwner, selectedLessonState, videoReactionDialog)
    }
    else {
        onDoubtJourneyCompleted(videoPlaying, context, doubtLikeStatus, viewModel, questionId, lifecycleOwner, selectedLessonState, videoReactionDialog)
    }
}

/**
 * Flow for sample questions: pauses the video and shows a popup whose positive button hides it and
 * opens the dashboard; no coins or rating step is involved.
 */
private fun showDemoCompletePopup(videoPlaying: MutableState<Boolean>, context: Context) {
    videoPlaying.value = false

    val message = context.getString(R.string.demoComplete)
    val askAgainTitle = context.getString(R.string.aglaSawalpochen)
    val okTitle = context.getString(R.string.okay)

    // Resumes the video when the popup is dismissed without choosing a button
    val dismissAction : (DoubleButtonPopupState) -> Unit = {
        videoPlaying.value = true
        PopupState.hideGeneralPopup(it)
    }

    // Hides the popup before leaving so that the shared popup state is not left visible.
    val positiveAction : (DoubleButtonPopupState) -> Unit = {
        PopupState.hideGeneralPopup(it)
        navigateToDashboard(context)
    }

    PopupState.showGeneralPopup(DoubleButtonPopupState(message, true, askAgainTitle, dismissAction, onPositiveButtonClick = positiveAction, positiveButtonText = okTitle))
}

/**
 * Single branch point for both the done button and back outside fullscreen: sample questions get
 * the demo popup, all others the coins and rating flow.
 */
internal fun onDoneButtonClicked(
    isSampleQuestion: Boolean,
    videoPlaying: MutableState<Boolean>,
    context: Context,
    closeImageView: () -> Unit,
    coinsState: MutableState<String>,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    questionId: String,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    if(isSampleQuestion) showDemoCompletePopup(videoPlaying, context)
    else showDoneAnimation(videoPlaying, context, closeImageView, coinsState, doubtLikeStatus, viewModel, questionId, lifecycleOwner, selectedLessonState, videoReactionDialog)
}

/**
 * Opens the reaction popup unless the lesson is already disliked; the dislike request is only sent
 * once the user picks a reason there.
 */
internal fun onDislikeClicked(doubtLikeStatus: MutableState<LikeStatusModel>, videoReactionDialog: MutableState<Boolean>) {
    if(doubtLikeStatus.value != LikeStatusModel.DISLIKE) {
        videoReactionDialog.value = true
    }
}

/**
 * Opens the search screen with the direct-query flag and the current questionId as extras.
 */
internal fun navigateToSearchScreen(context: Context, questionId: String) {
    context.launchActivity<SearchDoubtActivity> {
        putExtra("directDoubtQueryFlow", true)
        putExtra("questionID", questionId)
    }
}

/**
 * ECAT logs an unlock event and opens the ECAT packages, MDCAT opens its packages, and null or any
 * other type opens the general doubt-solve packages.
 */
private fun navigateToConversionPage(
    viewModel: DoubtSolveUIViewModel,
    context: Context,
    screenTypeState: MutableState<HomeScreenTypeModel?>
) {
    if(screenTypeState.value == HomeScreenTypeModel.ECAT) {
        viewModel.onEcatUnlockEvent("doubt_solve")
        context.launchActivity<ECATPackageActivity>()
    }
    else if(screenTypeState.value == HomeScreenTypeModel.MDCAT) {
        context.launchActivity<MDCATPackageActivity>()
    }
    else context.launchActivity<DoubtSolvePackageActivity>()
}

/**
 * Only SUBSCRIBED goes to the search screen; null, UNSUBSCRIBED or any other status goes to a
 * package page chosen by screen type.
 */
internal fun onAskDoubtAgain(
    doubtPaymentStatusState: MutableState<UserPaymentStatusModel?>,
    context: Context,
    questionId: String,
    viewModel: DoubtSolveUIViewModel,
    screenTypeState: MutableState<HomeScreenTypeModel?>
) {
    if(doubtPaymentStatusState.value == UserPaymentStatusModel.SUBSCRIBED) {
        navigateToSearchScreen(context, questionId)
    } else {
        navigateToConversionPage(viewModel, context, screenTypeState)
    }
}

/**
 * No selected lesson means nothing happens; otherwise it logs the star event, sends the requested
 * bookmark state, and updates the flag from the server's reply only on Success.
 */
internal fun onBookmarkClicked(
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>,
    bookmarkStatus: MutableState<Boolean>,
    shouldBookmark: Boolean
) {
    selectedLessonState.value?.let {
        viewModel.logStarEvent(it.name)
        viewModel.updateSaveDoubtStatus(it, shouldBookmark).observe(lifecycleOwner) { event ->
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

/**
 * A null or blank link gives an error toast instead of the share sheet; otherwise the link is
 * appended on a new line after the fixed message.
 */
private fun shareDoubtSolution(context: Context, shareLink : String?) {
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

/**
 * Returns early when there is no selected lesson or the lesson has no id; otherwise it fetches the
 * share link and shares it on Success.
 */
private fun shareVideoSolution(
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>,
    context: Context
) {
    val selectedDoubtLesson = selectedLessonState.value ?: return
    val lessonId = selectedDoubtLesson.id ?: return
    viewModel.getShareLinkByLessonID(lessonID = lessonId).observe(lifecycleOwner) { shareLinkEvent ->
        when (shareLinkEvent) {
            is RequestResponse.Loading -> {

            }
            is RequestResponse.Error -> {
                context.shortToast("Unable to share solution video, please try again!")
            }
            is RequestResponse.Success -> {
                shareDoubtSolution(context, shareLinkEvent.data)
            }
        }
    }
}

/**
 * The first lesson in the list is shared directly, any other is first added to history and shared
 * only after that request succeeds.
 */
internal fun onShareClick(
    viewModel: DoubtSolveUIViewModel,
    questionId: String,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>,
    doubtLessonsListState: MutableState<RequestResponse<List<DoubtLessonModel>>?>,
    context: Context
) {
    val selectedDoubtLesson = selectedLessonState.value ?: return
    // Example: with lessons [A, B, C] and B selected the index is 1, so B is added to history
    // before sharing; with A selected the index is 0 and sharing starts at once.
    val selectedLessonIndex = doubtLessonsListState.value?.data.safeIndexOf(selectedDoubtLesson)
    printLog("selectedLessonIndex", selectedLessonIndex)
    if (selectedLessonIndex == 0) {
        shareVideoSolution(viewModel, lifecycleOwner, selectedLessonState, context)
    } else {
        viewModel.addToDoubtToHistory(selectedDoubtLesson, questionId)
            .observe(lifecycleOwner) { event ->
                when (event) {
                    is RequestResponse.Loading -> {

                    }
                    is RequestResponse.Error -> {
                        context.shortToast("Unable to share solution video, please try again!")
                    }
                    is RequestResponse.Success -> {
                        shareVideoSolution(viewModel, lifecycleOwner, selectedLessonState, context)
                    }
                }
            }
    }
}

/**
 * Back first leaves fullscreen and does nothing else; a second back outside fullscreen runs the
 * same flow as the done button.
 */
internal fun onBackClicked(
    viewModel: DoubtSolveUIViewModel,
    fullscreenState: State<Boolean>,
    isSampleQuestion: Boolean,
    videoPlaying: MutableState<Boolean>,
    context: Context,
    closeImageView: () -> Unit,
    coinsState: MutableState<String>,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    questionId: String,
    lifecycleOwner: LifecycleOwner,
    selectedLessonState: MutableState<DoubtLessonModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    if (fullscreenState.value) {
        viewModel.setFullscreenState(false)
    } else {
        onDoneButtonClicked(isSampleQuestion, videoPlaying, context, closeImageView, coinsState, doubtLikeStatus, viewModel, questionId, lifecycleOwner, selectedLessonState, videoReactionDialog)
    }
}
