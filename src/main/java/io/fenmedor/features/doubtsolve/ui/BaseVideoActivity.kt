/*
 * Base activity that sets a fullscreen flag from device tilt while a video screen is in the
 * foreground. onCreate builds a RotationObserver with a main-looper Handler and registers it on
 * the ACCELEROMETER_ROTATION system setting, and onDestroy unregisters it. onResume creates and
 * enables an OrientationEventListener, and onPause disables and drops it, so tilt readings only
 * arrive between those two calls. Subclasses may override openFullscreen and exitFullscreen. The
 * listener reads the fullscreen flag to decide which one to call, so an override that does not
 * update the flag gets called again on every matching reading.
 */
package io.fenmedor.features.doubtsolve.ui

import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.activity.ComponentActivity
import io.fenmedor.core.RotationObserver
import io.fenmedor.core.extensions.isAutoRotationEnabled
import io.fenmedor.core.extensions.printLog
import java.lang.ref.WeakReference

open class BaseVideoActivity : ComponentActivity() {
    /**
     * Non-null from onCreate until onDestroy; onDestroy checks it to decide whether cleanup is
     * still pending.
     */
    open var rotationObserver: RotationObserver? = null

    open var mOrientationListener: OrientationEventListener? = null
    open var fullscreen = false

    open fun exitFullscreen() {
        fullscreen = false
    }

    open fun openFullscreen() {
        fullscreen = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rotationObserver = RotationObserver(Handler(Looper.getMainLooper()), WeakReference(this))
        onAutoRotationChangedObserver()
    }

    private fun onAutoRotationChangedObserver() {
        // A failed registration is only logged, so onCreate still finishes and the activity runs
        // without the observer.
        try {
            rotationObserver?.let {
                // The true argument also reports changes on URIs below the rotation setting.
                applicationContext.contentResolver.registerContentObserver(
                    Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                    true,
                    it
                )
            }
        } catch (e: Exception) {
            printLog("onAutoRotationChangedObserver", e)
        }
    }

    fun setOrientationListener() {
        // With auto-rotation off, no listener is built, so tilting never changes the fullscreen
        // flag.
        if (!isAutoRotationEnabled()) {
            return
        }
        mOrientationListener =
            object : OrientationEventListener(
                this@BaseVideoActivity,
                SensorManager.SENSOR_DELAY_NORMAL
            ) {
                // For example, a reading of 95 opens fullscreen, 5 or 355 exits it, and 45 changes
                // nothing. ORIENTATION_UNKNOWN (-1, device lying flat) matches no range.
                override fun onOrientationChanged(orientation: Int) {
                    // Only readings within 10 degrees of 90, 270, 0 and 180 switch mode; angles in
                    // between keep the current state, so a tilted device does not flip back and forth.
                    if (orientation in 80..100 || orientation in 260..280) {
                        // Landscape
                        if (!fullscreen) {
                            openFullscreen()
                        }
                    } else if (orientation in 0..10 || orientation >= 350 || orientation in 170..190) {
                        // Portrait
                        if (fullscreen) {
                            exitFullscreen()
                        }
                    }
                }
            }
        mOrientationListener?.let {
            // If the device cannot report orientation, the listener stays assigned but is never
            // enabled.
            if (it.canDetectOrientation()) {
                mOrientationListener?.enable()
            }
        }
    }

    fun disableOrientationListener() {
        mOrientationListener?.disable()
        mOrientationListener = null
    }

    override fun onResume() {
        super.onResume()
        // onPause nulls the listener, so each resume builds a fresh one.
        setOrientationListener()
    }

    override fun onPause() {
        mOrientationListener?.disable()
        mOrientationListener = null
        super.onPause()
    }

    override fun onDestroy() {
        // The null check keeps the unregister step from running twice. The orientation listener is
        // also torn down here in case onPause did not clear it.
        if (rotationObserver != null) {
            disableOrientationListener()
            applicationContext.contentResolver.unregisterContentObserver(rotationObserver!!)
            rotationObserver = null
        }
        super.onDestroy()
    }
}
