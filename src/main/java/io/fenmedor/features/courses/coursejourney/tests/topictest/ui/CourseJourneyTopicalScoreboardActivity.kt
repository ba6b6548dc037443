/*
 * Shows the result of a topic test, identified by the "topicTestID" intent extra, and routes the
 * learner from it to a retake or to per-question answers. onCreate sets the layout, the loading
 * view and the header image, then hosts two Compose trees: a dialog component and the scoreboard
 * screen. The scoreboard composable starts fetchUserTest once, which observes the view model's
 * LiveData and writes each successful result into Compose state and into scoreboardDataModel. The
 * click handlers given to the screen report events with that cached model before starting the next
 * activity.
 */
package io.fenmedor.features.courses.coursejourney.tests.topictest.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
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
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.ui.MyBaseClass
import io.fenmedor.databinding.ActivityTopicalTestScoreboardBinding
import io.fenmedor.features.tests.models.TestScoreboardModel
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestAnswerViewActivity
import io.fenmedor.features.tests.topicalTest.ui.TestScoreboardScreen
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardUIViewModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

@AndroidEntryPoint
class CourseJourneyTopicalScoreboardActivity : Hilt_CourseJourneyTopicalScoreboardActivity() {
    private val binding by lazy { ActivityTopicalTestScoreboardBinding.inflate(layoutInflater) }
    internal val viewModel: TopicalTestScoreboardUIViewModel by viewModels()

    /**
     * Stays null until the first Success arrives in fetchUserTest, so retake or view-answer events
     * sent before that receive null.
     */
    private var scoreboardDataModel: TestScoreboardModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs after setContentView so the common views, including the loading view, are added to
        // the already inflated root.
        this.addCommonViews(binding.root, this) { addLoadingView() }
        setHeaderBackground()
        setupComposeView()
    }

    private fun setupComposeView() {
        // Disposes this composition when the view tree lifecycle is destroyed rather than when the
        // view detaches.
        binding.mainComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.mainComposeView.setContent {
            WebViewAlertDialogComponent()
        }

        binding.scoreboardContentLayout.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val lifecycleOwner = LocalLifecycleOwner.current
                // Remembered across recompositions so the observer's writes survive and redraw the
                // screen; null until data arrives.
                val topicalTestScoreboardUiModel = remember { mutableStateOf<TestScoreboardModel?>(null) }
                // Keyed on Unit, so the observation starts once when this content enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    fetchUserTest(lifecycleOwner, topicalTestScoreboardUiModel)
                }
                TestScoreboardScreen(
                    topicalTestScoreboardUiModel.value,
                    ::onRetakeClick,
                    ::onDoneClick,
                    ::viewAnswer,
                )
            }
        }
    }

    // Observes the scoreboard for the current topic test and pushes it into the compose state.
    private fun fetchUserTest(lifecycleOwner: LifecycleOwner, topicalTestScoreboardUiModel: MutableState<TestScoreboardModel?>) {
        viewModel.getScoreboardModel(this.getIntentString("topicTestID")).observe(lifecycleOwner) {
            when (it) {
                is RequestResponse.Success -> {
                    topicalTestScoreboardUiModel.value = it.data
                    this.scoreboardDataModel = it.data
                    // Runs on every Success emission, so a repeated delivery reports the
                    // scoreboard event again.
                    viewModel.onTestTopicalScoreboardEvent(it.data, this.getIntentString("topicTestID"))
                    hideLoading()
                }
                is RequestResponse.Loading -> showLoading()
                is RequestResponse.Error -> {
                    hideLoading()
                    this.shortToast("Unable to load user test!")
                }
            }
        }
    }

    private fun setHeaderBackground() {
        // A failed image load is only logged, and the rest of onCreate still builds the
        // scoreboard.
        try {
            binding.scoreboardTopBackground.loadImage(R.drawable.ic_miss_hume_scoreboard_background)
        } catch (e: Exception) {
            printLog("setHeaderBackground", e)
        }
    }

    internal fun onRetakeClick() {
        // The event is reported before navigation; this activity is not finished, so it stays on
        // the back stack beneath the start screen.
        viewModel.onTestRetakeEvent(this.getIntentString("topicTestID"), this.scoreboardDataModel)

        startActivity(
            Intent(
                this,
                CourseJourneyTopicalTestStartActivity::class.java,
            ).apply {
                putExtra("topicTestID", this@CourseJourneyTopicalScoreboardActivity.getIntentString("topicTestID"))
                // Tells the start screen that this launch is a retake of the same topic test.
                putExtra("retakeTest", true)
            },
        )
    }

    private fun navigateToDashboard() {
    }

    internal fun onDoneClick() {
        // Leaves through the normal back handling instead of starting another screen.
        this.onBackPressed()
    }

    internal fun viewAnswer(answerModel: UserTestAnswerModel) {
        viewModel.onTestViewSolutionsEvent(
            this.getIntentString("topicTestID"),
            this.scoreboardDataModel,
            answerModel,
        )
        startActivity(
            Intent(
                this,
                TopicalTestAnswerViewActivity::class.java,
            ).apply {
                putExtra("topicTestID", this@CourseJourneyTopicalScoreboardActivity.getIntentString("topicTestID"))
                // Passes the tapped answer's question and chosen option so the answer view can
                // open at that question.
                putExtra("selectedQuestionID", answerModel.questionID)
                putExtra("selectedOptionID", answerModel.optionSelectedID)
            },
        )
    }
}
