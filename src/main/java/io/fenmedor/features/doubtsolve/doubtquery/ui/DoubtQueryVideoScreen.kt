/*
 * Runs the screen that plays a doubt's solution video. The composable keeps every piece of screen
 * state in remembered holders and fills them from view-model LiveData that it observes against the
 * current lifecycle owner. It passes those holders to the top-level functions below, which run the
 * like, dislike, bookmark, share, feedback, ask-again and finish flows. Most of these functions
 * read the shared query holder, return early when it is empty, and write results from the LiveData
 * they observe back into a holder, which recomposes the screen. Finishing goes through the back or
 * done path and ends by marking the active query completed and restarting the dashboard as a new
 * task.
 */
package io.fenmedor.features.doubtsolve.doubtquery.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.startShareIntent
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
import io.fenmedor.services.doubtsolve.models.DoubtSolveCommentModel
import io.fenmedor.services.doubtsolve.models.DoubtSolveFeedbackModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

/**
 * All state lives in remember blocks inside this composable, so it lasts only while the composable
 * stays in the composition; the functions below get the holders themselves, not copies of their
 * values.
 */
@Composable
fun DoubtQueryVideoScreen(viewModel: DoubtSolveUIViewModel) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Reads false until the view model's fullscreen LiveData emits its first value.
    val fullscreen = viewModel.fullscreenLiveData.observeAsState(false)
    // Holds the loaded doubt. While it is null, the player gets a null video URL and each handler
    // below that reads it returns without doing anything.
    val query = remember {
        mutableStateOf<DoubtQueryModel?>(null)
    }
    // NONE means the user has not rated yet; onDoubtJourneyCompleted uses exactly this value to
    // decide whether to ask for a reaction before completing the query.
    val doubtLikeStatus = remember { mutableStateOf(LikeStatusModel.NONE) }
    val isImageViewOpen = remember { mutableStateOf(false) }
    // Writes the flag only when it actually changes, so repeated close calls from the done path
    // leave the state alone.
    val closeImageView = {
        if (isImageViewOpen.value) {
            isImageViewOpen.value = false
        }
    }

    val openImageView = {
        if (!isImageViewOpen.value) {
            isImageViewOpen.value = true
        }
    }

    // Starts as UNSUBSCRIBED, so "ask again" opens a conversion page until a Success result
    // reports SUBSCRIBED.
    val doubtPaymentStatus = remember { mutableStateOf(UserPaymentStatusModel.UNSUBSCRIBED) }
    // Empty means no coins popup on finish; any non-empty text from earnedCoins becomes the coins
    // popup's title.
    val coins = remember { mutableStateOf("") }
    val bookmarkStatus = remember { mutableStateOf(false) }
    // Stays null until a Success arrives; with null, navigateToConversionPage falls through to the
    // general doubt-solve package page.
    val screenType = remember { mutableStateOf<HomeScreenTypeModel?>(null) }
    val videoPlaying = remember { mutableStateOf(false) }
    // Updated from the player's onPlayerChange callback and handed to the lifecycle observer
    // created below.
    val currentPosition = remember {
        mutableStateOf(0L)
    }
    val videoReactionDialog = remember { mutableStateOf(false) }
    val videoFeedbackDialog = remember { mutableStateOf(false) }
    // Both popups are driven by PopupState LiveData rather than local state, and they start
    // invisible until that LiveData emits.
    val generalPopupState by PopupState.generalPopupStateLiveData().observeAsState(DoubleButtonPopupState(false))
    val coinsReceivedPopupState by PopupState.coinsReceivedPopStateLiveData()
        .observeAsState(SingleButtonPopupState(false))

    // Each helper here attaches a new observer to the lifecycle owner. Calling one repeatedly
    // stacks observers, which is why these three run once, from the Unit-keyed LaunchedEffect.
    fun getUserPaymentStatus() {
        viewModel.doubtSolvePaymentStatus.observe(lifecycleOwner) {
            when (it) {
                is RequestResponse.Error -> {}
                is RequestResponse.Loading -> {}
                is RequestResponse.Success -> {
                    // A Success with null data still counts as unsubscribed.
                    doubtPaymentStatus.value = it.data ?: UserPaymentStatusModel.UNSUBSCRIBED
                }
            }
        }
    }

    fun setCoinsListener() {
        viewModel.earnedCoins.observe(lifecycleOwner) {
            coins.value = it
        }
    }

    fun fetchScreenType() {
        viewModel.homeScreenPageType.observe(lifecycleOwner) {
            if (it is RequestResponse.Success) {
                screenType.value = it.data
            }
        }
    }

    // onBackClicked serves the system back key, the player's back button and the done card's Done
    // button, while the top bar's back button gets onDoneButtonClicked instead.
    val onBackClicked = DoubtQueryVideoScreenBackAction(viewModel, fullscreen, closeImageView, coins, doubtLikeStatus, lifecycleOwner, context, videoPlaying, query, videoReactionDialog)
    val onDoneButtonClicked = DoubtQueryVideoScreenDoneAction(closeImageView, coins, doubtLikeStatus, viewModel, lifecycleOwner, context, videoPlaying, query, videoReactionDialog)
    // The reaction popup's positive and negative buttons both use this single action.
    val dislikeDoubtQuery = DoubtQueryVideoScreenDislikeFeedbackAction(viewModel, lifecycleOwner, query, doubtLikeStatus)

    // Keyed on lifecycleOwner, so a new owner disposes the old effect and registers a fresh
    // observer on the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = DoubtQueryVideoScreenLifecycleObserver(viewModel, currentPosition, query)
        lifecycleOwner.lifecycle.addObserver(observer)
        DoubtQueryVideoScreenDisposableEffect(lifecycleOwner, observer)
    }

    // The Unit key makes this block run once each time the composable enters the composition, not
    // on every recomposition.
    LaunchedEffect(key1 = Unit) {
        setCoinsListener()
        fetchScreenType()
        getUserPaymentStatus()

        // The query observer gets the bookmark and like holders along with the query, so it can
        // refresh them when a new doubt arrives.
        viewModel.doubtQueryLiveData.observe(lifecycleOwner, DoubtQueryVideoScreenQueryObserver(viewModel, query, lifecycleOwner, bookmarkStatus, doubtLikeStatus))
    }

    BackHandler(onBack = onBackClicked)

    // Every slot below reads query.value at composition time, so the whole layout recomposes once
    // the query observer fills it.
    VideoPlayerLayout(
        videoURL = query.value?.solution?.videoURL,
        onBackPressed = onBackClicked,
        mainContent = { modifier ->
            DoubtQueryContentLayout(
                modifier = modifier,
                lesson = query.value?.solution,
                onLikeClick = DoubtQueryVideoScreenLikeClickedAction(doubtLikeStatus, viewModel, lifecycleOwner, query),
                onDislikeClick = DoubtQueryVideoScreenDislikeClickedAction(doubtLikeStatus, videoReactionDialog),
                doubtLikeStatus = doubtLikeStatus.value,
                onFeedbackClick = DoubtQueryVideoScreenFeedbackDialogAction(videoFeedbackDialog),
                onShareClick = DoubtQueryVideoScreenShareAction(viewModel, lifecycleOwner, query, context),
                onBookmarkClick = DoubtQueryVideoScreenBookmarkAction(viewModel, lifecycleOwner, query, bookmarkStatus),
                bookmarkStatus = bookmarkStatus.value,
            )
        },
        topBarContent = { modifier ->
            DoubtSolveVideoTopBar(
                modifier = modifier,
                image = query.value?.questionImage.orEmpty(),
                onBackClicked = onDoneButtonClicked,
                onImageViewed = DoubtQueryVideoScreenOpenImageAction(openImageView)
            )
        },
        bottomContent = { modifier ->
            DoubtSolveDoneCardView(
                modifier = modifier,
                onDoneClick = onBackClicked,
                onAskAgainClick = DoubtQueryVideoScreenAskAgainAction(viewModel, doubtPaymentStatus, query, context, screenType)
            )
        },
        popupsContent = {
            QuestionImageView(isImageViewOpen, query.value?.questionImage.orEmpty())
            VideoReactionPopup(
                showDialog = videoReactionDialog,
                onPositiveClick = dislikeDoubtQuery,
                onNegativeClick = dislikeDoubtQuery
            )
            FeedbackPopup(showDialog = videoFeedbackDialog,
                onSubmitClick = VideoFeedbackSubmit(videoFeedbackDialog, viewModel, lifecycleOwner, query, context)
            )

            GeneralPopup(popupState = generalPopupState)
            CoinsReceivedAnimationPopup(popupState = coinsReceivedPopupState)
        },
        videoPlaying = videoPlaying,
        fullscreenState = fullscreen.value,
        onFullscreenChanged = { viewModel.setFullscreenState(it) },
        onPlayerChange = { player -> currentPosition.value = player.currentPosition },
        onRewindButton = { viewModel.onVideoBackwardEvent() },
        onForwardButton = { viewModel.onVideoForwardEvent() },
        onPlayingChanged = { viewModel.onIsVideoPlayingChangedEvent(it) }
    )
}

