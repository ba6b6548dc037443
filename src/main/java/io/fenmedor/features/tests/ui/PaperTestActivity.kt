/*
 * Drives one sitting of a test over TestViewer; subclasses supply the view model, viewer type,
 * loading and submission. After loadTest, onTestResponse builds the question strip and jumps to
 * the resume position. From then on, setSelectedPage and onQuestionChange keep currentPosition,
 * the strip, the page, the buttons and the counter in step. A tapped option waits in
 * pendingOptionID until it is submitted through viewModel.selectOption. Submit and quit results
 * return through onSubmitResponse, which calls onSubmitTestSuccess and then closes the screen.
 */
package io.fenmedor.features.tests.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.getIntentBoolean
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerState
import io.fenmedor.databinding.ActivityTestBinding
import io.fenmedor.features.tests.TestBaseActivity
import io.fenmedor.features.tests.TestsViewModel
import io.fenmedor.features.tests.adapters.TestItemRVAdapter
import io.fenmedor.features.tests.models.TestModel
import io.fenmedor.features.tests.models.TestViewerTypeModel
import io.fenmedor.services.tests.models.TestQuestionModel
import io.fenmedor.services.tests.models.TestServiceExceptionType

/**
 * The screen in which a test is taken, on TestBaseActivity's contract: each question in the
 * TestViewer, an option chosen and submitted, skip, next, submit and quit with confirmation.
 * A practice test shows the correct option once a question is answered; an exam moves on.
 */
