package io.fenmedor.features.monetisation.payment

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import io.fenmedor.R

@Composable
fun WebView(url: String? = null, onCrossButtonClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val (box, cross) = createRefs()
        Box(modifier = Modifier
            .fillMaxSize()
            .constrainAs(box) {}) {
            AndroidView(factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // A WebViewClient keeps link navigation inside this view instead of handing
                    // URLs to an external browser.
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    // A null url leaves the page blank until a later call passes one.
                    if (url != null) {
                        loadUrl(url)
                    }
                }
            }, update = { webView ->
                url?.let { webView.loadUrl(url) }
            })
        }
        // Declared after the Box so it is drawn above the WebView.
        CrossButton(
            modifier = Modifier
                .constrainAs(cross) {
                    top.linkTo(parent.top, margin = 10.dp)
                    end.linkTo(parent.end, margin = 10.dp)
                }, onCrossButtonClick = onCrossButtonClick
        )
    }
}

@Composable
private fun CrossButton(modifier: Modifier, onCrossButtonClick: () -> Unit) {
    val iconColor = colorResource(id = R.color.black)
    // Remembered so the same vector reference is reused across recompositions.
    val closeIcon = remember { Icons.Default.Close }

    // Modifier order matters: the 16dp padding sits outside the 32dp size, and clickable comes
    // after both, so only the inner 32dp square responds to taps. With the 10dp constraint
    // margins, the icon's edge sits 26dp from the top and end.
    return Box(
        modifier = modifier
            .padding(16.dp)
            .size(32.dp)
            .clickable { onCrossButtonClick() }
    ) {
        Icon(
            imageVector = closeIcon,
            contentDescription = "Close",
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopEnd),
            tint = iconColor
        )
    }
}
