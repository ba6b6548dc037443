/*
 * Declares the Retrofit endpoint that posts a registration request from a coroutine.
 */
package io.fenmedor.clients.push.daakiya.service.repository.api

import io.fenmedor.clients.push.daakiya.service.repository.models.RegistrationRequest
import io.fenmedor.clients.push.daakiya.service.repository.models.RegistrationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DaakiyaApi {

    /**
     * Response lets callers check the HTTP status before reading the body.
     */
    @POST(Constants.registration)
    suspend fun register(
        @Body model: RegistrationRequest
    ): Response<RegistrationResponse>

}
