package io.fenmedor.core.utils.decoder

import android.net.Uri

import javax.inject.Inject

/**
 * Utility class for decoding strings.
 */
class Decoder @Inject constructor() {

    /**
     * Decodes a URL-encoded string.
     * @param value The string to decode.
     * @return The decoded string.
     */
    fun decode(value: String): String = Uri.decode(value)
}
