/*
 * Names the auth failure kinds that AuthException carries as its message.
 */
package io.fenmedor.services.auth.models

enum class AuthExceptionType {
    UNAUTHORIZED,
    INVALID_NUMBER,
    UNKNOWN_ERROR,
    INVALID_OTP,
    INVALID_LOGIN
}
