/*
 * Numeric helpers for rounding, null defaults, division and percentages that treat a zero divisor
 * as 1, formatting seconds as "mm:ss min", zero-padded serial labels, and mapping progress to a
 * colour on a 0–100 or 0–1 scale.
 */
package io.fenmedor.core.extensions

import androidx.compose.ui.graphics.Color
import io.fenmedor.core.ui.theme.greenColor
import io.fenmedor.core.ui.theme.colorPrimary
import io.fenmedor.core.ui.theme.tertiaryColor

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * BigDecimal(this) takes the exact binary value of the double, so a decimal half that binary
 * cannot hold exactly may not round as written.
 */
fun Double.roundTo(decimalPlace: Int): Double =
    BigDecimal(this).setScale(decimalPlace, RoundingMode.HALF_EVEN).toDouble()

fun Float.roundTo(decimalPlace: Int): Float =
    BigDecimal(this.toDouble()).setScale(decimalPlace, RoundingMode.HALF_EVEN)
        .toFloat()

fun Int?.orDefault(defaultValue: Int = 0) = this ?: defaultValue

fun Float?.orDefault(defaultValue: Float = 0f) = this ?: defaultValue

fun Double?.orDefault(defaultValue: Double = 0.0) = this ?: defaultValue

fun Int.safeDiv(other: Int): Int {
    return this / (if (other == 0) 1 else other)
}

fun Double?.toMinutes(): String {
    return if (this == null) "0:00 min"
    else {
        val min = (this / 60.0).toInt()
        // For example, 125.0 seconds gives min 2 and sec 5, shown as "02:05 min".
        val sec = (this % 60).toInt()
        "${if (min < 10) "0$min" else min}:${if (sec < 10) "0$sec" else sec} min"
    }
}

fun Int.getSerialNumberString(): String {
    return when {
        this == 0 -> this.toString()
        // 0 stays "0" rather than "00", 7 gives "07", and 10 or more is unchanged.
        this in -9..9 -> "0${this}"
        else -> this.toString()
    }
}

fun Int.colorByProgress(): Color {
    return when {
        // Branches are checked in order, so exactly 80 is green. Anything below 40 or above 100
        // gets tertiaryColor.
        this in 80..100 -> greenColor
        this in 40..80 -> colorPrimary
        else -> tertiaryColor
    }
}

fun Float.colorByProgress(): Color {
    return when {
        this in 0.8f..1f -> greenColor
        this in 0.4f..0.8f -> colorPrimary
        else -> tertiaryColor
    }
}

fun Int.percentage(total: Int): Int {
    // For example, 3 of 4 gives 75. 5 of 0 divides by 1 to give 500, which is capped at 100.
    return minOf(((this.toFloat() / total.toFloat().let { if (it == 0f) 1f else it }) * 100).toInt(), 100)
}

fun Float.safeDiv(other: Float? = null): Float {
    // The divisor is at least 1, so 6f.safeDiv(0.5f) and 6f.safeDiv() both give 6.
    return this / maxOf(other ?: 0f, 1f)
}

fun Float.percentage(total: Float): Float {
    // Unlike the Int version, the result has no cap: 5f of 2f gives 250.
    return (this / (if (total == 0f) 1f else total)) * 100f
}

val Int.serialNumberString: String
    @JvmName("serialNumberString")
    get() = getSerialNumberString()

fun Boolean.toInt() = if (this) 1 else 0
