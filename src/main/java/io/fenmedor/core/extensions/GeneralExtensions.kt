/*
 * Standalone helpers that keep no state: running code later on the main thread, reading
 * Serializable Intent extras across Android versions, compressing images with a fallback to the
 * input, null-tolerant list and file checks, multi-value null guards, a grid height for subject
 * lists, and a try/catch wrapper that logs.
 */
package io.fenmedor.core.extensions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination

import io.fenmedor.services.academics.models.SubjectModel

import java.io.File
import java.io.Serializable

// GENERAL.
fun afterDelay(delay: Long, block: () -> Unit) {
    // The block runs on the main thread after delay milliseconds, whichever thread called
    // afterDelay.
    Handler(Looper.getMainLooper()).postDelayed({
        block.invoke()
    }, delay)
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    // API 33 and above use the typed lookup; older versions cast, which gives null when the stored
    // value is not a T.
    Build.VERSION.SDK_INT >= 33 -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

suspend fun Compressor.safeCompress(context: Context, file: File): File {
    return try {
        // destination(file) writes the compressed result over the input file; on any exception the
        // input file is returned instead.
        compress(context, file) {
            default()
            destination(file)
        }
    } catch (_: Exception) {
        file
    }
}

fun List<*>?.indexExists(index: Int): Boolean {
    // A null list gives false, so callers need no separate null check.
    return this != null && index in 0..<size
}

fun File?.safeDelete() {
    try {
        // Logs the Boolean that delete returns, or null when the file itself is null.
        printLog("deleted", this?.delete())
    } catch (e: Exception) {
        printLog("OnDeleteFileException", e.toString())
    }
}

fun <T1, T2> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> Unit) {
    if (p1 != null && p2 != null) {
        block.invoke(p1, p2)
    }
}

fun <T1, T2, T3> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> Unit) {
    if (p1 != null && p2 != null && p3 != null) {
        block.invoke(p1, p2, p3)
    }
}

val List<SubjectModel>.gridHeight: Dp
    @JvmName("gridHeight")
    get() = getGridHeight()

fun List<SubjectModel>.getGridHeight(): Dp {
    // Rows are size divided by 3, rounded up. For example, 7 subjects give 2 + 1 = 3 rows and
    // 375.dp, 4 give 2 rows and 250.dp, and an empty list gives 0 rows, which falls to 375.dp.
    var size = size / 3
    size += if (this.size % 3 > 0) 1 else 0
    return when (size) {
        1 -> 125.dp
        2 -> 250.dp
        else -> {
            375.dp
        }
    }
}

fun <T> List<T>?.safeIndexOf(item: T?): Int {
    // A null list, a null item and an absent item all give 0, the same as the first position.
    return if (this == null || item == null) 0 else indexOf(item).coerceAtLeast(0)
}

fun tryCatch(funName: String = "", onCatch: ((Exception) -> Unit) = {}, block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // A blank funName logs under "tryCatch"; onCatch runs after the log.
        printLog(funName.ifBlank { "tryCatch" }, e)
        onCatch.invoke(e)
    }
}

fun Any?.isNull(): Boolean {
    return this == null
}
