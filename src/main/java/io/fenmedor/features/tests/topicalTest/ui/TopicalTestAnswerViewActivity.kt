/*
 * Shows the worked answer to one question of a topical test in a WebView, with a Compose overlay
 * that plays the solution video. onCreate sets up the overlay and back button, then fetchData
 * loads the topic test named by the intent's topicTestID. On success it fills the header and
 * passes the test id to fetchTest, which loads the test, picks the question matching
 * selectedQuestionID and renders its HTML. When the page finishes loading, a fixed series of
 * script calls sets it up, preselects the chosen option and locks it, and taps reach back through
 * the "valid" bridge to open the video. topicTest and question are set by the two loads and read
 * later by the video code.
 */
package io.fenmedor.features.tests.topicalTest.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.getIntentString
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.toggleShimmerVisibility
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerPopup
import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerState
import io.fenmedor.databinding.ActivityAnswerViewBinding
import io.fenmedor.features.tests.testPrep.ui.TestPrepTopicalTestUIViewModel
import io.fenmedor.services.tests.models.TestQuestionModel
import io.fenmedor.services.tests.models.TopicTestModel
import org.json.JSONObject

@AndroidEntryPoint
class TopicalTestAnswerViewActivity : Hilt_TopicalTestAnswerViewActivity() {
    private val binding by lazy { ActivityAnswerViewBinding.inflate(layoutInflater) }
    internal val viewModel: TestPrepTopicalTestUIViewModel by viewModels()

    /**
     * Both stay null until their loads succeed, so viewSolutionVideo and its dispose callback read
     * whatever is set at the moment they run.
     */
    private var topicTest: TopicTestModel? = null
    private var question: TestQuestionModel? = null

    private fun setupViews(data: TopicTestModel?) {
        topicTest = data
        binding.tvHeading.text = topicTest?.topicName.orEmpty()
        binding.tvSubtitle.text = getString(R.string.practice_test)
    }

    private fun fetchData() {
        // The shimmer is shown while loading and hidden on error, but on success it stays up until
        // fetchTest's own load ends.
        viewModel.getTopicTestDetails(getIntentString("topicTestID"))
            .observe(this) {
                when (it) {
                    is RequestResponse.Success -> {
                        setupViews(it.data)
                        // A null data or testID makes fetchTest show a toast and close the screen.
                        fetchTest(it.data?.testID)
                    }

                    is RequestResponse.Error -> binding.shimmerLayout.toggleShimmerVisibility(false)
                    is RequestResponse.Loading -> binding.shimmerLayout.toggleShimmerVisibility(true)
                }
            }
    }

    private fun setupPopupsComposeView() {
        binding.testComposeView.apply {
            // Ties the composition's lifetime to the view tree's lifecycle owner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val generalVideoPlayerState by PopupState.generalVideoPlayerLiveData.observeAsState(
                    GeneralVideoPlayerState(
                        false
                    )
                )

                // Fed by the fullscreen overrides below and by the popup's own callback, so both
                // paths keep the popup's layout in sync.
                val isFullScreen by viewModel.fullscreenLiveData.observeAsState(false)

                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The last callback closes the whole activity instead of just hiding the
                    // popup.
                    GeneralVideoPlayerPopup(
                        modifier = Modifier.fillMaxSize(),
                        generalVideoPlayerState,
                        isFullScreen,
                        { setFullscreen -> viewModel.setFullscreenState(setFullscreen) },
                        { finish() }
                    )
                }
            }
        }
    }

    /**
     * Calls super first, then mirrors the change into the view model so the Compose popup redraws
     * in the new mode.
     */
    override fun openFullscreen() {
        super.openFullscreen()
        viewModel.setFullscreenState(true)
    }

    override fun exitFullscreen() {
        super.exitFullscreen()
        viewModel.setFullscreenState(false)
    }

    private fun fetchTest(testID: String?) {
        if (testID == null) {
            shortToast("Unable to load answer!")
            finish()
            return
        }
        viewModel.loadTest(testID).observe(this) {
            when (it) {
                is RequestResponse.Success -> {
                    binding.shimmerLayout.toggleShimmerVisibility(false)
                    // If no question id matches, question stays null, the page gets an empty body
                    // and video taps do nothing.
                    this.question =
                        it.data?.questions?.firstOrNull { q -> q.id == getIntentString("selectedQuestionID") }
                    setWebView()
                }

                is RequestResponse.Error -> {
                    binding.shimmerLayout.toggleShimmerVisibility(false)
                }

                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        changeStatusBarColor()

        setupPopupsComposeView()
        setClickListeners()
        fetchData()
    }

    override fun onResume() {
        super.onResume()
        handleVideoWatchTimeEvent()
    }

    private fun handleVideoWatchTimeEvent() {
    }

    private fun setClickListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    // The id is quoted as a JS string literal so it cannot break out of the call
    private fun selectFunction(id: String?): String {
        // For example, id abc gives preSelect("abc"), and a null id turns into the text "null"
        // through toString, giving preSelect("null").
        return "preSelect(" + JSONObject.quote(id.toString()) + ")"
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setWebView() {
        // The bridge and JavaScript are set up before loadData because a WebView exposes an added
        // interface only to pages loaded after it was registered.
        binding.wvAnswer.addJavascriptInterface(HTMLCallbacks(), "valid")
        binding.wvAnswer.settings.javaScriptEnabled = true
        binding.wvAnswer.loadData(getEncodedHtml(question?.html), "text/html", "base64")
        binding.wvAnswer.webViewClient = object : WebViewClient() {
            // These are functions defined by the loaded page, and their results are ignored. The
            // option is preselected before disable() so the choice is in place before input is
            // locked.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.wvAnswer.evaluateJavascript("onInit()") {}
                binding.wvAnswer.evaluateJavascript("enableNewFlow()") {}
                binding.wvAnswer.evaluateJavascript(selectFunction(getIntentString("selectedOptionID"))) {}
                binding.wvAnswer.evaluateJavascript("disable()") {}
                binding.wvAnswer.evaluateJavascript("enableInAppVideo()") {}
            }
        }
    }

    inner class HTMLCallbacks {
        @JavascriptInterface
        fun videoTapped() {
            viewSolutionVideo()
        }
    }

    fun viewSolutionVideo() {
        // With no video URL the tap is ignored. On dispose the player passes the watch time, which
        // is sent with the question's video data and the topic and subject names.
        question?.videoURL?.let { videoUrl ->
            PopupState.showGeneralVideoPlayer(
                GeneralVideoPlayerState(
                    visible = true,
                    url = videoUrl,
                    onPlayerDispose = {
                        viewModel.onTestVideoWatchTimeEvent(
                            watchTime = it,
                            videoId = this.question?.videoID.orEmpty(),
                            duration = this.question?.videoDuration.orDefault(),
                            course = this.topicTest?.subjectName.orEmpty(),
                            topic = this.topicTest?.topicName.orEmpty()
                        )
                    }
                )
            )
        }
    }

    /**
     * The bytes are Base64-encoded to match the "base64" encoding given to loadData. For example,
     * "hi" becomes "aGk" because padding is dropped, and null HTML yields an empty string.
     */
    private fun getEncodedHtml(html: String?): String {
        html?.let {
            val data = it.toByteArray()
            return Base64.encodeToString(data, Base64.NO_PADDING)
        }
        return ""
    }
}