abstract class PaperTestActivity : TestBaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; lazy keeps one
     * binding for the activity's whole life.
     */
    protected val binding by lazy { ActivityTestBinding.inflate(layoutInflater) }
    protected abstract val viewModel: TestsViewModel
    protected abstract val viewerType: TestViewerTypeModel

    /**
     * Read from the intent on every access rather than cached; subclasses pass it when they load
     * the paper.
     */
    protected val reattempt: Boolean
        get() = getIntentBoolean("retakeTest")

    private var segmentsAdapter: TestItemRVAdapter? = null
    /**
     * Holds the option tapped on the current question but not yet submitted. onQuestionChange
     * clears it, so a tap never carries over to another question.
     */
    private var pendingOptionID: String? = null
    /**
     * Compose state read by the counter view, so each assignment in onQuestionChange redraws the
     * counter.
     */
    private val counterText = mutableStateOf("")

    /**
     * Only setSelectedPage moves this, and only to an index that has a question.
     */
    var currentPosition = 0
        private set
    /**
     * Null until questions have loaded, so every handler that needs a question returns early
     * before then.
     */
    val currentQuestion: TestQuestionModel?
        get() = viewModel.questions.getOrNull(currentPosition)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupPopupsComposeView(binding.testComposeView)
        binding.counterComposeView.setContent { Text(text = counterText.value) }
        setupWebView()
        setClickListeners()
        // Runs last so the viewer, popups and listeners all exist before any response from
        // loadTest arrives.
        loadTest()
    }

    override fun setupWebView() = initTestViewer(binding.paperWebView)

    override fun initTestViewer(webView: WebView?) {
        (webView as? TestViewer)?.apply {
            setup()
            onOptionSelected = { optionID ->
                val question = currentQuestion
                if (question != null && !viewModel.isAnswered(question.id)) {
                    pendingOptionID = optionID
                    binding.buttonSubmitQuestion.isEnabled = true
                }
            }
            onVideoTapped = { onVideoTap() }
        }
    }

    override fun populateAdapter(question: MutableList<TestQuestionModel?>?) {
        // Items are the question indices, so five questions give 0 to 4, and tapping one selects
        // that page. A null list gives an empty strip.
        segmentsAdapter = TestItemRVAdapter(question.orEmpty().indices.toList()) { setSelectedPage(it) }
        binding.rvSegments.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSegments.adapter = segmentsAdapter
    }

    override fun setClickListeners() {
        binding.quitTestButton.setOnClickListener { showLeaveConfirmationPopUp() }
        binding.submitTestButton.setOnClickListener { showSubmitConfirmationPopUp() }
        binding.buttonSkipQuestion.setOnClickListener { onQuestionSkipped() }
        binding.buttonSubmitQuestion.setOnClickListener { onQuestionSubmitClicked() }
        binding.buttonNext.setOnClickListener { loadNextQuestion() }
    }

    protected fun onTestResponse(response: RequestResponse<TestModel>) {
        when (response) {
            is RequestResponse.Loading -> onTestLoadingChanged(true)
            is RequestResponse.Success -> {
                onTestLoadingChanged(false)
                // The strip is rebuilt on every success. setSelectedPage then ignores any resume
                // position that has no question.
                populateAdapter(viewModel.questions.toMutableList())
                setSelectedPage(viewModel.resumePosition)
            }
            is RequestResponse.Error -> onTestLoadError(response.message)
        }
    }

    /**
     * A test the user may not open (locked, or no tickets left) shows the paywall; any other
     * failure closes the screen.
     */
    protected fun onTestLoadError(message: String?) {
        onTestLoadingChanged(false)
        // The message is compared with the enum constant's name, so only that exact text shows the
        // paywall.
        if (message == TestServiceExceptionType.UNAUTHORIZED.name) {
            // The screen stays open under the paywall; only the other branch finishes it.
            showPaywallBottomSheet(paywallTitle(), { openUpgrade() }, {})
        } else {
            shortToast(getString(R.string.test_load_error))
            finish()
        }
    }

    protected abstract fun paywallTitle(): String
    protected abstract fun openUpgrade()

    override fun setSelectedPage(position: Int) {
        // Checked before any state changes, so an out-of-range index leaves the position, the
        // strip and the page untouched.
        if (viewModel.questions.getOrNull(position) == null) return
        currentPosition = position
        segmentsAdapter?.setItemSelected(position)
        binding.rvSegments.scrollToPosition(position)
        onQuestionChange()
    }

    override fun onQuestionChange() {
        val question = currentQuestion ?: return
        val answered = viewModel.isAnswered(question.id)
        pendingOptionID = null
        // The stored answer is passed only for an answered question. Answered questions are closed
        // to input, and their correct option is revealed only in practice mode.
        binding.paperWebView.showQuestion(
            question = question,
            selectedOptionID = viewModel.getAnswer(question.id)?.optionSelectedID?.takeIf { answered },
            closed = answered,
            revealAnswer = answered && viewerType == TestViewerTypeModel.PRACTICE
        )
        // Submit starts disabled on every question and is enabled by the next option tap. An
        // unanswered question shows Submit and Skip; an answered one shows only Next.
        binding.buttonSubmitQuestion.isEnabled = false
        binding.buttonSubmitQuestion.isVisible = !answered
        binding.buttonSkipQuestion.isVisible = !answered
        binding.buttonNext.isVisible = answered
        // Shows a one-based position: index 2 of 10 questions reads 3 and 10, with the result's
        // progress as the third value.
        counterText.value = getString(
            R.string.test_counter, currentPosition + 1, viewModel.questions.size, viewModel.getResult().progress
        )
    }

    override fun onQuestionSubmitClicked() {
        val question = currentQuestion ?: return
        val optionID = pendingOptionID ?: return
        // A null result from selectOption stops here, leaving the question open and the pending
        // option kept.
        viewModel.selectOption(question.id, optionID) ?: return
        // An exam moves straight on. A practice test redraws the same question, now answered, so
        // its correct option and the Next button appear.
        if (viewerType == TestViewerTypeModel.EXAM) loadNextQuestion() else onQuestionChange()
    }

    override fun onQuestionSkipped() {
        // The skip is recorded before moving on; on the last question, the move becomes the submit
        // prompt.
        currentQuestion?.let { viewModel.skipQuestion(it.id) }
        loadNextQuestion()
    }

    /**
     * After the last question the submit confirmation is asked.
     */
    override fun loadNextQuestion() {
        // lastIndex is size minus one, so with 10 questions, positions 0 to 8 advance and position
        // 9 prompts for submission.
        if (currentPosition < viewModel.questions.lastIndex) {
            setSelectedPage(currentPosition + 1)
        } else {
            // Redraws the last question so its new state shows behind the confirmation popup.
            onQuestionChange()
            showSubmitConfirmationPopUp()
        }
    }

    override fun onTestLoadingChanged(loading: Boolean) {
        binding.shimmerLayout.isVisible = loading
        if (loading) binding.shimmerLayout.startShimmer() else binding.shimmerLayout.stopShimmer()
        // The buttons hide while loading, so nothing can be answered or submitted mid-request.
        binding.buttonGroup.isVisible = !loading
    }

    /**
     * The solution video opens only for a question already answered in a practice test.
     */
    override fun onVideoTap() {
        val question = currentQuestion ?: return
        if (viewerType != TestViewerTypeModel.PRACTICE || !viewModel.isAnswered(question.id)) return
        val videoUrl = question.videoURL ?: return
        // The video is shown through PopupState, not by starting another activity.
        PopupState.showGeneralVideoPlayer(GeneralVideoPlayerState(visible = true, url = videoUrl))
    }

    /**
     * Quitting keeps the answers given so far as an unfinished attempt; with none there is
     * nothing to keep.
     */
    override fun onTestQuit() {
        // A submission made here is marked incomplete, and its success also closes the screen
        // through onSubmitResponse.
        if (viewModel.getResult().progress > 0) submitTest(isCompleted = false) else finish()
    }

    protected fun onSubmitResponse(response: RequestResponse<*>, isCompleted: Boolean) {
        when (response) {
            is RequestResponse.Loading -> onTestLoadingChanged(true)
            is RequestResponse.Success -> {
                onTestLoadingChanged(false)
                onSubmitTestSuccess(isCompleted)
                // finish follows the subclass hook, so any activity started there opens as this
                // one closes.
                finish()
            }
            is RequestResponse.Error -> {
                onTestLoadingChanged(false)
                // The screen stays open after a failed submit, so the user can try again.
                shortToast(getString(R.string.test_submit_error))
            }
        }
    }
}
