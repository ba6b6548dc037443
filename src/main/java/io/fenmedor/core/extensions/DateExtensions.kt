/*
 * Turns a Date into local-time forms, using the default time zone's offset at that instant, which
 * includes daylight saving.
 */
package io.fenmedor.core.extensions

import com.amplifyframework.core.model.temporal.Temporal
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Date.asTemporalDateTime(): Temporal.DateTime {
    val timeZone = TimeZone.getDefault()
    val offsetMilliseconds = timeZone.getOffset(this.time)
    // An offset of 3,600,000 ms, for example, becomes 3600 seconds here.
    val offsetSeconds = TimeUnit.MILLISECONDS.toSeconds(offsetMilliseconds.toLong())
    return Temporal.DateTime(
        this,
        offsetSeconds.toInt()
    )
}

fun Date.utcToLocal(): Date {
    val timeZone = TimeZone.getDefault()
    val offesetMillis = timeZone.getOffset(this.time)
    // This gives a different instant, whose UTC reading equals the local wall-clock time.
    return Date(this.time + offesetMillis)
}
