/*
 * Takes a captured image named by an intent extra and searches it for a matching solution through
 * DoubtSolveUIViewModel. It then sends the user to a solution video screen when results exist, to
 * a confirmation popup and subject picker when none match, or to a paywall bottom sheet when the
 * search reports the user as ineligible; any other error sends the user to the dashboard. The view
 * model's request-form LiveData drives the flow: Loading starts a scan animation or a spinner, and
 * Success fills the picker and then either starts the search or, in the direct flow, opens the
 * picker at once. The latest doubt query state, kept in two fields by an observer, decides whether
 * the picker may open. isBackAllowed blocks the back button while a search is loading.
 */
package io.fenmedor.features.doubtsolve.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.amplifyframework.datastore.generated.model.UserDoubtType
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.deleteCacheFileByName
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.safeDelete
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.core.ui.MyBaseClass
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.popup.SingleButtonPopupState
import io.fenmedor.databinding.ActivitySearchDoubtBinding
import io.fenmedor.features.dashboard.main.ui.DashboardActivity
import io.fenmedor.features.doubtsolve.doubtsearch.ui.DoubtSearchVideoActivity
import io.fenmedor.features.doubtsolve.models.DoubtQueryRequestModel
import io.fenmedor.features.doubtsolve.models.DoubtQuerySubmitModel
import io.fenmedor.features.monetisation.payment.PaymentMethodsActivity
import io.fenmedor.services.doubtsolve.models.DoubtSearchExceptionType
import io.fenmedor.services.doubtsolve.models.UserDoubtTypeModel
import io.fenmedor.services.doubtsolve.models.doubtquery.DoubtQueryFlowStateModel
import io.fenmedor.services.doubtsolve.models.doubtquery.SendDoubtQueryModel
import io.fenmedor.services.doubtsolve.models.doubtsearch.DoubtSearchResultModel
import io.fenmedor.services.monetization.models.ProductModel
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import java.io.File

/**
 * Marked as a Hilt entry point so the viewModels() delegate below can supply the Hilt-provided
 * view model.
 */
@AndroidEntryPoint
class SearchDoubtActivity : Hilt_SearchDoubtActivity() {


