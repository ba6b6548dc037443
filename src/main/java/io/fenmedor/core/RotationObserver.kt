/*
 * Reacts to a content change by turning the video activity's orientation listener on or off to
 * match the auto-rotation setting. The activity is held weakly, so the observer never keeps it
 * alive.
 */
package io.fenmedor.core

import android.database.ContentObserver
import android.os.Handler
import android.util.Log
import io.fenmedor.core.extensions.isAutoRotationEnabled
import io.fenmedor.features.doubtsolve.ui.BaseVideoActivity
import java.lang.ref.WeakReference

// MARK: CONTENT OBSERVER user-defined class
// utilized for both orientation and rotate settings
class RotationObserver(
    handler: Handler,
    val activity: WeakReference<BaseVideoActivity>
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        Log.d("MY_APP", "A content URI was changed")
        // Skipped once the activity is collected.
        activity.get()?.let {
            if (it.isAutoRotationEnabled())
                it.setOrientationListener()
            else
                it.disableOrientationListener()
        }
    }
}
