/*
 * Shows the coins details screen in its own activity, after recoloring the status bar and inside
 * the app theme.
 */
package io.fenmedor.features.dashboard.coins.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.ui.theme.FenmedorTheme

class FenmedorCoinsViewMoreActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContent {
            FenmedorTheme {
                // Routing back through the dispatcher lets any registered back callbacks handle it
                // before the activity's default behavior.
                FenmedorCoinsDetailsScreen(
                    onBackPressed = {
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }
    }
}
