/*
 * Hosts the diagnostic test screen in a Hilt-injected activity. On creation it recolours the
 * status bar, then sets Compose content that wraps DiagnosticTestScreen in the app theme.
 */
package io.fenmedor.features.tests.diagnostictests.ui

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import dagger.hilt.android.AndroidEntryPoint

import io.fenmedor.R
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.ui.theme.FenmedorTheme

@AndroidEntryPoint
class DiagnosticTestActivity : Hilt_DiagnosticTestActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar takes the dark secondary colour before content is attached.
        changeStatusBarColor(isCustomColor = true, statusBarColor = R.color.secondaryColorDark)
        setContent {
            FenmedorTheme {
                // The screen's callback runs the activity's own back handling, so its back action
                // behaves like the system back key.
                DiagnosticTestScreen({
                    onBackPressed()
                })
            }
        }
    }

}
