/*
 * Text helpers that build and read HTML markup, parse colours to null on bad input, count
 * characters and check indexes, parse timestamps, hash text with SHA-256 into a link-style string,
 * and capitalise words. They keep no state, and several catch exceptions to return null, false or
 * the input instead of throwing.
 */
package io.fenmedor.core.extensions

import android.text.Spanned

import androidx.compose.ui.graphics.Color
import androidx.core.text.HtmlCompat

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.superScript(): String {
    return "<sup>$this</sup>"
}

fun String.color(): Color? {
    return try {
        // Text that parseColor rejects throws, and the catch turns it into null.
        Color(android.graphics.Color.parseColor(this))
    } catch (ex: Exception) {
        null
    }
}

fun String.frequency(text: String): Int {

    var count = 0

    indices.forEach { index ->

        if (get(index).toString() == text) {
            count += 1
        }
    }

    return count
}

fun String.indexExists(index: Int): Boolean {
  return try {
      // An out-of-range index, including a negative one, throws and gives false.
      this[index]
      true
  } catch (e: Exception) {
      false
  }
}

fun String.isLastCharacterADigit(): Boolean {
    if(this.isBlank()) return false
    // The blank check above keeps an empty string from reaching this[-1]; "abc7" gives true.
    return this[this.length - 1].toString().toIntOrNull() != null
}

fun String.fromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun String.toDate() =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).parse(this)

fun String.generateHashedURL(): String {
    try {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(this.toByteArray())
        val hexString = StringBuilder()

        hash.forEach { byte ->
            val hex = "%02x".format(byte)
            hexString.append(hex)
        }

        return "https://hashed.example/${hexString}"
    } catch (e: Exception) {
        e.printStackTrace()
        // On failure the input text comes back unhashed.
        return this
    }

}

/** The colour of a "#RRGGBB" text as a view colour, or null when the text is no colour. */
fun String?.parseColorNullable(): Int? {
    return try {
        android.graphics.Color.parseColor(this)
    } catch (ex: Exception) {
        null
    }
}

/** Each word with its first letter upper case and the rest lower case: "PUNJAB board" gives "Punjab Board". */
fun String.toCamelCase(): String {
    // Splitting on single spaces keeps empty words, so runs of spaces survive unchanged.
    return split(" ").joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
}
