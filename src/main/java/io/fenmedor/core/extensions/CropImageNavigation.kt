/*
 * Two ways to open ImageCropActivity, both passing a path string under capturedImageUri: one
 * forwards a given path as it is, the other first turns a picked Uri into a file path with
 * toStringPath.
 */
package io.fenmedor.core.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import io.fenmedor.features.doubtsolve.ui.ImageCropActivity

// Kept apart from ContextExtension.kt, whose other extensions the crop screen itself uses.

/**
 * Opens ImageCropActivity by getting the captured Image uri string
 * */
fun Context.navigationToCropImage(path: String?) {
    // A null path is put as a null extra, and the activity is still started.
    Intent(
        this,
        ImageCropActivity::class.java
    ).apply {
        putExtra("capturedImageUri", path)
    }.also {
        // No flags are added here. Starting from a non-Activity Context therefore depends on how
        // the platform treats that Context.
        startActivity(it, null)
    }
}

/**
 * Opens ImageCropActivity by getting the captured Image uri object
 * */
fun Context.navigationToCropImage(uri: Uri?) {
    // A null Uri means nothing was picked; it is only logged and no screen opens.
    if (uri != null) {
        Log.d("PhotoPicker", "Selected URI: $uri")
        // If the URI cannot be resolved, an empty path is sent to ImageCropActivity instead of
        // stopping the launch.
        val path = try {
            // Content Uris are copied into the cache folder on the calling thread before the
            // launch.
            uri.toStringPath(this)
        } catch (e: Exception) {
            ""
        }
        printLog("data.path", path)
        Intent(
            this,
            ImageCropActivity::class.java
        ).apply {
            putExtra("capturedImageUri", path)
        }.also {
            startActivity(it, null)
        }
    } else {
        Log.d("PhotoPicker", "No media selected")
    }
}
