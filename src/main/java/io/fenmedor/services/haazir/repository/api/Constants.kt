/*
 * Holds the API base address and the app configuration path.
 */
package io.fenmedor.services.haazir.repository.api

internal object Constants {
    val baseURL
        get() = "https://api-host.example/"

    const val configEndPoint = "app/config"
}
