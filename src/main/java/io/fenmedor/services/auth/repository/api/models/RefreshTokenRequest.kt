/*
 * Body of AuthApi.refreshToken. By default, Gson omits a null refreshToken.
 */
package io.fenmedor.services.auth.repository.api.models

data class RefreshTokenRequest(
    val refreshToken: String?
)
