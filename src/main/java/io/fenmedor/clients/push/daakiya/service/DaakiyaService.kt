/*
 * Builds a RegistrationRequest from the token and user ID, leaving platform at its default, and
 * returns the repository's success flag.
 */
package io.fenmedor.clients.push.daakiya.service

import io.fenmedor.clients.push.daakiya.service.repository.DaakiyaRepository
import io.fenmedor.clients.push.daakiya.service.repository.models.RegistrationRequest
import javax.inject.Inject

class DaakiyaService @Inject constructor(private val repository: DaakiyaRepository) {

    suspend fun register(deviceToken: String, userID: String?): Boolean =
        repository.register(RegistrationRequest(deviceToken = deviceToken, userID = userID))
}
