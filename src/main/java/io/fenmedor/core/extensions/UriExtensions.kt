/*
 * Turns a picked image's Uri into a path string that can be passed to a screen as an intent extra.
 */
package io.fenmedor.core.extensions

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * A file path for the picked image: a file Uri's own path, else a copy of the content in the
 * cache folder (ImageCropActivity reads a path).
 */
fun Uri.toStringPath(context: Context): String {
    // A file Uri without a path gives an empty string.
    if (scheme == "file") return path ?: ""
    // The timestamped name keeps repeated picks from overwriting each other, unless two land in
    // the same millisecond.
    val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
    context.contentResolver.openInputStream(this)?.use { input ->
        file.outputStream().use { input.copyTo(it) }
    }
    return file.absolutePath
}
