/*
 * Gates android.util.Log output on BuildConfig.DEBUG, which is true in this debug build; every
 * entry is written at error level, whatever it contains.
 */
package io.fenmedor.core.extensions

import android.util.Log
import io.fenmedor.BuildConfig

/** Logs [text] under [tag] in debug builds only, like "tag".printLog(text). */
fun printLog(tag: String, text: Any?) {
    if (BuildConfig.DEBUG) {
        Log.e(tag, "$text")
    }
}
