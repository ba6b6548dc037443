/*
 * Wraps a WebView that renders one question at a time and links the page to Kotlin. setup enables
 * JavaScript and installs the valid bridge. showQuestion loads the question HTML plus a fallback
 * options script, then calls the page's functions once it has loaded. Option taps and video taps
 * come back through Callbacks to the two listener properties.
 */
package io.fenmedor.features.tests.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import io.fenmedor.services.tests.models.TestQuestionModel
import org.json.JSONObject

/**
 * Shows one question's HTML. The page reports the tapped option through window.valid and is told
 * which option is chosen, whether input is closed and which option is correct.
 */
class TestViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {
    var onOptionSelected: ((optionID: String) -> Unit)? = null
    var onVideoTapped: (() -> Unit)? = null

    var question: TestQuestionModel? = null
        private set

    /**
     * Must run before showQuestion, because a bridge added with addJavascriptInterface is only
     * visible to pages loaded afterwards.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setup() {
        settings.javaScriptEnabled = true
        addJavascriptInterface(Callbacks(), "valid")
    }

    /**
     * A chosen option is preselected; a closed question takes no input, and with revealAnswer the
     * correct option is marked as well.
     */
    fun showQuestion(
        question: TestQuestionModel,
        selectedOptionID: String?,
        closed: Boolean,
        revealAnswer: Boolean
    ) {
        this.question = question
        // A new client per question captures that question's flags, so a page that finishes late
        // uses the values it was loaded with. The calls run in order: wire options, preselect,
        // then disable and reveal.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                evaluateJavascript("onInit()") {}
                evaluateJavascript("enableNewFlow()") {}
                // JSONObject.quote turns each ID into a quoted, escaped JavaScript string, so
                // quote characters in an ID cannot break the call.
                selectedOptionID?.let { evaluateJavascript("preSelect(" + JSONObject.quote(it) + ")") {} }
                if (closed) evaluateJavascript("disable()") {}
                if (revealAnswer) evaluateJavascript("showCorrect(" + JSONObject.quote(question.correctOptionID) + ")") {}
                evaluateJavascript("enableInAppVideo()") {}
            }
        }
        // The script goes after the question HTML so its typeof checks see any functions the
        // question has already defined.
        val page = question.html + OPTIONS_SCRIPT
        // Base64 keeps characters such as # and % in the HTML from being read as URL syntax; the
        // bytes are UTF-8, Kotlin's default for toByteArray.
        loadData(Base64.encodeToString(page.toByteArray(), Base64.NO_PADDING), "text/html", "base64")
    }

    /** Called by the page when an option is tapped, and by callers that pick an option directly. */
    fun optionSelected(optionID: String) {
        onOptionSelected?.invoke(optionID)
    }

    /**
     * Bridge methods run on a WebView thread, not the main thread, so post moves each callback
     * onto the view's UI thread.
     */
    inner class Callbacks {
        @JavascriptInterface
        fun optionSelected(optionID: String) = post { this@TestViewer.optionSelected(optionID) }

        @JavascriptInterface
        fun videoTapped() = post { onVideoTapped?.invoke() }
    }

    /**
     * In the fallback script, options are found by the option class and marked and reported by
     * their id, so each option needs an id. Once disable sets closed, clicks change nothing.
     */
    companion object {
        // Gives option elements these functions where the question HTML defines none of its own.
        private const val OPTIONS_SCRIPT = """<script>
var closed = false;
function options() { return document.querySelectorAll('.option'); }
function mark(id, colour) { var o = document.getElementById(id); if (o) o.style.background = colour; }
if (typeof onInit === 'undefined') window.onInit = function () {
  options().forEach(function (o) { o.onclick = function () {
    if (closed) return; options().forEach(function (x) { x.style.background = ''; });
    mark(o.id, '#BBDEFB'); valid.optionSelected(o.id); }; });
};
if (typeof enableNewFlow === 'undefined') window.enableNewFlow = function () {};
if (typeof enableInAppVideo === 'undefined') window.enableInAppVideo = function () {};
if (typeof preSelect === 'undefined') window.preSelect = function (id) { mark(id, '#BBDEFB'); };
if (typeof disable === 'undefined') window.disable = function () { closed = true; };
if (typeof showCorrect === 'undefined') window.showCorrect = function (id) { mark(id, '#C8E6C9'); };
</script>"""
    }
}
