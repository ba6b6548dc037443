package io.fenmedor.core

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat

/**
 * An API-compatible way to calculate the screen size of a device. The deprecation warnings for the
 * display method are silenced here.
 */
internal object ScreenSizeCompat {

    /**
     * Chosen once when the object first loads, since the SDK level cannot change at runtime.
     */
    private val API: ScreenSizeCompat.Api = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ScreenSizeCompat.ApiLevel30()
    } else {
        ScreenSizeCompat.Api()
    }

    fun getScreenSize(context: Context): Size {
        return API.getScreenSize(context)
    }

    /**
     * An API-compatible way to calculate the screen size for API levels below 30.
     */
    private open class Api {
        @Suppress("Deprecation")
        open fun getScreenSize(
            context: Context
        ): Size {
            // getRealMetrics includes system bars, so this is the full physical display size.
            val display: Display? = ContextCompat.getSystemService(context, WindowManager::class.java)?.defaultDisplay
            val metrics: DisplayMetrics = if (display != null) {
                DisplayMetrics().apply {
                    display.getRealMetrics(this)
                }
            } else {
                // Without a WindowManager the system resources give metrics, which may exclude
                // decor areas.
                Resources.getSystem().displayMetrics
            }
            return Size(metrics.widthPixels, metrics.heightPixels)
        }
    }

    /** An API-compatible way to calculate the screen size for API level 30+.  */
    private class ApiLevel30 : Api() {
        override fun getScreenSize(
            context: Context
        ): Size {
            // Bounds of the current window, so in split-screen or multi-window this is smaller
            // than the display.
            val windowMetrics = context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics
            return Size(windowMetrics.bounds.width(), windowMetrics.bounds.height())
        }
    }
}
