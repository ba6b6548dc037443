/*
 * Gson body of AuthApi.login, sent with these property names.
 */
package io.fenmedor.services.auth.repository.api.models

data class LoginRequest(
    val phoneNumber: String,
    val sendOTPYN: Boolean
)
