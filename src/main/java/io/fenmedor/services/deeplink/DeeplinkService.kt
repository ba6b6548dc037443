/*
 * Shortens a link for sharing by asking DeeplinkRepository for a hashed url. When no hashed url
 * comes back, the original url is passed through unchanged.
 */
package io.fenmedor.services.deeplink

import io.fenmedor.services.deeplink.repository.DeeplinkRepository
import javax.inject.Inject

class DeeplinkService @Inject constructor(private val repository: DeeplinkRepository) {

    /**
     * The short link to share for [originalUrl]; the original itself when none can be made.
     */
    suspend fun getHashedUrl(originalUrl: String): String = repository.getHashedUrl(originalUrl) ?: originalUrl
}