/**
 * Returns without any request when the solution or its id is null; on Success the result goes
 * through orDefault before it sets the bookmark flag.
 */
internal fun doubtQueryVideoScreenGetBookmarkStatus(
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    query: MutableState<DoubtQueryModel?>,
    bookmarkStatus: MutableState<Boolean>
) {
    viewModel.getSavedDoubtStatus(query.value?.solution?.id ?: return).observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Error -> {}
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> {
                bookmarkStatus.value = it.data.orDefault()
            }
        }
    }
}

/**
 * Does nothing when there is no solution. An Error resets the status to NONE, so a failed lookup
 * leaves the user unrated and the rating prompt appears again on finish.
 */
internal fun doubtQueryVideoScreenGetDoubtLikeStatus(
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    query: MutableState<DoubtQueryModel?>,
    doubtLikeStatus: MutableState<LikeStatusModel>
) {
    query.value?.solution?.let {
        viewModel.getLikeStatus(it)
            .observe(lifecycleOwner) { status ->
                when (status) {
                    is RequestResponse.Error -> {
                        doubtLikeStatus.value = LikeStatusModel.NONE
                    }
                    is RequestResponse.Loading -> {}
                    is RequestResponse.Success -> {
                        doubtLikeStatus.value = LikeStatusModel.toModel(status.data)
                    }
                }
            }
    }
}

