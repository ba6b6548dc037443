/*
 * Shows the scoreboard for a topical test named by the "topicTestID" intent extra and lets the
 * user retake it, review answers or leave. onCreate sets the view, adds a loading view, loads the
 * header image and mounts the Compose content. That content starts a single fetch, and its
 * LiveData results fill both a Compose state and the scoreboardDataModel field. The click handlers
 * read that field when reporting events to the view model, and each reads "topicTestID" from the
 * intent again to pass it on to the next screen.
 */
package io.fenmedor.features.tests.testPrep.ui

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
import io.fenmedor.features.tests.testPrep.mdcat.topictest.MdcatTopicalTestStartActivity
import io.fenmedor.features.tests.topicalTest.ui.TestScoreboardScreen
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestAnswerViewActivity
import io.fenmedor.features.tests.topicalTest.ui.TopicalTestScoreboardUIViewModel
import io.fenmedor.services.tests.models.UserTestAnswerModel

@AndroidEntryPoint
class TestPrepTopicalTestScoreboardActivity : Hilt_TestPrepTopicalTestScoreboardActivity() {

    private val viewModel: TopicalTestScoreboardUIViewModel by viewModels()
    /**
     * Set on each Success alongside the Compose state and null until then, so a click before the
     * data arrives passes null to the view model.
     */
    private var scoreboardDataModel: TestScoreboardModel? = null

    /**
     * Lazy, so setContentView and every later access share one inflated binding.
     */
    private val binding: ActivityTopicalTestScoreboardBinding by lazy {
        ActivityTopicalTestScoreboardBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        addCommonViews(binding.root, this) {
            addLoadingView()
        }
        setHeaderBackground()
        setupComposeView()
    }

    private fun setupComposeView() {
        binding.mainComposeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the activity rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
            }
        }

        binding.scoreboardContentLayout.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inside an activity's setContent this is normally the activity, so the observer
                // set in fetchUserTest is removed when the activity is destroyed.
                val lifeCycleOwner = LocalLifecycleOwner.current
                // Kept across recompositions; while it is null, TestScoreboardScreen receives no
                // model.
                val testModelData = remember { mutableStateOf<TestScoreboardModel?>(null) }

                // A constant key starts the fetch once when the content enters composition, not on
                // every recomposition.
                LaunchedEffect(key1 = Unit) {
                    fetchUserTest(lifeCycleOwner, testModelData)
                }

                TestScoreboardScreen(
                    testScoreboardModel = testModelData.value,
                    onRetakeClick = ::onRetakeClick,
                    onDoneClick = ::onDoneClick,
                    onViewAnswersClick = ::viewAnswer
                )
            }
        }
    }

    private fun fetchUserTest(
        lifeCycleOwner: LifecycleOwner,
        testModelData: MutableState<TestScoreboardModel?>
    ) {
        viewModel.getScoreboardModel(
            topicTestID = getIntentString("topicTestID")
        ).observe(lifeCycleOwner) {
            // Loading shows the spinner and Success stores the model and hides the spinner. Error
            // hides the spinner and shows a toast, leaving the state null.
            when (it) {
                is RequestResponse.Success -> {
                    testModelData.value = it.data
                    scoreboardDataModel = it.data
                    // Runs on every Success emission, so a LiveData that emits Success twice
                    // reports the event twice.
                    viewModel.onTestTopicalScoreboardEvent(
                        model = it.data,
                        testID = getIntentString("topicTestID")
                    )
                    hideLoading()
                }

                is RequestResponse.Loading -> {
                    showLoading()
                }

                is RequestResponse.Error -> {
                    hideLoading()
                    shortToast("Unable to load user test!")
                }
            }
        }
    }

    private fun setHeaderBackground() {
        // Any exception from the image load is caught and logged, so a failed background never
        // stops onCreate.
        try {
            binding.scoreboardTopBackground.loadImage(R.drawable.ic_miss_hume_scoreboard_background)
        } catch (e: Exception) {
            printLog("setHeaderBackground", e)
        }
    }

    private fun onRetakeClick() {
        viewModel.onTestRetakeEvent(
            testID = getIntentString("topicTestID"),
            model = scoreboardDataModel
        )
        // This activity is not finished, so it stays on the back stack under the start screen.
        this.startActivity(
            Intent(
                this,
                MdcatTopicalTestStartActivity::class.java
            ).apply {
                putExtra(
                    "topicTestID",
                    this@TestPrepTopicalTestScoreboardActivity.getIntentString("topicTestID")
                )
                // The boolean flag tells the start screen that this launch is a retake.
                putExtra(
                    "retakeTest",
                    true
                )
            }
        )
    }

    private fun onDoneClick() {
        // Done behaves exactly like the system back action.
        onBackPressed()
    }

    private fun viewAnswer(userTestAnswerModel: UserTestAnswerModel) {
        viewModel.onTestViewSolutionsEvent(
            testID = getIntentString("topicTestID"),
            data = scoreboardDataModel,
            answer = userTestAnswerModel
        )
        // Forwards the question ID and the chosen option ID of the tapped answer along with the
        // test ID.
        val intent = Intent(this, TopicalTestAnswerViewActivity::class.java).apply {
            putExtra(
                "topicTestID",
                this@TestPrepTopicalTestScoreboardActivity.getIntentString("topicTestID")
            )
            putExtra(
                "selectedQuestionID",
                userTestAnswerModel.questionID
            )
            putExtra(
                "selectedOptionID",
                userTestAnswerModel.optionSelectedID
            )
        }
        startActivity(intent)
    }

    private fun navigateToDashboard() {
    }

}
