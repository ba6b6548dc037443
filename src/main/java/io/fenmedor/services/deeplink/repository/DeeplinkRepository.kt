/*
 * Posts the url to the deeplink hash endpoint and unwraps the Retrofit Response into its
 * hashedUrl.
 */
package io.fenmedor.services.deeplink.repository

import io.fenmedor.services.deeplink.repository.api.DeeplinkApi
import io.fenmedor.services.deeplink.repository.api.models.DeeplinkRequest
import javax.inject.Inject

class DeeplinkRepository @Inject constructor(private val deeplinkApi: DeeplinkApi) {

    /**
     * A failed call answers null.
     */
    suspend fun getHashedUrl(url: String): String? {
        val response = deeplinkApi.getHashedUrl(DeeplinkRequest(url))
        // A successful reply with no body also gives null, and a thrown network error propagates
        // to the caller.
        return if (response.isSuccessful) response.body()?.hashedUrl else null
    }
}