/**
 * Used by both reaction popup buttons. It logs an "unsatisfied" rating event, with id and name
 * falling back to empty strings, and then sends like = false with the optional message; only a
 * Success changes the shown status.
 */
internal fun doubtQueryVideoScreenDislikeDoubtQuery(
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    query: MutableState<DoubtQueryModel?>,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    feedback: String?
) {
    val currentQuery = query.value ?: return
    viewModel.onRatingDoubtSolveManualEvent("unsatisfied", currentQuery.solution?.id.orEmpty(), currentQuery.solution?.name.orEmpty())
    viewModel.likeDoubtQuery(
        DoubtSolveFeedbackModel(
            solution = currentQuery,
            like = false,
            dislikeMessage = feedback
        )
    ).observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Error -> {}
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> {
                doubtLikeStatus.value = LikeStatusModel.toModel(it.data)
            }
        }
    }
}

/**
 * The early return on LIKE means a second tap sends no request. On a tap from NONE or DISLIKE, it
 * logs a "satisfied" event, sends like = true, and on Success writes the status the server
 * returns.
 */
internal fun doubtQueryVideoScreenOnLikeClicked(
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    query: MutableState<DoubtQueryModel?>
) {
    if (doubtLikeStatus.value == LikeStatusModel.LIKE) return
    val currentQuery = query.value ?: return
    viewModel.onRatingDoubtSolveManualEvent("satisfied", currentQuery.solution?.id.orEmpty(), currentQuery.solution?.name.orEmpty())
    viewModel.likeDoubtQuery(
        DoubtSolveFeedbackModel(
            solution = currentQuery,
            like = true
        )
    ).observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Error -> {
                printLog("onLikeClicked", it.data)
            }
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> {
                doubtLikeStatus.value = LikeStatusModel.toModel(it.data)
            }
        }
    }
}

/**
 * Sends nothing itself. It only opens the reaction popup, and the popup's buttons send the dislike
 * with any message. When the status is already DISLIKE, the popup is not reopened.
 */
internal fun doubtQueryVideoScreenOnDislikeClicked(
    doubtLikeStatus: MutableState<LikeStatusModel>,
    videoReactionDialog: MutableState<Boolean>
) {
    if (doubtLikeStatus.value == LikeStatusModel.DISLIKE) return
    videoReactionDialog.value = true
}

/**
 * Opens the search screen in its direct-query mode for the same question id; with no loaded query
 * nothing is launched.
 */
private fun navigateToSearchScreen(context: Context, query: MutableState<DoubtQueryModel?>) {
    query.value?.let {
        context.launchActivity<SearchDoubtActivity> {
            putExtra("directDoubtQueryFlow", true)
            putExtra("questionID", it.questionID)
        }
    }
}

/**
 * Routes by exam type: ECAT logs an ECAT unlock event and opens the ECAT package page, MDCAT does
 * the same for MDCAT, and any other value, including null, opens the general doubt-solve package
 * page without logging an event.
 */
