/*
 * Memoizes suspend lookups by CacheKey in one map that every caller shares. fetch answers from the
 * map when the key is present, and otherwise runs the block and stores its result.
 */
package io.fenmedor.services.cache

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * In-memory cache shared by the repositories. A key's first result is kept until clearData; a
 * null result or a failure is not kept, so the next fetch asks again.
 */
class CacheManager @Inject constructor() {

    private val data = ConcurrentHashMap<CacheKey, Any>()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> fetch(key: CacheKey, block: suspend () -> T): T {
        // A cache hit skips block entirely, and the cast is unchecked, so one key must always be
        // used with a single result type.
        data[key]?.let { return it as T }
        val value = block()
        // ConcurrentHashMap rejects null values, so a null result is returned without being
        // stored.
        if (value != null) data[key] = value
        return value
    }

    fun clearData() {
        data.clear()
    }
}