    private val viewModel: DoubtSolveUIViewModel by viewModels()
    /**
     * Resolved in searchDoubt from imageTitle, and deleted by deleteImageFile once the search
     * stops loading.
     */
    private var file: File? = null
    /**
     * File name from the "savedImageTitle" extra, resolved with getFileStreamPath in the app's
     * private files directory.
     */
    private var imageTitle: String? = null
    /**
     * Starts from the intent extra. When a search finds no results it is replaced by the search
     * result's ID, and it is later sent with the doubt query as an empty string if still null.
     */
    private var questionID: String? = null
    private var questionImage: String? = null
    /**
     * Lazy, so inflation happens on first access, which is setContentView in onCreate.
     */
    private val binding by lazy { ActivitySearchDoubtBinding.inflate(layoutInflater) }
    /**
     * Stays null until the first global layout reports the parent's width; animateDetection treats
     * null as 0.
     */
    private var screenWidth: Float? = null
    /**
     * Ended when the search answers or fails, and when the request form errors outside the direct
     * flow.
     */
    private var objectAnimator: ObjectAnimator? = null
    /**
     * The true default is always replaced in getIntentData, whose fallback for a missing extra is
     * false.
     */
    private var isSampleQuestion = true
    /**
     * Besides being passed to analytics and the search, this value selects the UserDoubtType in
     * getUserDoubtType.
     */
    private var doubtSource = "doubt_search"
    /**
     * Set to false only while a search is loading; every search or query outcome sets it back to
     * true.
     */
    private var isBackAllowed = true
    /**
     * Mirrors the latest doubt query LiveData value and is read by the function of the same name,
     * which also shows the alert.
     */
    private var isUserAllowedDoubtQuery = true
    /**
     * Name of the active query's state, passed to analytics when an active query blocks a new one.
     */
    private var queryState: String? = null
    /**
     * When true, the image search is skipped and the subject picker opens as soon as the request
     * form loads.
     */
    private var directDoubtQueryFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        addCommonViews(binding.root, this)
        changeStatusBarColor(statusBarColor = R.color.black)
        init()
    }


    /**
     * getIntentData must run before setupSubjectPicker, because the picker callbacks receive
     * doubtSource and directDoubtQueryFlow as values at setup time.
     */
    private fun init() {
        logScreenEvent()
        getIntentData()
        getUserTickets()
        setupImage()
        addOnCurrentDoubtQueryLiveDataObserver()
        addLiveDataObservers()
        setupSubjectPicker()
        setComposeView()
        binding.dsUpgradeBottomSheet.setBlurView(blurView)
        // Tapping the blur behind the upgrade sheet slides the sheet down and then opens the
        // dashboard.
        blurView?.setOnBlurViewClickListener {
            binding.dsUpgradeBottomSheet.slideDown { navigateToDashboard() }
        }
    }

    private fun logScreenEvent() {
        viewModel.onSearchDoubtSolveEvent(doubtSource)
    }

    private fun getUserTickets(){
        // Only Success has an effect: it logs an analytics event with the remaining ticket count,
        // using orDefault when the data or count is null.
        viewModel.remainingDoubtTickets.observe(this) {
            when (it) {
                is RequestResponse.Success -> {
                    viewModel.logDoubtAskedEvent(it.data?.remainingTickets.orDefault())
                }

                is RequestResponse.Error -> {}
                is RequestResponse.Loading -> {}
            }
        }
    }

    private fun addOnCurrentDoubtQueryLiveDataObserver() {
        // A null query or one whose flow state is COMPLETED allows a new query; any other flow
        // state blocks it.
        viewModel.doubtQueryLiveData.observe(this) { doubtQuery ->
            isUserAllowedDoubtQuery = doubtQuery.run {
                this == null || this.flowState == DoubtQueryFlowStateModel.COMPLETED
            }
            queryState = doubtQuery?.queryState?.name
        }
    }

    private fun addLiveDataObservers() {
        viewModel.doubtQueryRequestForm.observe(this) {
            when (it) {
                is RequestResponse.Success -> {
                    printLog("getDoubtQueryRequestForm", it.data)
                    onRequestFormSuccess(it.data)

                }

                is RequestResponse.Loading -> {
                    printLog("getDoubtQueryRequestForm", "Loading")
                    // The direct flow shows a spinner. Otherwise the scan animation is posted to
                    // the root view's queue, so it starts after the current main-thread work and
                    // the layout listener can record screenWidth first.
                    if (directDoubtQueryFlow) showLoading()
                    else binding.root.post { animateDetection() }
                }

                is RequestResponse.Error -> {
                    printLog("getDoubtQueryRequestForm", "Error")
                    // An error stops whichever indicator the Loading branch started.
                    if (directDoubtQueryFlow) hideLoading()
                    else objectAnimator?.end()
                }
            }
        }
    }

    /**
     * Triggered when request form success event was called
     *
     * If [directDoubtQueryFlow] is true the subject picker is shown directly instead of searching
     * @param data data of the request form
     */

    private fun onRequestFormSuccess(data: DoubtQueryRequestModel?) {
        // A success carrying null data is ignored.
        if (data == null) return
        // The picker is filled in both modes, so it is ready when the no-results popup opens it
        // later.
        binding.subjectPickerDialog.populateData(data)
        if (!directDoubtQueryFlow) searchDoubt()
        else {
            hideLoading()
            // This calls the function rather than reading the field, so a blocked user also sees
            // the active-doubt alert.
            if (!isUserAllowedDoubtQuery()) return
            binding.subjectPickerDialog.showDialog { }
        }
    }

    /**
     * Search for solution
     */

    private fun searchDoubt() {
        // Any exception from resolving, showing or searching the file is logged and sent to
        // Crashlytics instead of crashing the screen.
        try {
            file = getFileStreamPath(imageTitle)
            file?.let {
                binding.searchImageView.loadImage(Uri.fromFile(it))
                startSearchDoubt(it)
            }
        } catch (e: Exception) {
            printLog("searchDoubtWWW", e)
            Firebase.crashlytics.log(e.toString())
        }
    }

    private fun handleDoubtSearchResponse(data: DoubtSearchResultModel?) {
        printLog("OnDoubtSearchSuccess", data)
        // Back navigation is allowed again and the scan animation stops before the result is
        // routed.
        isBackAllowed = true
        objectAnimator?.end()

        // With results, the solution screen opens with the result's ID, or an empty string if it
        // is null. Without results, the ID is stored for the later doubt query and the user is
        // asked whether to wait.
        if (data?.hasResults == true)
            navigateToSolutionActivity(data.questionID.orEmpty())
        else {
            questionID = data?.questionID
            askForDoubtQueryConfirmation()
        }
    }

    private fun navigateToSolutionActivity(questionID: String) {
        val intent = Intent(this, DoubtSearchVideoActivity::class.java).apply {
            putExtra("questionID", questionID)
            putExtra("isSampleQuestion", isSampleQuestion)
            // The solution screen is always opened at index 0.
            putExtra("selectedDoubtSolutionIndex", 0)
            putExtra("doubtSource", doubtSource)
        }
        startActivity(intent)
        // Finishing removes this screen, so going back from the solution screen does not return
        // here.
        finish()
    }

    /**
     * Searches the solution
     *
     * @param file the image file to be searched
     */
    private fun startSearchDoubt(file: File) {
        // Each call returns a LiveData from the view model that is observed with this activity as
        // its lifecycle owner.
        viewModel.searchDoubt(
            source = this.doubtSource,
            file = file,
            doubtType = UserDoubtTypeModel.toModel(getUserDoubtType())
        ).observe(this) {
            val loading = it is RequestResponse.Loading
            // The temporary image is deleted on the first non-loading emission, whether it is a
            // success or an error.
            if (!loading) deleteImageFile()
            when (it) {
                is RequestResponse.Success -> handleDoubtSearchResponse(it.data)

                is RequestResponse.Loading -> isBackAllowed = false

                is RequestResponse.Error -> onDoubtSearchError(it.message)

            }
        }
    }

    /**
     * Shows popup for confirmation of doubt query
     */
    private fun askForDoubtQueryConfirmation() {
        val title = resources.getString(R.string.thoraIntezarAur)
        val description = resources.getString(R.string.doubtQueryTimeDescription)
        val leftButtonName = getString(R.string.yesICanWait)
        val rightButtonName = getString(R.string.noThankYou)

        // The positive button logs "yes", hides the popup and opens the picker only if no other
        // query is active. The negative button logs "no" and goes to the dashboard.
        PopupState.showGeneralPopup(
            DoubleButtonPopupState(
                title = title,
                visible = true,
                description = description,
                onDismiss = { PopupState.hideGeneralPopup(it) },
                image = R.drawable.ic_doubt_solve_question_mark,
                onPositiveButtonClick = {
                    viewModel.onManualConfirmPopupEvent("yes")
                    PopupState.hideGeneralPopup(it)
                    if (isUserAllowedDoubtQuery()) binding.subjectPickerDialog.showDialog { }
                },
                onNegativeButtonClick = {
                    PopupState.hideGeneralPopup(it)
                    viewModel.onManualConfirmPopupEvent("no")
                    navigateToDashboard()
                },
                positiveButtonText = leftButtonName,
                negativeButtonText = rightButtonName,
            )
        )
    }

    /**
     * Handles a failed doubt search according to the error type
     */
    private fun onDoubtSearchError(message: String?) {
        isBackAllowed = true
        objectAnimator?.end()
        printLog("OnDoubtSearchError", message)
        // The error message is compared with enum names. For example, "INVALID_IMAGE" opens the
        // guidelines popup, "INELIGIBLE" starts the product fetch for the paywall, and any other
        // message, null included, shows a toast and opens the dashboard.
        if (message == DoubtSearchExceptionType.INVALID_IMAGE.name) {
            showGuidelinesDialog()
        } else if (message == DoubtSearchExceptionType.INELIGIBLE.name) {
            limitedExceededPopup()
        } else {
            shortToast("Unable to search doubt, try again later!")
            navigateToDashboard()
        }
    }

    private fun showGuidelinesDialog() {
        // The button goes to the dashboard, while dismissing only hides the popup.
        PopupState.showGuidelinesPopup(
            popupState = SingleButtonPopupState(
                title = getString(R.string.unableToSearch),
                visible = true,
                buttonText = getString(R.string.tryAgain),
                onClick = {
                    navigateToDashboard()
                },
                onDismiss = { PopupState.hideGuidelinesPopup(it) },
            )
        )
    }

    private fun limitedExceededPopup() {
        // The paywall is not shown here; it appears only after the product list loads
        // successfully.
        fetchDoubtSolveProduct()
    }

    private fun showDoubtSolvePaywall(product: ProductModel) {
        viewModel.doubtSolvePaywallEvent()
        // slideUp hands back the sheet and its binding, and the three buttons are wired inside
        // that callback.
        binding.dsUpgradeBottomSheet.slideUp { bottomSheet, bottomSheetBinding ->

            bottomSheetBinding.upgradeDsBuyMoreOptions.setOnClickListener {
                // Buying hides the paywall image, opens payment with the product's ID and finishes
                // this screen after the sheet has slid down.
                bottomSheet.slideDown {
                    viewModel.onBuyNowDsEvent(
                        product,
                        "doubt_paywall"
                    )
                    binding.ivPaywall.toggleVisibility(false)
                    navigateToPaymentActivity(product = product)
                    finish()
                }
            }

            bottomSheetBinding.upgradeDsInfoButton.setOnClickListener {
                // The info screen opens on top without closing the sheet.
                navigateToInfoActivity()
            }

            bottomSheetBinding.upgradeDsButton.setOnClickListener {
                bottomSheet.slideDown {
                    viewModel.doubtSolvePaywallNotNowEvent()
                    binding.ivPaywall.toggleVisibility(false)
                    navigateToDashboard()
                    finish()
                }
            }
        }
        // Any dismissal of the sheet finishes this activity.
        binding.dsUpgradeBottomSheet.setOnDismissCallback {
            finish()
        }
    }

    private fun navigateToInfoActivity() {
        val intent = Intent(this, DoubtSolveInfoActivity::class.java)
        startActivity(intent)
    }

    internal fun navigateToPaymentActivity(product: ProductModel) {
        val intent = Intent(this, PaymentMethodsActivity::class.java)
        intent.putExtra("productID", product.id)
        startActivity(intent)
    }

    private fun fetchDoubtSolveProduct() {
        // Loading shows the sheet's product spinner, and an error hides it and opens the
        // dashboard.
        viewModel.doubtSolveProducts.observe(this) {
            when (it) {
                is RequestResponse.Success -> onFetchDoubtSolveProductSuccess(it.data)

                is RequestResponse.Loading -> binding.dsUpgradeBottomSheet.toggleProductLoading(
                    true
                )

                is RequestResponse.Error -> {
                    binding.dsUpgradeBottomSheet.toggleProductLoading(false)
                    navigateToDashboard()
                }
            }
        }
    }

    private fun onFetchDoubtSolveProductSuccess(products: List<ProductModel>?) {
        viewModel.onDoubtLimitReachedEvent()
        // The search image is swapped for the paywall image before a product is chosen.
        binding.ivPaywall.toggleVisibility(true)
        binding.searchImageView.toggleVisibility(false)
        binding.dsUpgradeBottomSheet.toggleProductLoading(false)
        // The first best seller is preferred, otherwise the first product. For example, [A, B(best
        // seller)] picks B and [A, C] picks A, while a null or empty list goes to the dashboard.
        val finalProduct = products?.firstOrNull { it.isBestSeller } ?: products?.firstOrNull()
        if (finalProduct == null) {
            navigateToDashboard()
            return
        }
        binding.dsUpgradeBottomSheet.setProductData(finalProduct)
        showDoubtSolvePaywall(finalProduct)
    }

    /**
     * Deletes the generated temporary image after search is completed
     */
    private fun deleteImageFile() {
        // The stored image file is removed first, then the cache file with this fixed name.
        file.safeDelete()
        deleteCacheFileByName("Temp bitmap")
    }

    /**
     *  Navigates to [DashboardActivity]
     */
    private fun navigateToDashboard(
        openUpgradeBottomSheet: Boolean = false,
        onDoubtQueryCreated: Boolean = false
    ) {
        val intent = Intent(this, DashboardActivity::class.java).apply {
            // With CLEAR_TOP, an existing dashboard in the task is brought forward and the
            // activities above it are cleared.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    /**
     * Retrieve user type from provided source
     *
     * @return [UserDoubtType] according to doubt source
     */
    private fun getUserDoubtType(): UserDoubtType {
        // For example, "doubt_search" with isSampleQuestion true gives SAMPLE_FLOW and with false
        // gives STANDARD_FLOW, while any unlisted source also gives STANDARD_FLOW.
        return when (doubtSource) {
            "doubt_search" ->
                if (isSampleQuestion) UserDoubtType.SAMPLE_FLOW else UserDoubtType.STANDARD_FLOW

            "past_paper" -> UserDoubtType.PAST_PAPER_FLOW
            "question_bank" -> UserDoubtType.QUESTION_BANK_FLOW
            else -> UserDoubtType.STANDARD_FLOW
        }
    }

    /**
     * Checks if user is allowed to do doubt query.
     *
     * If a doubt query is still in progress, shows an alert and returns false
     */
    private fun isUserAllowedDoubtQuery(): Boolean {
        // The side effect runs only when a query is blocked: it logs queryState and shows an alert
        // whose dismissal opens the dashboard.
        return isUserAllowedDoubtQuery.also {
            if (!it) {
                viewModel.alreadyActiveDoubtEvent(queryState)
                showAlreadyDoubtAlertDialog(
                    onDismiss = { navigateToDashboard() }
                )
            }
        }
    }

    /*
    Detection animation that runs while the doubt query request form is loading
     */
    private fun animateDetection() {
        // Moves detectView's X between 10 and screenWidth minus 10 pixels, reversing every 900 ms
        // and never stopping on its own. If screenWidth is still null, the end value is -10.
        objectAnimator = ObjectAnimator.ofFloat(
            binding.detectView,
            "X",
            (10).toFloat(),
            (screenWidth ?: 0f) - 10
        )
        objectAnimator?.duration = 900
        objectAnimator?.repeatMode = ValueAnimator.REVERSE
        objectAnimator?.repeatCount = Animation.INFINITE
        objectAnimator?.start()
    }

    private fun getIntentData() {
        with(intent) {
            imageTitle = getStringExtra("savedImageTitle")
            doubtSource = getStringExtra("doubtSource") ?: "doubt_search"
            questionID = getStringExtra("questionID")
            questionImage = getStringExtra("questionImage")
            isSampleQuestion = getBooleanExtra("isSampleQuestion", false)
            directDoubtQueryFlow = getBooleanExtra("directDoubtQueryFlow", false)
        }
    }

    private fun setupImage() {
        // Rotates the preview by the "imageRotationAngle" extra, which defaults to 0 degrees.
        binding.searchImageView.rotation = intent.getFloatExtra("imageRotationAngle", 0f)
        binding.parent.viewTreeObserver.addOnGlobalLayoutListener {
            // The listener stays attached for every layout pass, but the width is recorded only
            // once.
            if (screenWidth == null) screenWidth = binding.parent.width.toFloat()
        }
    }

    private fun setupSubjectPicker() {
        viewModel.doubtSolvePaymentStatus.observe(this) {
            // The dialog gets the styled variant only when the payment status is SUBSCRIBED.
            val styleData = it.data == UserPaymentStatusModel.SUBSCRIBED
            binding.subjectPickerDialog.setDialogStyle(styleData)
        }

        // doubtSource and directDoubtQueryFlow are passed as values here, so the picker keeps the
        // values read by getIntentData.
        binding.subjectPickerDialog.setClickCallbacks(
            doubtSource = doubtSource,
            isAutoToManualFlow = directDoubtQueryFlow,
            onSubmit = { dialog, data ->
                dialog.hideDialog {
                    // Submission hides the dialog first and then logs the event and sends the
                    // query.
                    viewModel.onManualDetailsSubmitEvent(data, directDoubtQueryFlow)
                    onDoubtQueryContinue(data)
                }
            },
            onContinue = { subject, grade ->
                viewModel.onManualDetailsContinueEvent(subject, grade, directDoubtQueryFlow)
            },
            onCancel = { dialog ->
                viewModel.onManualDetailsCancelEvent(directDoubtQueryFlow)
                dialog.hideDialog { if (directDoubtQueryFlow) onBackPressed() else navigateToDashboard() }
            }
        )

        binding.subjectPickerDialog.setupBlurView(blurView)
    }

    private fun setComposeView() {
        binding.composeView.apply {
            // Dispose the Composition when the view tree lifecycle is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                TestComposeView()
            }
        }
    }

    internal fun onDoubtQueryContinue(data: DoubtQuerySubmitModel) {
        // The request combines the picker's grade, subject and board with the stored questionID,
        // which becomes empty if null, and the doubt type. fromAuto is true in the direct flow.
        val requestData = SendDoubtQueryModel(
            grade = data.grade,
            subject = data.subject,
            board = data.board,
            userDoubtTypeModel = UserDoubtTypeModel.toModel(getUserDoubtType()),
            questionID = questionID.orEmpty(),
            fromAuto = directDoubtQueryFlow
        )
        // Loading shows the spinner until success or error hides it.
        viewModel.sendDoubtQuery(requestData).observe(this) {
            when (it) {
                is RequestResponse.Success -> onDoubtQuerySuccess()
                is RequestResponse.Loading -> showLoading()
                is RequestResponse.Error -> onDoubtQueryError(it.message)
            }
        }
    }

    private fun onDoubtQueryError(message: String?) {
        printLog("sendDoubtQuery", message)
        // On failure the user stays on this screen with back enabled and can submit again.
        isBackAllowed = true
        hideLoading()
    }

    private fun onDoubtQuerySuccess() {
        printLog("sendDoubtQuery", "Success")
        hideLoading()
        // The query state time is saved before the dashboard opens.
        viewModel.saveDoubtQueryStateTime()
        viewModel.onManualOptionEvent("yes", directDoubtQueryFlow)
        navigateToDashboard(onDoubtQueryCreated = true)
        isBackAllowed = true
    }


    override fun onBackPressed() {
        // Back presses are ignored while a search is loading.
        if (!isBackAllowed) return
        super.onBackPressed()
    }
}
