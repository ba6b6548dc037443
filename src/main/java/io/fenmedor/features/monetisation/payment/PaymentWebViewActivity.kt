package io.fenmedor.features.monetisation.payment

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.ui.theme.FenmedorTheme
import io.fenmedor.features.dashboard.main.ui.DashboardActivity

class PaymentWebViewActivity : ComponentActivity() {

    /**
     * Null when the extra is absent; it is passed to the WebView as is.
     */
    private var webViewUrl: String? = null

    private fun getIntentData() {
        webViewUrl = intent.getStringExtra(IntentConstants.webViewUrl)
    }

    private fun navigateToDoubtSolveCamera() {
        val intent = Intent(this, DashboardActivity::class.java).apply {
            // Clears any activities above an existing dashboard so returning lands on that
            // instance rather than stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        getIntentData()
        setContent {
            FenmedorTheme {
                // A surface container using the 'background' color from the theme
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
                    WebView(webViewUrl, onBack = {
                        finish()
                        navigateToDoubtSolveCamera()
                    })
                }
            }
        }
    }

}
