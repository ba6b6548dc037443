/*
 * Retrofit declaration of the single deeplink call: a POST of a JSON url body to the hash path
 * under the base url.
 */
package io.fenmedor.services.deeplink.repository.api

import io.fenmedor.services.deeplink.repository.api.models.DeeplinkRequest
import io.fenmedor.services.deeplink.repository.api.models.DeeplinkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DeeplinkApi {

    /**
     * Returns the raw Response so that the repository checks the HTTP status itself.
     */
    @POST(DeeplinkConstants.hash)
    suspend fun getHashedUrl(@Body request: DeeplinkRequest): Response<DeeplinkResponse>
}
