/*
 * Process-wide holder for a single cropped bitmap; @Volatile makes a write on one thread visible
 * to the reader on another.
 */
package io.fenmedor.features.doubtsolve

import android.graphics.Bitmap

/**
 * Hands the cropped question image from the crop screen to the thread that writes it to a file.
 */
object CameraHelperUtils {
    @Volatile
    var tempBitmap: Bitmap? = null
}
