/*
 * Shows the current state of the user's active doubt query and routes them onward from it.
 * onCreate registers observers. The home-screen type is cached for choosing a purchase screen.
 * Each doubtQueryLiveData emission first fires a solution-time event for unfinished resolved
 * queries, then updateForEmptyState picks the rejected, active (pending or assigned), resolved or
 * empty presentation. The fields isQueryCancelled, homeScreenType and isPremiumDSUser carry state
 * from observer callbacks to later callbacks and click handlers. Payment status, and so
 * isPremiumDSUser, is observed only once a pending query has been shown.
 */
package io.fenmedor.features.doubtsolve.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.delayOnLifecycle
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.extensions.gone
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.core.extensions.visible
import io.fenmedor.core.ui.MyBaseClass
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.databinding.ActivityActiveDoubtBinding
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.doubtsolve.doubtquery.ui.DoubtQueryVideoActivity
import io.fenmedor.features.home.models.HomeScreenTypeModel
import io.fenmedor.features.monetisation.conversionpage.ui.DoubtSolvePackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.monetisation.conversionpage.ui.MDCATPackageActivity
import io.fenmedor.services.doubtsolve.models.DoubtStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryFlowStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel

@AndroidEntryPoint
class ActiveDoubtActivity : Hilt_ActiveDoubtActivity() {
    private val viewModel: DoubtSolveUIViewModel by viewModels()
    private val binding: ActivityActiveDoubtBinding by lazy { ActivityActiveDoubtBinding.inflate(layoutInflater) }
    /**
     * Set true once the user confirms cancellation, and never reset here. After that,
     * checkRetractableState leaves the cancel button as it is even if a later emission still
     * reports the query as retractable.
     */
    private var isQueryCancelled: Boolean = false
    /**
     * Stays null until homeScreenPageType delivers a Success. While it is null, onBuyDSClick falls
     * through to the generic package screen.
     */
    private var homeScreenType: HomeScreenTypeModel? = null
    /**
     * Stays false until doubtSolvePaymentStatus reports SUBSCRIBED. Before that observer exists,
     * onDoubtQueryUpdate sends false.
     */
    private var isPremiumDSUser = false

    /**
     * All observers use this activity as lifecycle owner, so they deliver only while it is
     * started. Listeners are set last, after the views and observers exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContentView(binding.root)
        addCommonViews(binding.root, this)
        fetchHomeScreenType()
        setComposeView()
        addOnCurrentDoubtQueryLiveDataObserver()
        setListeners()
    }

    private fun fetchHomeScreenType() {
        // Error and Loading responses are ignored, so the previously cached type stays in place.
        viewModel.homeScreenPageType.observe(this) {
            if (it is RequestResponse.Success) {
                homeScreenType = it.data
            }
        }
    }

    private fun addOnCurrentDoubtQueryLiveDataObserver() {
        // The order matters. The analytics check reads isPremiumDSUser before updateForEmptyState
        // can route away or register the payment observer.
        viewModel.doubtQueryLiveData.observe(this) {
            onDoubtQueryUpdate(it)
            updateForEmptyState(it)
        }
    }

    /**
     * Acts only for a non-null query whose flow is not COMPLETED and whose state is RESOLVED. The
     * premium flag sent is whatever the last payment status left, false if none arrived yet.
     */
    private fun onDoubtQueryUpdate(query: DoubtQueryModel?) {
        if (query != null && query.flowState != DoubtQueryFlowStateModel.COMPLETED) {
            when (query.queryState) {
                DoubtStateModel.RESOLVED -> {
                    viewModel.onSolutionTimeManualEvent(isPremiumDSUser,query)
                }

                else -> {
                    // Not required
                }
            }
        }
    }