private fun navigateToConversionPage(
    viewModel: DoubtSolveUIViewModel,
    context: Context,
    screenTypeState: MutableState<HomeScreenTypeModel?>
) {
    if (screenTypeState.value == HomeScreenTypeModel.ECAT) {
        viewModel.onEcatUnlockEvent("doubt_solve")
        context.launchActivity<ECATPackageActivity>()
        return
    }
    if (screenTypeState.value == HomeScreenTypeModel.MDCAT) {
        viewModel.onMdcatUnlockEvent("doubt_solve")
        context.launchActivity<MDCATPackageActivity>()
        return
    }
    context.launchActivity<DoubtSolvePackageActivity>()
}

/**
 * Only SUBSCRIBED leads to the search screen; every other payment status goes to a conversion
 * page.
 */
internal fun doubtQueryVideoScreenOnAskDoubtAgain(
    viewModel: DoubtSolveUIViewModel,
    userPaymentStatus: MutableState<UserPaymentStatusModel>,
    solvedQuery: MutableState<DoubtQueryModel?>,
    context: Context,
    screenTypeState: MutableState<HomeScreenTypeModel?>
) {
    if (userPaymentStatus.value == UserPaymentStatusModel.SUBSCRIBED) {
        viewModel.onRequestKhaasSolutionEvent()
        navigateToSearchScreen(context, solvedQuery)
    } else {
        navigateToConversionPage(viewModel, context, screenTypeState)
    }
}

/**
 * NEW_TASK together with CLEAR_TASK makes the dashboard the root of a fresh task, so this screen
 * and the rest of the back stack are removed.
 */
