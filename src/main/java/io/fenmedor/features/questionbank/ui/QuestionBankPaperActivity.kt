/*
 * Loads a question bank paper into a WebView and layers a Compose video player popup over it.
 * Intent extras give the title, topic id and paper id. A successful paper load sets up the WebView
 * and loads a URL built from the topic id. When a video is tapped, the page calls a JavaScript
 * bridge, which publishes a state to PopupState; the Compose view observes that state and shows
 * the player.
 */
package io.fenmedor.features.questionbank.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.extensions.shortToast
import io.fenmedor.core.extensions.toggleVisibility
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerPopup
import io.fenmedor.core.ui.videoPlayer.web.GeneralVideoPlayerState
import io.fenmedor.databinding.ActivityQuestionBankPaperBinding
import io.fenmedor.services.academics.models.PastPaperModel

@AndroidEntryPoint
class QuestionBankPaperActivity : Hilt_QuestionBankPaperActivity() {

    /**
     * This comes from the intent. When it is missing, an empty string is used to build the URL.
     */
    private var topicId: String? = null

    private val binding by lazy { ActivityQuestionBankPaperBinding.inflate(layoutInflater) }

    private val viewModel: QuestionBankUIViewModel by viewModels()

    private var isNormalFlow = false

    private var pastPaper: PastPaperModel? = null

    /**
     * This is empty when the intent has no pastPaperProductID, and it is passed as is to
     * getPastPaper.
     */
    private var pastPaperID = ""

    /**
     * The page's JavaScript reaches QuestionBankJsCallbacks under this name.
     */
    private val questionBankInterfaceName = "questionBankJSInterface"

    /**
     * This runs after each page load so the page can set up its side of the bridge.
     */
    private val initAndroid = "android()"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        addCommonViews(binding.root, this, { addLoadingView() })
        changeStatusBarColor()
        // This reads the intent before anything that needs topicId, and it also starts the paper
        // request whose success loads the page.
        getIntentData()
        setListeners()
        setupComposeView()
    }

    private fun setListeners() {
        binding.backIcon.setOnClickListener { onBackPressed() }
        binding.buyNowButton.setOnClickListener { buyNow() }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getIntentData() {
        val title = intent.getStringExtra("topicTitle")
        topicId = intent.getStringExtra("topicId")
        binding.tvTitle.text = title
        // The buy-now layout follows the isPastPaperPreview extra, which defaults to false.
        binding.buyNowLayout.toggleVisibility(intent.getBooleanExtra("isPastPaperPreview", false))
        pastPaperID = intent?.getStringExtra("pastPaperProductID") ?: ""
        getPastPaper()
    }

    private fun getPastPaper() {
        // The observer is tied to this activity's lifecycle. An error shows a toast and loading is
        // ignored. Only a success with non-null data stores the paper and sets up the WebView.
        viewModel.getPastPaper(pastPaperID).observe(this) { result ->
            when (result) {
                is RequestResponse.Error -> shortToast(result.message ?: "")
                is RequestResponse.Loading -> Unit
                is RequestResponse.Success -> {
                    result.data?.let {
                        this.pastPaper = it
                        setWebView()
                    }
                }
            }
        }
    }

    inner class QuestionBankJsCallbacks {
        @JavascriptInterface
        fun videoTapped(videoUrl: String) {
            navigateToVideoSolutionActivity(videoUrl)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        // The bridge is registered before loadUrl so it exists while the page loads.
        binding.webView.addJavascriptInterface(QuestionBankJsCallbacks(), questionBankInterfaceName)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Let the page initialise its Android bridge, then drop the loader
                binding.webView.evaluateJavascript(initAndroid) {
                    // Once the script returns, hideLoading runs on the UI thread.
                    runOnUiThread {
                        hideLoading()
                    }
                }
            }
        }
        binding.webView.loadUrl(this.getFormattedUrl())
    }

    private fun getFormattedUrl(): String {
        // The view model receives an empty string when topicId is null.
        return viewModel.getPdfUrl(topicId ?: "")
    }

    override fun onBackPressed() {
        finish()
    }

    private fun buyNow() {
    }

    fun navigateToVideoSolutionActivity(videoUrl: String) {

        // A blank URL, for example "" or "  ", shows no popup.
        if (videoUrl.isBlank()) {
            return
        }

        // This publishes a visible player state, which the Compose view from setupComposeView
        // renders.
        PopupState.showGeneralVideoPlayer(
            GeneralVideoPlayerState(true, videoUrl),
        )

    }

    private fun setupComposeView() = with(binding) {
        questionBankComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The popup stays hidden until PopupState's LiveData emits a state.
                val state by PopupState.generalVideoPlayerLiveData.observeAsState(GeneralVideoPlayerState(false))
                GeneralVideoPlayerPopup(modifier = Modifier.fillMaxSize(), state = state)
            }
        }
    }
}
