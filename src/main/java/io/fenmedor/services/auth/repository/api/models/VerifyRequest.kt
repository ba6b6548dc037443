/*
 * Body of AuthApi.verifyOTP, pairing a phone number with its OTP.
 */
package io.fenmedor.services.auth.repository.api.models

data class VerifyRequest(
    val phoneNumber: String,
    val otp: String
)
