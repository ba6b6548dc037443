/*
 * Shows the ECAT scoreboard for one test year: it loads the attempted test types for the year id
 * in the intent, turns them into one overall percentage, and draws the header and results with
 * Compose views inside a view-binding layout. Both requests start from the content's
 * LaunchedEffect and write into remembered Compose state, which drives EcatScoreboardScreen. On
 * success the list request also swaps the score image through setProgressiveUi. Tapping a result
 * card opens a bottom sheet whose answer taps log an event and open the answer screen, and a
 * retake resets scores through the view model and then closes the screen.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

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
import io.fenmedor.core.extensions.afterDelay
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.percentage
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.ui.popup.CustomToastState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.greenColor
import io.fenmedor.core.ui.theme.tertiaryColor
import io.fenmedor.databinding.ActivityTopicalTestScoreboardBinding
import io.fenmedor.features.monetisation.conversionpage.ui.ECATPackageActivity
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel
import io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardModel
import io.fenmedor.features.tests.testPrep.ecat.ui.subviews.EcatScoreBottomSheetState
import io.fenmedor.features.tests.testPrep.ui.FullTestAnswerViewActivity
import io.fenmedor.services.monetization.repository.api.tiwariseth.model.UserPaymentStatusModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

@AndroidEntryPoint
class EcatScoreboardActivity : Hilt_EcatScoreboardActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the binding
     * exists before any view is touched.
     */
    private val binding by lazy { ActivityTopicalTestScoreboardBinding.inflate(layoutInflater) }
    private val viewModel: EcatScoreboardUIViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        addCommonViews(binding.root, this) { addLoadingView() }
        setHeaderBackground()
        setupComposeView()
    }

    private fun setHeaderBackground() {
        with(binding) {
            // Image loading errors are caught and logged, so a failed background does not stop
            // onCreate from setting up the Compose content.
            try {
                scoreboardTopBackground.loadImage(R.drawable.ic_miss_hume_scoreboard_background)
            } catch (e: Exception) {
                "setHeaderBackground".printLog(e)
            }
        }
    }

    private fun setupComposeView() {
        with(binding) {
            mainComposeView.apply {
                // Keeps the header's composition alive until the view tree's lifecycle is
                // destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    EcatScoreboardHeaderView(onBackClick = { onBackPressedDispatcher.onBackPressed() })
                }
            }

            scoreboardContentLayout.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    val lifecycleOwner = LocalLifecycleOwner.current
                    // Null means the list has not loaded yet; the screen then gets an empty list
                    // through orEmpty.
                    val fullTestTypes = remember { mutableStateOf<List<AttemptedPastPaperTestTypeModel>?>(null) }
                    val userPaymentStatus = remember { mutableStateOf<UserPaymentStatusModel?>(null) }

                    // Keyed on Unit, so both observers are registered once when this content
                    // enters composition. Each fetch call only registers an observer and returns,
                    // so the payment request does not wait for the test list.
                    LaunchedEffect(Unit) {
                        fetchData(lifecycleOwner, fullTestTypes)
                        fetchPaymentStatus(lifecycleOwner, userPaymentStatus)
                    }

                    // Colour and percentage are recomputed from the current list on every
                    // recomposition, so they follow the loaded data without separate state.
                    EcatScoreboardScreen(
                        fullTestTypes = fullTestTypes.value.orEmpty(),
                        stateColor = getStateColor(fullTestTypes.value),
                        totalPercentage = getTotalPercentage(fullTestTypes.value),
                        onDoneClick = { onBackPressed() },
                        onResultCardClick = { onResultCardClick(it) },
                        onBuyNowClick = {
                            startActivity(
                                Intent(this@EcatScoreboardActivity, ECATPackageActivity::class.java)
                            )
                        },
                        onRetakeClick = { onRetakeClick(it) },
                        paymentStatus = userPaymentStatus.value
                    )
                }
            }
        }
    }

    /**
     * Only a successful reset closes the screen. An error just hides the loader and leaves the
     * user on the scoreboard.
     */
    fun onRetakeClick(id: String) {
        viewModel.resetEcatScores(id).observe(this) {
            when (it) {
                is RequestResponse.Loading -> showLoading()
                is RequestResponse.Error -> { hideLoading() }
                is RequestResponse.Success -> {
                    hideLoading()
                    finish()
                }
            }
        }
    }

    /**
     * Each tap builds a fresh EcatScoreboardModel from the tapped test. In the sheet, the
     * solutions event is sent to the view model before the answer screen starts.
     */
    fun onResultCardClick(test: AttemptedPastPaperTestTypeModel) {
        val scoreboard = EcatScoreboardModel(test)
        PopupState.showEcatScoreBottomSheet(
            EcatScoreBottomSheetState(
                visible = true,
                model = scoreboard,
                onDismiss = { PopupState.hideEcatScoreBottomSheet(it) },
                onAnswerClick = { answerModel ->
                    viewModel.onTestViewSolutionsEvent(answerModel, test.id, test.name, test.topicName)
                    viewAnswer(answerModel, testID = test.id)
                })
        )
    }

    private fun viewAnswer(
        answerModel: UserTestAnswerModel,
        testID: String
    ) {
        // Sends the test id with the tapped question and chosen option under string keys, so the
        // answer screen can open at that question.
        this@EcatScoreboardActivity.startActivity(
            Intent(this, FullTestAnswerViewActivity::class.java).apply {
                putExtra("fullTestTypeID", testID)
                putExtra("selectedQuestionID", answerModel.questionID)
                putExtra("selectedOptionID", answerModel.optionSelectedID)
            }
        )
    }

    private fun showCustomToast() {
        PopupState.toggleCustomToast(getToastState(true))
        afterDelay(3000) { PopupState.toggleCustomToast(getToastState(false)) }
    }

    private fun getToastState(show: Boolean): CustomToastState {
        return CustomToastState(
            text = "Test unlock karne ke liye buy karein.",
            state = show,
            onClick = {
                startActivity(Intent(this@EcatScoreboardActivity, ECATPackageActivity::class.java))
            }
        )
    }

    /**
     * The ranges overlap at 80 and `when` takes the first match, so 80 shows the best image and 79
     * the medium one. Anything below 40, above 100 or negative falls to the bad image.
     */
    fun setProgressiveUi(totalPercentage: Int) = with(binding) {
        ivScore.setImageResource(
            when (totalPercentage) {
                in 80..100 -> R.drawable.ic_miss_hume_scoreboard_best
                in 40..80 -> R.drawable.ic_miss_hume_scoreboard_medium //avg
                else -> R.drawable.ic_miss_hume_scoreboard_bad
            }
        )
    }

    /**
     * Null scores count through orDefault and a null list falls back the same way. For example,
     * scores 30 and 20 on tests of 50 questions each give percentage(50 over 100).
     */
    private fun getTotalPercentage(list: List<AttemptedPastPaperTestTypeModel>?): Int {
        val score = list?.sumOf { it.score.orDefault() }
        val attMarks = list?.sumOf { it.questionsCount }
        return score.orDefault().percentage(attMarks.orDefault())
    }

    /**
     * Uses the same thresholds as setProgressiveUi, so the colour always matches the score image
     * for a given list.
     */
    private fun getStateColor(list: List<AttemptedPastPaperTestTypeModel>?): Color {
        return when (getTotalPercentage(list)) {
            in 80..100 -> greenColor
            in 40..80 -> colorPrimary //avg
            else -> tertiaryColor
        }
    }

    private fun fetchData(
        lifecycleOwner: LifecycleOwner,
        fullTestTypes: MutableState<List<AttemptedPastPaperTestTypeModel>?>
    ) {
        // The year id comes from the launching intent's "fullTestYearID" extra.
        viewModel.getFullTestTypes(getIntentString("fullTestYearID"))
            .observe(lifecycleOwner) {
                when (it) {
                    is RequestResponse.Loading -> showLoading()
                    is RequestResponse.Error -> hideLoading()
                    is RequestResponse.Success -> {
                        hideLoading()
                        // Writing the state triggers recomposition of the screen. The score image
                        // is set here because it lives in the binding layout, not in Compose.
                        fullTestTypes.value = it.data
                        setProgressiveUi(getTotalPercentage(fullTestTypes.value))
                    }
                }
            }
    }

    private fun fetchPaymentStatus(
        lifecycleOwner: LifecycleOwner,
        userPaymentStatus: MutableState<UserPaymentStatusModel?>
    ) {
        // Loading and error states are ignored, so the status stays null until a success arrives.
        // A success with null data also leaves it null.
        viewModel.getActivePackage().observe(lifecycleOwner) {
            when (it) {
                is RequestResponse.Loading -> { }
                is RequestResponse.Error -> {}
                is RequestResponse.Success -> {
                    userPaymentStatus.value = it.data?.userType
                }
            }
        }
    }

}
