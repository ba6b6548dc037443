/*
 * Serializes a value to a JSON string with Gson, using the reified compile-time type T.
 */
package io.fenmedor.core.extensions

import com.google.gson.Gson

inline fun <reified T : Any> T.toJson(): String {
    return Gson().toJson(this, T::class.java)
}
