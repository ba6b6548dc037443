/*
 * Holds the parsed registration reply, reduced to a single success flag.
 */
package io.fenmedor.clients.push.daakiya.service.repository.models

data class RegistrationResponse(
    val success: Boolean
)
