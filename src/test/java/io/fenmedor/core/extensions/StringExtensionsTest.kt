/*
 * Pins the outputs of the string and date helpers under Robolectric, including the null cases of
 * colour parsing.
 */
package io.fenmedor.core.extensions

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class StringExtensionsTest {

    @Test
    fun colourHexParsesAndBadHexGivesNull() {
        assertEquals(Color(0xFF00AA55), "#00AA55".color())
        // Without the leading "#" the text is not parsed, and null comes back.
        assertNull("00AA55".color())
    }

    @Test
    fun lastCharacterDigitCheck() {
        assertTrue("Class 9".isLastCharacterADigit())
        assertFalse("Class IX".isLastCharacterADigit())
        assertFalse(" ".isLastCharacterADigit())
    }

    @Test
    fun hashedUrlIsTheSha256OfTheText() {
        // The expected path is the lower-case hex digest of "hello" appended to a fixed prefix.
        assertEquals(
            "https://hashed.example/2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824",
            "hello".generateHashedURL()
        )
    }

    @Test
    fun temporalDateTimeKeepsTheLocalOffset() {
        val zone = TimeZone.getDefault()
        // The default zone is changed for this test and restored in finally, so later tests keep
        // theirs.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"))
        try {
            val date = Date(0)
            // Karachi is UTC+5, so the epoch instant carries an offset of 18000 seconds.
            assertEquals(18000, date.asTemporalDateTime().offsetTotalSeconds)
            // utcToLocal moves the instant forward by that offset: 0 ms becomes 18,000,000 ms,
            // which is five hours.
            assertEquals(18_000_000L, date.utcToLocal().time)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun wordsAreCountedAndTitleCased() {
        assertEquals(3, "a-b-c-d".frequency("-"))
        assertEquals("Federal Board", "FEDERAL board".toCamelCase())
        // The expected value is the ARGB int 0xFFFF00FF read as a signed Int.
        assertEquals(-0xff01, "#FFFF00FF".parseColorNullable())
        assertNull("pink-ish".parseColorNullable())
    }
}
