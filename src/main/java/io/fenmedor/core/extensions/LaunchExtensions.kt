/*
 * The handler lives in the new coroutine's context, so it is used only where a failure stops at
 * this coroutine, as for a direct child of a supervisor scope. Under a plain Job parent the
 * failure goes up to the parent instead, and cancellations never reach the handler.
 */
package io.fenmedor.core.extensions

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] so that a failure is logged and reported to Crashlytics instead of crashing the
 * app. Crashlytics reports only where Firebase is set up; elsewhere the failure is only logged.
 */
fun CoroutineScope.launchWithExceptionHandler(block: suspend CoroutineScope.() -> Unit): Job =
    launch(CoroutineExceptionHandler { _, throwable ->
        Log.e("launchWithExceptionHandler", throwable.message, throwable)
        // runCatching keeps a Crashlytics failure from throwing inside the handler.
        runCatching { FirebaseCrashlytics.getInstance().recordException(throwable) }
    }, block = block)
