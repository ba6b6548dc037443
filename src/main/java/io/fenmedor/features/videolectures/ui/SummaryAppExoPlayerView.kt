/*
 * Subclasses override openFullscreen or exitFullscreen to react to the change. The defaults only
 * pass the mode to onFullscreenToggled.
 */
package io.fenmedor.features.videolectures.ui

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import io.fenmedor.core.extensions.onFullscreenToggled

/**
 * Base of the activities that play a lecture or a live class. Turning the device to landscape opens
 * the player in fullscreen and turning it back to portrait leaves it; subclasses hear of both
 * through openFullscreen and exitFullscreen.
 */
abstract class SummaryAppExoPlayerView : AppCompatActivity() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Called only when the activity handles orientation changes itself instead of being
        // recreated. Any orientation other than landscape, including undefined, exits fullscreen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) openFullscreen() else exitFullscreen()
    }

    open fun openFullscreen() {
        onFullscreenToggled(true)
    }

    open fun exitFullscreen() {
        onFullscreenToggled(false)
    }
}
