/*
 * Shows the scoreboard for a user's attempted diagnostic tests and lets them review answers,
 * retake the tests or open a package purchase screen. onCreate inflates the view-binding layout,
 * adds a loading view and a header image, and then hosts a Compose screen inside
 * scoreboardContentLayout. On its first composition, that screen starts two LiveData observations
 * on the view model. Test results fill one remembered state and set the header score image, while
 * the payment status fills another state. The total percentage and state colour are recomputed
 * from the results on each recomposition. Card, retake and answer taps go through the view model
 * or start other activities.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.launchActivity
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.percentage
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.ui.MyBaseClass
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.greenColor
import io.fenmedor.core.ui.theme.tertiaryColor
import io.fenmedor.databinding.ActivityTopicalTestScoreboardBinding
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.tests.models.AttemptedDiagnosticTestModel
import io.fenmedor.features.tests.models.TestScoreboardModel
import io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardModel
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.EcatScoreBottomSheetState
import io.fenmedor.features.tests.testPrep.ui.FullTestAnswerViewActivity
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

@AndroidEntryPoint
class DiagnosticTestScoreboardActivity : Hilt_DiagnosticTestScoreboardActivity() {
    private val viewModel: DiagnosticTestUIViewModel by viewModels()
    private val binding by lazy { ActivityTopicalTestScoreboardBinding.inflate(layoutInflater) }
    private var scoreboardDataModel: TestScoreboardModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The loading view is attached here, before setupComposeView starts the fetches whose
        // responses call showLoading and hideLoading.
        addCommonViews(binding.root, this) {
            addLoadingView()
        }

        setHeaderBackground()
        setupComposeView()
    }

    private fun setHeaderBackground() {
        // Any failure while loading the header image is only logged, so the rest of the screen
        // still builds without a background.
        try {
            binding.scoreboardTopBackground.loadImage(R.drawable.ic_miss_hume_scoreboard_background)
        } catch (exception: Exception) {
            printLog("setHeaderBackground", exception)
        }
    }

    private fun setupComposeView() {
        binding.mainComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
            }
        }
        binding.scoreboardContentLayout.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val owner = LocalLifecycleOwner.current
                // Both states start as null and are remembered across recompositions. The screen
                // substitutes an empty list and UNSUBSCRIBED until the data arrives.
                val attemptedTest = remember { mutableStateOf<List<AttemptedDiagnosticTestModel>?>(null) }
                val userPaymentStatusModel = remember { mutableStateOf<UserPaymentStatusModel?>(null) }

                // The Unit key makes this effect run once when the content enters composition, not
                // on every recomposition. Each run registers the two observers.
                LaunchedEffect(key1 = Unit) {
                    fetchData(owner, attemptedTest)
                    fetchPaymentStatus(owner, userPaymentStatusModel)
                }

                // This runs again whenever either state changes, so getTotalPercentage is
                // evaluated here and a second time inside getStateColor.
                DiagnosticTestScoreboardScreen(
                    paymentStatus = userPaymentStatusModel.value ?: UserPaymentStatusModel.UNSUBSCRIBED,
                    diagnosticTests = attemptedTest.value ?: listOf(),
                    totalPercentage = getTotalPercentage(attemptedTest.value),
                    stateColor = getStateColor(attemptedTest.value),
                    onDoneClick = ::onBackPressed,
                    onResultCardClick = ::onResultCardClick,
                    onRetakeClick = ::onRetakeClick,
                    onBuyNowClick = {
                        launchActivity<ECATPackageActivity>()
                    }
                )
            }
        }
    }

    private fun fetchData(
        owner: LifecycleOwner,
        attemptedTest: MutableState<List<AttemptedDiagnosticTestModel>?>,
    ) {
        // The observer is tied to the composition's lifecycle owner, so updates stop when that
        // owner is destroyed.
        viewModel.getDiagnosticTests().observe(owner) { response ->
            when (response) {
                is RequestResponse.Success -> {
                    // Error only hides the loading view, which leaves the list null. The screen
                    // then shows an empty list with the percentage that getTotalPercentage gives
                    // for null.
                    hideLoading()
                    attemptedTest.value = response.data
                    // The header score image is set only on Success, using the same thresholds as
                    // the card colour.
                    setProgressiveUi(getTotalPercentage(attemptedTest.value))
                }

                is RequestResponse.Error -> hideLoading()
                is RequestResponse.Loading -> showLoading()
            }
        }
    }

    private fun fetchPaymentStatus(
        owner: LifecycleOwner,
        paymentStatus: MutableState<UserPaymentStatusModel?>,
    ) {
        viewModel.getActivePackage().observe(owner) { response ->
            when (response) {
                is RequestResponse.Success -> {
                    // A Success whose data is null also stores null here, so the screen still
                    // falls back to UNSUBSCRIBED.
                    paymentStatus.value = response.data?.userType
                }

                is RequestResponse.Error -> {}
                is RequestResponse.Loading -> {}
            }
        }
    }

    /**
     * A null or empty list gives 0.percentage(0). Example: scores 3 and 5 over 10 questions each
     * gives 8.percentage(20). A null score counts as the orDefault value of that type.
     */
    private fun getTotalPercentage(attemptedTest: List<AttemptedDiagnosticTestModel>?): Int {
        val totalScore = attemptedTest?.sumOf { it.score.orDefault() }.orDefault()
        // questionCount is summed without orDefault, because only the list itself can be null
        // here.
        val totalQuestion = attemptedTest?.sumOf { it.questionCount }.orDefault()
        return totalScore.percentage(totalQuestion)
    }

    private fun getStateColor(attemptedTest: List<AttemptedDiagnosticTestModel>?): Color {
        val totalPercentage = getTotalPercentage(attemptedTest)
        // The ranges share the value 80, and the first branch wins. So 80 gives greenColor, 40 to
        // 79 gives colorPrimary, and anything below 40 or above 100 gives tertiaryColor.
        return when (totalPercentage) {
            in 80..100 -> greenColor
            in 40..80 -> colorPrimary
            else -> tertiaryColor
        }
    }

    private fun onRetakeClick() {
        // The activity closes only after the reset succeeds. On error or while loading, the user
        // stays on the scoreboard.
        viewModel.resetDiagnosticScores().observe(this) { response ->
            when (response) {
                is RequestResponse.Success -> finish()
                is RequestResponse.Error -> {}
                is RequestResponse.Loading -> {}
            }
        }
    }

    private fun onResultCardClick(data: AttemptedDiagnosticTestModel) {
        // The sheet wraps the tapped test in an EcatScoreboardModel. Dismissing it passes the
        // sheet's own value back to hideEcatScoreBottomSheet.
        PopupState.showEcatScoreBottomSheet(
            state = EcatScoreBottomSheetState(
                visible = true,
                model = EcatScoreboardModel(data),
                onDismiss = {
                    PopupState.hideEcatScoreBottomSheet(it)
                },
                onAnswerClick = { userTestAnswerModel ->
                    viewModel.onTestViewSolutionsEvent(
                        userTestAnswerModel,
                        data.id,
                        data.name
                    )
                    viewAnswer(userTestAnswerModel, data.testID)
                }
            )
        )
    }

    private fun viewAnswer(data: UserTestAnswerModel, testID: String) {
        // Passes the test id along with the tapped answer's question id and selected option id,
        // under string keys, to FullTestAnswerViewActivity.
        Intent(this, FullTestAnswerViewActivity::class.java).apply {
            putExtra("fullTestTypeID", testID)
            putExtra("selectedQuestionID", data.questionID)
            putExtra("selectedOptionID", data.optionSelectedID)
            startActivity(this)
        }
    }

    private fun setProgressiveUi(totalPercentage: Int) {
        // Uses the same bands as getStateColor. For example, 80 selects the best image, 40 selects
        // the medium image, and 39 or 101 selects the bad image.
        binding.ivScore.setImageResource(
            when (totalPercentage) {
                in 80..100 -> {
                    R.drawable.ic_miss_hume_scoreboard_best
                }

                in 40..80 -> {
                    R.drawable.ic_miss_hume_scoreboard_medium
                }

                else -> R.drawable.ic_miss_hume_scoreboard_bad
            }
        )
    }
}
