package io.fenmedor.services.auth.repository.api.models

/**
 * expiresIn is the token's lifetime in seconds from now.
 */
data class TokenResponse(
    val accessToken: String,
    val idToken: String,
    val refreshToken: String,
    val expiresIn: Long
)
