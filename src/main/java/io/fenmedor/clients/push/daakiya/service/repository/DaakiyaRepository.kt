/*
 * Sends the registration through DaakiyaApi and reduces the HTTP response to a single Boolean.
 */
package io.fenmedor.clients.push.daakiya.service.repository

import io.fenmedor.clients.push.daakiya.service.repository.api.DaakiyaApi
import io.fenmedor.clients.push.daakiya.service.repository.models.RegistrationRequest
import javax.inject.Inject

class DaakiyaRepository @Inject constructor(private val api: DaakiyaApi) {

    /**
     * True only when the push service answered with success.
     */
    suspend fun register(request: RegistrationRequest): Boolean {
        val response = api.register(request)
        // A 2xx reply with no body, or with a success field that is false or null, still yields
        // false.
        return response.isSuccessful && response.body()?.success == true
    }
}
