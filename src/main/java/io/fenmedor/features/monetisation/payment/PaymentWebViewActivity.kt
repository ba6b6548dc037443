/*
 * Shows a full-screen web page whose URL arrives as an intent extra, inside a Compose layout with
 * a close button at the top right. The WebView composable wraps an Android WebView through
 * AndroidView with JavaScript enabled and loads the URL when it is present. The close button
 * finishes this activity and starts DashboardActivity with CLEAR_TOP. A null URL leaves the page
 * blank.
 */
package io.fenmedor.features.monetisation.payment

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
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
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.dashboard.main.ui.DashboardActivity

class PaymentWebViewActivity : ComponentActivity() {

    /**
     * Null when the extra is missing, in which case nothing is loaded.
     */
    private var webViewUrl: String? = null

    private fun getIntentData() {
        webViewUrl = intent.getStringExtra(IntentConstants.webViewUrl)
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing DashboardActivity in the task is brought forward
     * and the activities above it are closed, instead of a new copy being stacked.
     */
    private fun navigateToDoubtSolveCamera() {
        val intent = Intent(this, DashboardActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        // Runs before setContent so that the first composition already sees the URL.
        getIntentData()
        setContent {
            FenmedorTheme {
                // A surface container using the 'background' color from the theme
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    // Closing finishes this screen and opens the dashboard, so Back does not
                    // return to the page.
                    WebView(webViewUrl, onBack = {
                        finish()
                        navigateToDoubtSolveCamera()
                    })
                }
            }
        }
    }

}

/**
 * Shares its name with android.webkit.WebView; inside the factory, WebView(context) resolves to
 * the Android view constructor because only that one takes a Context.
 */
@Composable
fun WebView(url: String? = null, onBack: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // box fills the parent; cross is pinned 10dp from the top and end and drawn over box
        // because it comes later.
        val (box, cross) = createRefs()
        Box(modifier = Modifier
            .fillMaxSize()
            .constrainAs(box) {}) {
            // factory builds the view once and loads url; update runs after creation and on each
            // recomposition, calling loadUrl again with the same url.
            AndroidView(factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // A plain WebViewClient keeps link navigation inside this view instead of
                    // handing it to a browser app.
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    if (url != null) {
                        loadUrl(url)
                    }
                }
            }, update = { webView ->
                url?.let { webView.loadUrl(url) }
            })
        }
        CrossButton(
            modifier = Modifier
                .constrainAs(cross) {
                    top.linkTo(parent.top, margin = 10.dp)
                    end.linkTo(parent.end, margin = 10.dp)
                }, onCrossButtonClick = onBack
        )
    }
}

@Composable
private fun CrossButton(modifier: Modifier, onCrossButtonClick: () -> Unit) {
    // colorResource resolves the color through the composition's current context.
    val iconColor = colorResource(id = R.color.black)
    val closeIcon = remember { Icons.Default.Close }

    // Padding comes before size, so the 32dp box sits inside a 16dp margin and only that 32dp box
    // is clickable.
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
