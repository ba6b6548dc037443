/*
 * Holds the three tokens and an absolute expiry in epoch seconds. A refresh response can build it
 * directly, converting its relative expiresIn through the companion helper.
 */
package io.fenmedor.services.auth.models

import io.fenmedor.services.auth.repository.api.models.RefreshTokenResponse

import java.util.Date

data class AuthTokenState(
    val refreshToken: String,
    val accessToken: String,
    val idToken: String,
    val timeOfExpiry: Long,
) {
    companion object {
        // Turns a relative lifetime in seconds into an absolute epoch time in seconds
        fun getTimeOfExpiryInSeconds(expiryTime: Long): Long {
            // Date().time is in milliseconds, hence the /1000. Example: if now is 1000 s, a
            // lifetime of 3600 gives 4600.
            return expiryTime + (Date().time/1000)
        }
    }

    /**
     * Builds the token bundle that refreshAccessToken returns; the expiry is computed when this
     * object is built.
     */
    constructor(request: RefreshTokenResponse): this (
        refreshToken = request.token.refreshToken,
        accessToken = request.token.accessToken,
        idToken = request.token.idToken,
        timeOfExpiry = getTimeOfExpiryInSeconds(request.token.expiresIn)
    )
}
