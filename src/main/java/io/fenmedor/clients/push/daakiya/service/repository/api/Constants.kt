/*
 * Holds the registration endpoint path and the service's base URL.
 */
package io.fenmedor.clients.push.daakiya.service.repository.api

object Constants {

    const val registration = "registration"

    val baseURL = "https://push-service.example/"

}
