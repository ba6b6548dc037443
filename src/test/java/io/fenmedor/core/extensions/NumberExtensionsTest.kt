/*
 * Pins exact outputs of the number-formatting helpers, including their zero and null cases.
 */
package io.fenmedor.core.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class NumberExtensionsTest {

    @Test
    fun durationsReadAsPaddedMinutesAndSeconds() {
        // Null gives an unpadded "0:00", unlike the padded forms below.
        assertEquals("0:00 min", (null as Double?).toMinutes())
        assertEquals("02:05 min", 125.0.toMinutes())
        // Minutes never roll into hours: 3725 s reads as 62 min 5 s.
        assertEquals("62:05 min", 3725.0.toMinutes())
    }

    @Test
    fun serialNumbersGetALeadingZeroBelowTen() {
        assertEquals("0", 0.serialNumberString)
        assertEquals("05", 5.serialNumberString)
        assertEquals("12", 12.serialNumberString)
    }

    @Test
    fun percentagesAreCappedAndSafeOnZeroTotals() {
        assertEquals(33, 1.percentage(3))
        assertEquals(100, 150.percentage(100))
        // A zero total gives 100 rather than an exception.
        assertEquals(100, 7.percentage(0))
        assertEquals(50f, 2f.percentage(4f))
        assertEquals(0f, 0f.percentage(0f))
        // Dividing by zero returns the numerator unchanged.
        assertEquals(7, 7.safeDiv(0))
    }
}
