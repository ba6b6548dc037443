/*
 * Retrofit description of the phone login calls: login, OTP verification and token refresh. Each
 * is a POST with a JSON body to a path relative to AuthConstants.baseURL. Each returns a raw
 * Response, so a non-2xx reply does not throw and callers must check the status.
 */
package io.fenmedor.services.auth.repository.api

import io.fenmedor.services.auth.repository.api.models.LoginRequest
import io.fenmedor.services.auth.repository.api.models.RefreshTokenRequest
import io.fenmedor.services.auth.repository.api.models.RefreshTokenResponse
import io.fenmedor.services.auth.repository.api.models.VerifyRequest
import io.fenmedor.services.auth.repository.api.models.VerifyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    @POST(AuthConstants.login)
    suspend fun login(@Body request: LoginRequest): Response<Unit>

    @POST(AuthConstants.verify)
    suspend fun verifyOTP(@Body request: VerifyRequest): Response<VerifyResponse>

    @POST(AuthConstants.refresh)
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<RefreshTokenResponse>
}
