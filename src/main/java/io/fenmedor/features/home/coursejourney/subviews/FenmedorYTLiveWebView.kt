/*
 * Hosts an Android WebView inside Compose to show an HTML string, with JavaScript on and load
 * errors passed back through onError. The factory builds the WebView once and hands any initial
 * HTML to loadHtml. The update block runs on composition and on each recomposition, passing the
 * current HTML, or an empty string when it is null.
 */
package io.fenmedor.features.home.coursejourney.subviews

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import io.fenmedor.core.extensions.loadHtml

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun FenmedorYTLiveWebView(
    modifier: Modifier,
    contentHtml: String? = null,
    onError: (error: WebResourceError) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = { ctx ->
                WebView(ctx).apply {
                    // MATCH_PARENT makes the WebView fill the AndroidView, which fills the Box
                    // through fillMaxSize.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = object : WebViewClient() {
                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            // Only non-null errors reach onError, and the request is not checked,
                            // so a failed sub-resource is reported the same way as a failed page.
                            error?.let(onError)
                        }
                    }
                    settings.javaScriptEnabled = true
                    contentHtml?.let { loadHtml(it) }
                }
            },
            update = { webView ->
                webView.loadHtml(contentHtml ?: "")
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
