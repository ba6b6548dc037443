/*
 * Reply of AuthApi.refreshToken, with the tokens under token.
 */
package io.fenmedor.services.auth.repository.api.models

data class RefreshTokenResponse(
    val token: TokenResponse
)
