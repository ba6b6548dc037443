/*
 * Sets an activity's Compose content inside FenmedorBaseScreen, so every screen that uses this
 * gets the same base composable around its content.
 */
package io.fenmedor.core.extensions

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import io.fenmedor.core.ui.FenmedorBaseScreen

// Kept apart from ActivityExtensions.kt, whose other extensions the base screen's own screens use.
fun ComponentActivity.setScreenContent(content: @Composable () -> Unit) {
    this.setContent {
        FenmedorBaseScreen(
            content = content
        )
    }
}
