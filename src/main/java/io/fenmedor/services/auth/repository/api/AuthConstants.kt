/*
 * Base url and relative paths for AuthApi. The paths are const because annotations need constants.
 */
package io.fenmedor.services.auth.repository.api

object AuthConstants {
    /**
     * Ends in a slash so the relative paths below resolve under it.
     */
    val baseURL = "https://auth.example/"

    const val login = "auth/login"
    const val verify = "auth/verify"
    const val refresh = "auth/refresh"
}
