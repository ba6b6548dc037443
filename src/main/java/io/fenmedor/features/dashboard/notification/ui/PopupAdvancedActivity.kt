/*
 * Base activity whose finish plays a slide-down exit animation instead of the default transition.
 */
package io.fenmedor.features.dashboard.notification.ui

import androidx.appcompat.app.AppCompatActivity
import io.fenmedor.R

/**
 * A screen that opens over the dashboard like a popup: it slides up from the bottom when it
 * starts and back down when it finishes.
 */
abstract class PopupAdvancedActivity : AppCompatActivity() {

    override fun finish() {
        super.finish()
        // Called after super.finish(); the first resource animates the screen that comes back, the
        // second this screen as it leaves.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }
}
