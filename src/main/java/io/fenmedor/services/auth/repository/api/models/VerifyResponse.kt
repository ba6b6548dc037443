/*
 * Response body of the sign-in verification call: user id, whether the user is new, and a token.
 */
package io.fenmedor.services.auth.repository.api.models

data class VerifyResponse(
    val userID: String,
    val newUser: Boolean,
    val token: TokenResponse
)
