/*
 * Holds the user ID, the new-user flag and a replaceable token bundle. A verify response can build
 * it directly, turning that response's relative expiresIn into an absolute expiry in epoch
 * seconds.
 */
package io.fenmedor.services.auth.models

import io.fenmedor.services.auth.repository.api.models.VerifyResponse

data class AuthState(
    val userID: String,
    val newUser: Boolean = false,
    var token: AuthTokenState
) {
    constructor(response: VerifyResponse) : this(
        userID = response.userID,
        newUser = response.newUser,
        token = AuthTokenState(
            refreshToken = response.token.refreshToken,
            accessToken = response.token.accessToken,
            idToken = response.token.idToken,
            timeOfExpiry = AuthTokenState.getTimeOfExpiryInSeconds(response.token.expiresIn)
        )
    )

    /**
     * Token is a var in the primary constructor, so replacing it in place also changes this
     * object's equals and hashCode.
     */
    fun updateToken(token: AuthTokenState) {
        this.token = token
    }
}
