package io.fenmedor.core.extensions

import android.util.Log

/**
 * Logs [data] under the tag [message], as String.printLog does for a receiver tag.
 */
fun printLog(message: String, data: Any?) {
    Log.e(message, "$data")
}
