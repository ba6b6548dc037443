/*
 * Shows the scoreboard for a full test in a view-based activity and sends the user on to retake
 * the test, review an answer or leave. onCreate sets up the layout, adds a loading view, loads the
 * header image and then fills two compose views: a hidden bottom-sheet quit dialog and the
 * scoreboard itself. The scoreboard composition starts fetchUserTest once. It observes the view
 * model's result for the test type read from the "fullTestTypeID" extra and copies each success
 * into both Compose state and scoreboardDataModel. The click handlers pass that field to the view
 * model's event calls, so before the first success they pass null.
 */
package io.fenmedor.features.courses.coursejourney.tests.pastpapers.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.ui.MyBaseClass
import io.fenmedor.databinding.ActivityTopicalTestScoreboardBinding
import io.fenmedor.features.tests.fullTest.ui.FullTestScoreboardUIViewModel
import io.fenmedor.features.tests.models.TestScoreboardModel
import io.fenmedor.features.tests.testPrep.ui.FullTestAnswerViewActivity
import io.fenmedor.features.tests.topicalTest.ui.TestScoreboardScreen
import io.fenmedor.services.tests.models.UserTestAnswerModel

@AndroidEntryPoint
class CourseJourneyFullTestScoreboardActivity : Hilt_CourseJourneyFullTestScoreboardActivity() {

    /**
     * Lazy, so the layout is inflated on first access in setContentView and every later access
     * reuses the same binding.
     */
    private val binding: ActivityTopicalTestScoreboardBinding by lazy {
        ActivityTopicalTestScoreboardBinding.inflate(layoutInflater)
    }

    private val viewModel: FullTestScoreboardUIViewModel by viewModels()
    /**
     * Last successfully loaded scoreboard, written only in fetchUserTest and read by the retake
     * and view-answer handlers.
     */
    private var scoreboardDataModel: io.fenmedor.features.tests.models.TestScoreboardModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        changeStatusBarColor()
        addCommonViews(binding.root, this) {
            addLoadingView()
        }

        setHeaderBackground()
        setupComposeView()
    }


    @OptIn(ExperimentalMaterialApi::class)
    private fun setupComposeView() {

        binding.mainComposeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                QuitTestDialogScreen(
                    modalScaffoldState = rememberModalBottomSheetState(
                        ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true,
                    ),
                )
            }
        }

        binding.scoreboardContentLayout.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                val owner = LocalLifecycleOwner.current
                // Remembered across recompositions and starting at null, so the screen first
                // renders with no scoreboard data.
                val state = remember { mutableStateOf<TestScoreboardModel?>(null) }

                // Keyed on Unit, so the fetch starts when this content enters composition and not
                // again on recomposition.
                LaunchedEffect(Unit) {
                    fetchUserTest(owner, state)
                }

                TestScoreboardScreen(
                    testScoreboardModel = state.value,
                    onRetakeClick = this@CourseJourneyFullTestScoreboardActivity::onRetakeClick,
                    onDoneClick = this@CourseJourneyFullTestScoreboardActivity::onDoneClick,
                    onViewAnswersClick = this@CourseJourneyFullTestScoreboardActivity::viewAnswer,
                )
            }
        }
    }

    private fun fetchUserTest(
        owner: LifecycleOwner,
        state: MutableState<TestScoreboardModel?>,
    ) {
        // Observation is bound to the composition's lifecycle owner, so callbacks stop after it is
        // destroyed; each Success replaces the displayed model.
        viewModel.getScoreboardModel(getIntentString("fullTestTypeID")).observe(owner) { response ->
            when (response) {
                is RequestResponse.Success -> {
                    state.value = response.data
                    scoreboardDataModel = response.data
                    // The event receives the same data that was just handed to the screen.
                    viewModel.onTestFullScoreboardEvent(getIntentString("fullTestTypeID"), response.data)
                    hideLoading()
                }

                is RequestResponse.Loading -> {
                    showLoading()
                }

                is RequestResponse.Error -> {
                    // On error the state keeps its earlier value, so a failed first load leaves
                    // the screen without data apart from the toast.
                    hideLoading()
                    shortToast("Unable to load user test!")
                }
            }
        }
    }

    private fun setHeaderBackground() {
        // A failure to load the image is only logged, so onCreate still goes on to build the
        // compose views.
        try {
            binding.scoreboardTopBackground.loadImage(R.drawable.ic_miss_hume_scoreboard_background)
        } catch (e: Exception) {
            "setHeaderBackground".printLog(e)
        }
    }

    // ------------------------------------------------------------
    // Actions
    // ------------------------------------------------------------

    fun onRetakeClick() {
        // The start screen gets the same test type ID plus a retake flag.
        viewModel.onTestRetakeEvent(getIntentString("fullTestTypeID"), scoreboardDataModel)
        Intent(this, CourseJourneyFullTestStartActivity::class.java).apply {
            putExtra("fullTestTypeID", getIntentString("fullTestTypeID"))
            putExtra("retakeTest", true)
        }.also(this::startActivity)
    }

    private fun navigateToDashboard() {
    }


    fun onDoneClick() {
        // Done leaves the screen exactly as the back action would.
        onBackPressed()
    }

    fun viewAnswer(answer: UserTestAnswerModel) {

        // The answer screen opens on the tapped question and the option the user selected for it.
        viewModel.onTestViewSolutionsEvent(getIntentString("fullTestTypeID"), scoreboardDataModel, answer)
        Intent(this, FullTestAnswerViewActivity::class.java).apply {
            putExtra("fullTestTypeID", getIntentString("fullTestTypeID"))
            putExtra("selectedQuestionID", answer.questionID)
            putExtra("selectedOptionID", answer.optionSelectedID)
        }.also(this::startActivity)
    }
}