private fun navigateToDashboard(context: Context) {
    context.launchActivity<DashboardActivity> {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
}

/**
 * Navigates on every emission of the completion LiveData, whatever its value, so the first state
 * it reports already leaves this screen.
 */
private fun markQueryCompleted(viewModel: DoubtSolveUIViewModel, lifecycleOwner: LifecycleOwner, context: Context) {
    viewModel.markActiveQueryCompleted().observe(lifecycleOwner) {
        navigateToDashboard(context)
    }
}

/**
 * Pauses the video before asking. Yes hides the popup, records a like and completes the query; No
 * hides the popup and opens the reaction popup, and the query is not marked completed on that
 * path.
 */
private fun showReactionConfirmation(
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    videoPlaying: MutableState<Boolean>,
    query: MutableState<DoubtQueryModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    videoPlaying.value = false
    PopupState.showGeneralPopup(
        DoubleButtonPopupState(
            title = "Apko solution pasand aya?",
            visible = true,
            description = "Kya app humare solution sey mutmaeen hain?",
            positiveButtonText = context.getString(R.string.yes),
            negativeButtonText = context.getString(R.string.no),
            onPositiveButtonClick = {
                PopupState.hideGeneralPopup(it)
                doubtQueryVideoScreenOnLikeClicked(doubtLikeStatus, viewModel, lifecycleOwner, query)
                markQueryCompleted(viewModel, lifecycleOwner, context)
            },
            onNegativeButtonClick = {
                PopupState.hideGeneralPopup(it)
                videoReactionDialog.value = true
            }
        )
    )
}

/**
 * Any existing rating, LIKE or DISLIKE, completes the query directly; only NONE shows the
 * confirmation prompt first.
 */
private fun onDoubtJourneyCompleted(
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    videoPlaying: MutableState<Boolean>,
    query: MutableState<DoubtQueryModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    if (doubtLikeStatus.value != LikeStatusModel.NONE) {
        markQueryCompleted(viewModel, lifecycleOwner, context)
    } else {
        showReactionConfirmation(doubtLikeStatus, viewModel, lifecycleOwner, context, videoPlaying, query, videoReactionDialog)
    }
}

private fun showCoinsReceivedPopup(
    actionCoins: String,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    videoPlaying: MutableState<Boolean>,
    query: MutableState<DoubtQueryModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    // This flag is local to each call, so every coins popup gets its own guard and its own timer.
    var journeyCompleted = false
    val completeJourney = {
        if (!journeyCompleted) {
            journeyCompleted = true
            PopupState.hideCoinsReceivedPopup(actionCoins)
            onDoubtJourneyCompleted(doubtLikeStatus, viewModel, lifecycleOwner, context, videoPlaying, query, videoReactionDialog)
        }
    }
    PopupState.showCoinsReceivedPopup(
        SingleButtonPopupState(
            title = actionCoins, visible = true, onClick = { completeJourney() }
        )
    )

    // The popup also closes on its own after 3000 ms. Whichever of the button or this timer
    // comes first runs onDoubtJourneyCompleted; the other does nothing.
    afterDelay(3000L, completeJourney)
}

/**
 * Closes the question image first, then shows the coins popup when coins text exists, or else goes
 * straight to the completion step.
 */
internal fun doubtQueryVideoScreenOnDoneButtonClicked(
    closeImageView: () -> Unit,
    coinsText: MutableState<String>,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    videoPlaying: MutableState<Boolean>,
    query: MutableState<DoubtQueryModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    closeImageView()
    if (coinsText.value.isNotEmpty()) {
        showCoinsReceivedPopup(coinsText.value, doubtLikeStatus, viewModel, lifecycleOwner, context, videoPlaying, query, videoReactionDialog)
    } else onDoubtJourneyCompleted(doubtLikeStatus, viewModel, lifecycleOwner, context, videoPlaying, query, videoReactionDialog)
}

/**
 * flag is the requested saved state. The star event is logged before the request result is known,
 * and the shown bookmark changes only on Success; a missing query or solution sends nothing.
 */
internal fun doubtQueryVideoScreenOnBookmarkClicked(
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    query: MutableState<DoubtQueryModel?>,
    bookmarkStatus: MutableState<Boolean>,
    flag: Boolean
) {
    val currentQuery = query.value ?: return
    val lessonModel = currentQuery.solution ?: return
    viewModel.logStarEvent(lessonModel.name)
    viewModel.updateSaveDoubtStatus(lessonModel, flag).observe(lifecycleOwner) {
        when (it) {
            is RequestResponse.Error -> {}
            is RequestResponse.Loading -> {}
            is RequestResponse.Success -> {
                bookmarkStatus.value = it.data.orDefault()
            }
        }
    }
}

/**
 * The user always gets a toast for the outcome, but the feedback analytics event is logged only
 * after a successful save.
 */
internal fun onFeedbackSubmitClick(
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    query: MutableState<DoubtQueryModel?>,
    context: Context,
    text: String
) {
    val currentQuery = query.value ?: return
    viewModel.addDoubtComment(
        DoubtSolveCommentModel(
            model = currentQuery,
            reason = text
        )
    ).observe(lifecycleOwner, {
        when (it) {
            is RequestResponse.Error -> {
                context.shortToast("Unable to save feedback!")
            }
            is RequestResponse.Loading -> {
            }
            is RequestResponse.Success -> {
                context.shortToast("Thanks for your feedback!")
                viewModel.onDoubtSolveManualVideoFeedBackEvent(currentQuery.solution?.id.orEmpty(), text)
            }
        }
    })
}

/**
 * A null or blank link shows a toast and opens no share sheet; otherwise the link is added to the
 * end of the message body.
 */
private fun shareDoubtSolution(context: Context, shareLink: String?) {
    if (shareLink.isNullOrBlank()) {
        context.shortToast("Unable to share, please try again!")
        return
    }
    context.startShareIntent(
        subject = "Share your doubt solution with your friends",
        body = "Wow! Zaviya app ne foran mera doubt clear kerdiya\n${shareLink}"
    )
}

/**
 * Returns without a toast when the solution or its id is missing; a toast appears only when the
 * link request itself fails.
 */
internal fun doubtQueryVideoScreenOnShareClick(
    viewModel: DoubtSolveUIViewModel,
    lifecycleOwner: LifecycleOwner,
    query: MutableState<DoubtQueryModel?>,
    context: Context
) {
    val lessonModel = query.value?.solution ?: return
    viewModel.getShareLinkByLessonID(lessonModel.id ?: return).observe(lifecycleOwner, {
        when (it) {
            is RequestResponse.Error -> {
                context.shortToast("Unable to share solution video, please try again!")
            }
            is RequestResponse.Loading -> {
            }
            is RequestResponse.Success -> {
                shareDoubtSolution(context, it.data)
            }
        }
    })
}

// Leaving fullscreen takes priority over finishing the doubt journey
internal fun doubtQueryVideoScreenOnBackClicked(
    viewModel: DoubtSolveUIViewModel,
    fullscreenDelegate: State<Boolean>,
    closeImageView: () -> Unit,
    coinsText: MutableState<String>,
    doubtLikeStatus: MutableState<LikeStatusModel>,
    lifecycleOwner: LifecycleOwner,
    context: Context,
    videoPlaying: MutableState<Boolean>,
    query: MutableState<DoubtQueryModel?>,
    videoReactionDialog: MutableState<Boolean>
) {
    // For example, in fullscreen a first back press only leaves fullscreen, and a second press
    // then runs the finish flow.
    if (fullscreenDelegate.value) {
        viewModel.setFullscreenState(false)
    } else {
        doubtQueryVideoScreenOnDoneButtonClicked(closeImageView, coinsText, doubtLikeStatus, viewModel, lifecycleOwner, context, videoPlaying, query, videoReactionDialog)
    }
}