    private fun setComposeView() {
        binding.mainComposeView.apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, rather than
            // disposing it when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TestComposeView()
            }
        }
    }

    /**
     * Runs for every emission, null included: the question image is loaded and the screen event is
     * logged before any branch is chosen. A null query is labelled "NONE_SUBMITTED".
     */
    private fun updateForEmptyState(query: DoubtQueryModel?) {
        binding.questionImageOpened.loadImage(query?.questionImage)
        viewModel.onActiveDoubtSolveEvent(
            getIntentString("doubtSource"),
            query?.queryState?.name ?: "NONE_SUBMITTED"
        )
        // A matched enum branch means query?.queryState was non-null, so query itself is non-null
        // inside those branches.
        when (query?.queryState) {
            DoubtStateModel.REJECTED -> {
                // A null rejection reason is shown as empty text.
                setStateToRejected(query!!.rejectedReason ?: "")
            }

            DoubtStateModel.ASSIGNED -> {
                setStateToActive()
                applyProgress(query!!)
            }

            DoubtStateModel.PENDING -> {
                setStateToActive()
                applyProgress(query!!)
                checkRetractableState(query)
            }

            DoubtStateModel.RESOLVED -> {
                // Launches the video screen on every RESOLVED emission. This activity itself is
                // not finished.
                routeToDoubtSolveActivity()
            }

            else -> {
                // Reached for a null query or any state without its own branch. The active layout
                // and buy button are hidden, and the empty layout is shown.
                binding.activeDoubtGroup.gone()
                binding.buyDSButton.gone()
                binding.activeDoubtEmptyStates.visible()
                binding.lottieActiveDoubt.pauseAnimation()
            }
        }
    }

    /**
     * The click listeners are reassigned each time a rejected emission arrives, replacing the
     * earlier ones.
     */
    private fun setStateToRejected(rejectedReason: String) {
        with(binding) {
            activeDoubtGroup.gone()
            activeDoubtEmptyStates.gone()
            askDoubtButton.gone()
            emptyStateText.gone()
            imageView.gone()
            activeDoubtEmptyStates
            rejectedDoubtLayout.visible()
            with(tvRejectedReasonValue) {
                text = rejectedReason
            }
            askDoubtAgain.setOnClickListener {
                markQueryCompleted()
            }

            tvViewQuestionRejected.setOnClickListener {
                blurView?.visible()
                viewQuestionLayoutOpened.visible()
            }
        }
    }

    // Only used from the rejected state
    private fun markQueryCompleted() {
        // Each call observes the LiveData that markActiveQueryCompleted returns. Only Success
        // leaves the screen; an Error is logged and the user stays on the rejected layout.
        viewModel.markActiveQueryCompleted().observe(this) {
            when (it) {
                is RequestResponse.Error -> {
                    printLog("markQueryCompleted", it.message)
                }
                is RequestResponse.Loading -> Unit
                is RequestResponse.Success -> {
                    printLog("markQueryCompleted", "Success")
                    navigateToDashboard()
                }
            }
        }
    }

    /**
     * Hides the cancel controls and starts the animation. For pending queries,
     * checkRetractableState runs afterwards and may show the controls again.
     */
    private fun setStateToActive() {
        with(binding) {
            activeDoubtEmptyStates.gone()
            cancelDoubtImageView.gone()
            cancelQueryButton.gone()
            activeDoubtGroup.visible()
            lottieActiveDoubt.visible()
            lottieActiveDoubt.playAnimation()
        }
    }

    /**
     * The state picks the values. PENDING gives 30 and the first animation; anything else (reached
     * only from ASSIGNED) gives 70 and the second. The bar moves only after the 800 ms
     * lifecycle-bound delay.
     */
    private fun applyProgress(query: DoubtQueryModel) {
        val progress: Int
        val delay: Long = 800
        if (query.queryState == DoubtStateModel.PENDING) {
            viewModel.onQueryHomeScreenEvent(DoubtStateModel.PENDING)
            progress = 30
            binding.lottieActiveDoubt.setAnimation(R.raw.lottie_active_doubt_one)
            binding.lottieActiveDoubt.playAnimation()
            binding.doubtMessage.text = getString(R.string.doubt_pending_state)
        } else {
            viewModel.onQueryHomeScreenEvent(DoubtStateModel.ASSIGNED)
            progress = 70
            binding.lottieActiveDoubt.setAnimation(R.raw.lottie_active_doubt_two)
            binding.lottieActiveDoubt.playAnimation()
            binding.doubtMessage.text = getString(R.string.doubt_assigned_state)
        }
        binding.piDoubtSolve.delayOnLifecycle(delay) {
            // The animated setProgress(int, boolean) overload requires API 24, so older devices
            // jump straight to the value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.piDoubtSolve.setProgress(progress, true)
            } else {
                binding.piDoubtSolve.progress = progress
            }
        }
    }

    /**
     * Runs only for PENDING, after setStateToActive and applyProgress. When retractable, the
     * running animation is cancelled and hidden, the static cancel image and retract text replace
     * it, and a RETRACTED event fires. When not retractable, the animation view stays visible but
     * stopped.
     */
    private fun checkRetractableState(query: DoubtQueryModel) {
        val isRetractable = query.isRetractable
        handleBuyDsButtonVisibility(query)
        if (!isQueryCancelled) {
            binding.cancelQueryButton.toggleVisibility(isRetractable)
        }
        binding.lottieActiveDoubt.cancelAnimation()
        binding.lottieActiveDoubt.toggleVisibility(!isRetractable)
        binding.cancelDoubtImageView.toggleVisibility(isRetractable)
        if (isRetractable) {
            binding.doubtMessage.text = getString(R.string.retract_text)
            viewModel.onQueryHomeScreenEvent(DoubtStateModel.RETRACTED)
        }
        // Attached whether or not the button is visible; tapping it only opens the confirmation.
        binding.cancelQueryButton.setOnClickListener {
            showCancelQueryConfirmationPopUp()
        }
    }

    private fun handleBuyDsButtonVisibility(query: DoubtQueryModel) {
        // A new observer is added on every call. The button shows only for UNSUBSCRIBED,
        // non-retractable queries outside the resolved, retracted and rejected states. For
        // example, an unsubscribed user with a pending, non-retractable query sees it, while
        // SUBSCRIBED hides it and sets isPremiumDSUser.
        viewModel.doubtSolvePaymentStatus.observe(this) { response ->
            isPremiumDSUser = (response.data == UserPaymentStatusModel.SUBSCRIBED)
            binding.buyDSButton.toggleVisibility(
                (response.data == UserPaymentStatusModel.UNSUBSCRIBED) &&
                    !query.isRetractable &&
                    (query.queryState != DoubtStateModel.RESOLVED) &&
                    (query.queryState != DoubtStateModel.RETRACTED) &&
                    (query.queryState != DoubtStateModel.REJECTED)
            )
        }
    }

    /**
     * The negative button and dismissal only hide the popup. The positive button hides the cancel
     * button and sets isQueryCancelled before sending the request, so later pending emissions do
     * not bring the button back.
     */
    private fun showCancelQueryConfirmationPopUp() {
        val generalDoubleButtonPopupState =
            DoubleButtonPopupState(
                title = resources.getString(R.string.cancelQuery),
                visible = true,
                description = resources.getString(R.string.cancel_query_des_text),
                onNegativeButtonClick = { state -> PopupState.hideGeneralPopup(state) },
                onPositiveButtonClick = { state ->
                    PopupState.hideGeneralPopup(state)
                    binding.cancelQueryButton.gone()
                    isQueryCancelled = true
                    viewModel.onQueryRetractEvent()
                    cancelDoubtQuery()
                },
                onDismiss = { state -> PopupState.hideGeneralPopup(state) }
            )
        PopupState.showGeneralPopup(generalDoubleButtonPopupState)
    }

    private fun cancelDoubtQuery() {
        // The outcome is only logged. This method changes no views, whether the request succeeds
        // or fails.
        viewModel.cancelActiveQuery().observe(this) {
            when (it) {
                is RequestResponse.Error -> {
                    printLog("cancelDoubtQuery", it.message)
                }
                is RequestResponse.Loading -> Unit
                is RequestResponse.Success -> {
                    printLog("cancelDoubtQuery", "Success")
                }
            }
        }
    }

    private fun routeToDoubtSolveActivity() {
        // The active-screen log is sent before the video screen starts.
        viewModel.logQueryDoubtActiveScreen()
        launchActivity<DoubtQueryVideoActivity>()
    }

    private fun navigateToDashboard() {
        launchActivity<DashboardActivity> {
            // CLEAR_TOP removes activities stacked above an existing DashboardActivity. This
            // activity does not call finish itself.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    private fun setListeners() {
        binding.backButton.setOnClickListener {
            navigateToDashboard()
        }

        // The question overlay opens here or from the rejected layout. The blur view and the close
        // icon both dismiss it.
        binding.tvViewYourQuestion.setOnClickListener {
            blurView?.visible()
            binding.viewQuestionLayoutOpened.visible()
        }

        blurView?.setOnClickListener {
            blurView?.gone()
            binding.viewQuestionLayoutOpened.gone()
        }

        binding.askDoubtButton.setOnClickListener {
            navigateToDashboard()
        }

        binding.ivClosePopUp.setOnClickListener {
            blurView?.gone()
            binding.viewQuestionLayoutOpened.gone()
        }

        // Opens the package screen first, then logs the click event.
        binding.buyDSButton.setOnClickListener {
            onBuyDSClick()
            viewModel.onJaldiJawabPayenEvent()
        }
    }

    /**
     * ECAT and MDCAT get their own package screens, each with an unlock event carrying the
     * doubtSource extra. A null or any other type opens the generic screen with no event.
     */
    private fun onBuyDSClick() {
        if (homeScreenType == HomeScreenTypeModel.ECAT) {
            viewModel.onEcatUnlockEvent(getIntentString("doubtSource"))
            launchActivity<ECATPackageActivity>()
        } else if (homeScreenType == HomeScreenTypeModel.MDCAT) {
            viewModel.onMdcatUnlockEvent(getIntentString("doubtSource"))
            launchActivity<MDCATPackageActivity>()
        } else {
            launchActivity<DoubtSolvePackageActivity>()
        }
    }
}
