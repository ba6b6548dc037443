/*
 * Checks CacheManager.fetch per CacheKey: a key's first non-null answer is reused until clearData,
 * other keys are kept apart, and a null result or a thrown error is not stored.
 */
package io.fenmedor.services.cache

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheManagerTest {

    @Test
    fun aKeysFirstAnswerIsKeptUntilClearedButNoNullOrFailure() = runBlocking {
        val cache = CacheManager()
        var calls = 0
        val key = CacheKey(listOf("getTopic", "t1"))
        // Two fetches of the same key run the loader only once.
        repeat(2) { assertEquals("answer", cache.fetch(key) { calls++; "answer" }) }
        assertEquals(1, calls)
        assertEquals("other", cache.fetch(CacheKey(listOf("getTopic", "t2"))) { "other" })

        cache.clearData()
        cache.fetch(key) { calls++; "answer" }
        assertEquals(2, calls)

        val empty = CacheKey(listOf("getBoard", "none"))
        cache.fetch(empty) { calls++; null }
        runCatching { cache.fetch(empty) { calls++; error("offline") } }
        assertEquals("found", cache.fetch(empty) { calls++; "found" })
        // Five calls in total: the first fetch, the fetch after clearing, the null, the error and
        // "found". The null and the error were not cached, so the loader ran again each time.
        assertEquals(5, calls)
    }
}
