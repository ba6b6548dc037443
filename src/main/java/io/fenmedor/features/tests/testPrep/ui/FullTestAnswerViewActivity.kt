/*
 * Shows the answer to one question of a full test in a WebView and lets the user play its solution
 * video in a Compose popup. fetchData loads the test details using the ID passed in the intent,
 * records them, and then loads the test by its fullTestID. From that test it picks the question
 * that matches the selected question ID and loads the question's HTML into the WebView. When the
 * page finishes loading, a fixed series of page functions runs, including one that receives the
 * selected option ID. A tap in the page calls back into viewSolutionVideo, which opens the video
 * popup. The fullscreen flag is kept in the view model and shared between the popup and the
 * fullscreen overrides.
 */
package io.fenmedor.features.tests.testPrep.ui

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
import io.fenmedor.services.tests.models.FullTestTypeModel
import io.fenmedor.services.tests.models.TestQuestionModel

@AndroidEntryPoint
class FullTestAnswerViewActivity : Hilt_FullTestAnswerViewActivity() {

    /**
     * The binding is inflated on first access, and setContentView in onCreate triggers that before
     * any view is used.
     */
    private val binding by lazy { ActivityAnswerViewBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<TestPrepFullTestUIViewModel>()
    /**
     * Both stay null until their loads succeed, so viewSolutionVideo and the watch-time report
     * fall back to empty strings or defaults when they are read.
     */
    private var fullTest: FullTestTypeModel? = null
    private var question: TestQuestionModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        changeStatusBarColor()
        setupPopupsComposeView()
        setClickListeners()
        // fetchData runs last so the views, popup and back button are ready before any result
        // arrives.
        fetchData()
    }

    private fun setupViews(data: FullTestTypeModel?) {
        fullTest = data
        binding.tvHeading.text = fullTest?.topicName ?: ""
        binding.tvSubtitle.text = getString(R.string.full_test)
    }

    private fun fetchData() {
        // The observer is tied to this activity's lifecycle. Loading shows the shimmer, and Error
        // only hides it, leaving the screen empty without closing it.
        viewModel.getTopicTestDetails(getIntentString("fullTestTypeID"))
            .observe(this) {
                when (it) {
                    is RequestResponse.Success -> {
                        setupViews(it.data)
                        // The test is fetched only after the details arrive, because its ID comes
                        // from them. Null data passes null here, which closes the screen.
                        fetchTest(it.data?.fullTestID)
                    }
                    is RequestResponse.Error -> {
                        binding.shimmerLayout.toggleShimmerVisibility(false)
                    }
                    is RequestResponse.Loading -> {
                        binding.shimmerLayout.toggleShimmerVisibility(true)
                    }
                }
            }
    }

    private fun fetchTest(testID: String?) {
        // A missing test ID shows a toast and finishes the activity instead of loading anything.
        if (testID == null) {
            shortToast("Unable to load answer!")
            finish()
            return
        }

        viewModel.loadTest(testID).observe(this) {
            when (it) {
                is RequestResponse.Success -> {
                    binding.shimmerLayout.toggleShimmerVisibility(false)
                    // If no question ID matches, question stays null. setWebView still runs and
                    // loads an empty document, because getEncodedHtml returns an empty string.
                    question = it.data?.questions?.firstOrNull {
                        it.id == getIntentString("selectedQuestionID")
                    }
                    setWebView()
                }
                is RequestResponse.Loading -> {}
                is RequestResponse.Error -> {
                    binding.shimmerLayout.toggleShimmerVisibility(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        handleVideoWatchTimeEvent()
    }

    private fun setClickListeners() {
        binding.backButton.setOnClickListener { finish() }
    }

    private fun selectFunction(id: String): String {
        // For example, an ID of abc builds the script preSelect("abc").
        return "preSelect" + "(" + "\"" + id + "\"" + ")"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        val htMLCallbacks = HTMLCallbacks()
        // This exposes HTMLCallbacks to page scripts under the name valid, so the page can call
        // valid.videoTapped().
        binding.wvAnswer.addJavascriptInterface(htMLCallbacks, "valid")
        binding.wvAnswer.settings.javaScriptEnabled = true
        // With the base64 encoding argument, loadData expects base64 content, which is why the
        // HTML is passed through getEncodedHtml first.
        binding.wvAnswer.loadData(getEncodedHtml(question?.html), "text/html", "base64")
        binding.wvAnswer.webViewClient = object : WebViewClient() {
            // The page functions are called only after loading, once the page has defined them.
            // They run in this order with onInit first, and their results are ignored.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.wvAnswer.evaluateJavascript("onInit()") {}
                binding.wvAnswer.evaluateJavascript("enableNewFlow()") {}
                binding.wvAnswer.evaluateJavascript(
                    selectFunction(getIntentString("selectedOptionID"))
                ) {}
                binding.wvAnswer.evaluateJavascript("disable()") {}
                binding.wvAnswer.evaluateJavascript("enableInAppVideo()") {}
            }
        }
    }

    @SuppressLint("CoroutineCreationDuringComposition")
    private fun setupPopupsComposeView() = binding.testComposeView.apply {
        // The composition is disposed when the view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The popup state comes from the shared PopupState and defaults to hidden.
            val state by PopupState.generalVideoPlayerLiveData.observeAsState(GeneralVideoPlayerState(false))
            val fullscreen by viewModel.fullscreenLiveData.observeAsState(false)

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                GeneralVideoPlayerPopup(
                    modifier = Modifier.fillMaxSize(),
                    state,
                    fullscreen = fullscreen,
                    onFullscreenChanged = {
                        viewModel.setFullscreenState(it)
                    },
                    onBackPressed = {
                        finish()
                    }
                )
            }
        }
    }

    /**
     * Keeps the view model's fullscreen flag matched with fullscreen changes made through the base
     * class.
     */
    override fun openFullscreen() {
        super.openFullscreen()
        viewModel.setFullscreenState(true)
    }

    override fun exitFullscreen() {
        super.exitFullscreen()
        viewModel.setFullscreenState(false)
    }

    inner class HTMLCallbacks() {
        @JavascriptInterface
        fun videoTapped() {
            viewSolutionVideo()
        }
    }

    fun viewSolutionVideo() {
        // Does nothing when there is no question or no videoURL. When the player is disposed, it
        // reports the watch time along with the question's video data and the test's names.
        question?.videoURL?.let { url ->
            PopupState.showGeneralVideoPlayer(
                state = GeneralVideoPlayerState(
                    visible = true,
                    url = url,
                    onPlayerDispose = {
                        viewModel.onTestVideoWatchTimeEvent(
                            watchTime = it,
                            videoId = question?.videoID ?: "",
                            duration = question?.videoDuration.orDefault(),
                            course = fullTest?.subjectName ?: "",
                            topic = fullTest?.topicName ?: ""
                        )
                    }
                )
            )
        }
    }

    /**
     * Kotlin's toByteArray uses UTF-8. NO_PADDING drops the trailing equals signs, so "ab" becomes
     * YWI instead of YWI=. A null html gives an empty string.
     */
    private fun getEncodedHtml(html: String?): String = html?.let {
        Base64.encodeToString(
            it.toByteArray(),
            Base64.NO_PADDING
        )
    } ?: ""

    private fun handleVideoWatchTimeEvent() {

    }
}
