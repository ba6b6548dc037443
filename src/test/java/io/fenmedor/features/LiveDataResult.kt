/*
 * Lets tests wait on a view model's LiveData request.
 */
package io.fenmedor.features

import android.os.Looper
import androidx.lifecycle.LiveData
import io.fenmedor.core.RequestResponse
import org.robolectric.Shadows.shadowOf

/** The first value after Loading, running the main looper while the request is in flight. */
fun <T> LiveData<RequestResponse<T>>.result(): RequestResponse<T> {
    var last: RequestResponse<T>? = null
    observeForever { last = it }
    // Gives up after ten seconds and returns whatever arrived last, which may still be Loading.
    val end = System.currentTimeMillis() + 10_000
    while ((last == null || last is RequestResponse.Loading) && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // Throws a NullPointerException if nothing at all arrived in time.
    return last!!
}
