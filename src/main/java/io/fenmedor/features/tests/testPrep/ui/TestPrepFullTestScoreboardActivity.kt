/*
 * Shows the scoreboard for a finished full practice test, using a view-binding layout that hosts
 * Compose content. onCreate sets up the layout, common views and header image, then starts the
 * Compose scoreboard. Inside composition, a one-time effect asks the view model for the scoreboard
 * of the test type given by the "fullTestTypeID" intent extra. It observes the response to toggle
 * loading and to fill both a Compose state and the activity's scoreboardDataModel field. The
 * retake and answer callbacks pass that field to view-model event calls and start follow-up
 * screens that carry the same test type ID.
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
import androidx.lifecycle.Observer

import dagger.hilt.android.AndroidEntryPoint

import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.extensions.loadImage
import io.fenmedor.core.extensions.printLog
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.databinding.ActivityTopicalTestScoreboardBinding
import io.fenmedor.features.tests.fullTest.ui.FullTestScoreboardUIViewModel
import io.fenmedor.features.tests.models.TestScoreboardModel
import io.fenmedor.features.tests.testPrep.mdcat.fulltest.MdcatFullTestStartActivity
import io.fenmedor.features.tests.topicalTest.ui.TestScoreboardScreen
import io.fenmedor.services.tests.models.UserTestAnswerModel

@AndroidEntryPoint
class TestPrepFullTestScoreboardActivity : Hilt_TestPrepFullTestScoreboardActivity() {

    /**
     * Obtained through the viewModels delegate, so the same instance survives configuration
     * changes of this activity.
     */
    val viewModel: FullTestScoreboardUIViewModel by viewModels()

    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityTopicalTestScoreboardBinding by lazy {
        ActivityTopicalTestScoreboardBinding.inflate(layoutInflater)
    }

    /**
     * Set only by a successful response. It stays null until then, so a retake or answer click
     * before loading passes null to the view-model events.
     */
    var scoreboardDataModel : TestScoreboardModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        changeStatusBarColor()
        // Runs before setupComposeView, which starts the request whose observer calls showLoading
        // and hideLoading.
        addCommonViews(binding.root, this) {
            addLoadingView()
        }

        setHeaderBackground()
        setupComposeView()
    }

    private fun setupComposeView() {
        binding.mainComposeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
            }
        }

        binding.scoreboardContentLayout.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val lifecycleOwner = LocalLifecycleOwner.current
                // Starts as null, so TestScoreboardScreen is first composed with no data. remember
                // keeps the value across recompositions.
                val dataModel: MutableState<TestScoreboardModel?> = remember {
                    mutableStateOf(null)
                }

                // Keyed on Unit, so the request and observer are set up once per entry into
                // composition. Observing with the lifecycle owner delivers updates only while that
                // lifecycle is active.
                LaunchedEffect(Unit) {
                    viewModel.getScoreboardModel(getIntentString("fullTestTypeID"))
                        .observe(
                            lifecycleOwner,
                            Observer { response ->
                                when (response) {
                                    is RequestResponse.Success -> {
                                        dataModel.value = response.data
                                        // The click handlers are plain activity methods, so they
                                        // read this copy rather than the Compose state.
                                        scoreboardDataModel = response.data
                                        viewModel.onTestFullScoreboardEvent(
                                            getIntentString("fullTestTypeID"),
                                            response.data
                                        )
                                        hideLoading()
                                    }

                                    is RequestResponse.Loading -> {
                                        showLoading()
                                    }

                                    is RequestResponse.Error -> {
                                        hideLoading()
                                        // dataModel is left unchanged here, so the screen keeps
                                        // its previous value, which is null if no success has
                                        // arrived.
                                        shortToast("Unable to load user test!")
                                    }
                                }
                            }
                        )
                }

                // Method references let the Compose screen call back into this activity for
                // retake, done and answer actions.
                TestScoreboardScreen(dataModel.value, ::onRetakeClick, ::onDoneClick, ::viewAnswer)
            }
        }
    }

    private fun setHeaderBackground() {
        // Any exception from loading the header image is logged instead of crashing onCreate.
        try {
            binding.scoreboardTopBackground.loadImage(
                source = R.drawable.ic_miss_hume_scoreboard_background
            )
        } catch (e: Exception) {
            printLog("setHeaderBackground", e)
        }
    }

    fun onRetakeClick() {
        viewModel.onTestRetakeEvent(getIntentString("fullTestTypeID"), scoreboardDataModel)

        // The start screen gets the same test type ID plus retakeTest set to true. This activity
        // is not finished, so it stays on the back stack.
        val hintActivityIntent =
            Intent(this, MdcatFullTestStartActivity::class.java).apply {
                putExtra("fullTestTypeID", getIntentString("fullTestTypeID"))
                putExtra("retakeTest", true)
            }
        startActivity(hintActivityIntent)
    }

    fun onDoneClick() {
        // Leaves the scoreboard the same way the system back action does.
        onBackPressed()
    }

    fun viewAnswer(userAnswerModel: UserTestAnswerModel) {
        viewModel.onTestViewSolutionsEvent(getIntentString("fullTestTypeID"), scoreboardDataModel, userAnswerModel)

        // Passes the test type along with the chosen question and option IDs from the tapped
        // answer.
        val answerIntent = Intent(this, FullTestAnswerViewActivity::class.java).apply {
            putExtra("fullTestTypeID", getIntentString("fullTestTypeID"))
            putExtra("selectedQuestionID", userAnswerModel.questionID)
            putExtra("selectedOptionID", userAnswerModel.optionSelectedID)
        }
        startActivity(answerIntent)
    }


    private fun navigateToDashboard() {
    }
}
