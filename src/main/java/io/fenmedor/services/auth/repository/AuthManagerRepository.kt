/*
 * Calls AuthApi for OTP login, OTP verification and token refresh, and turns failed HTTP responses
 * into AuthException. It also stores one AuthState as JSON under a single storage key. verifyOTP
 * yields the AuthState that saveAuthToken stores and getAuthToken reads back. refreshAccessToken
 * returns only a new token bundle, which AuthState.updateToken can install before the state is
 * saved again.
 */
package io.fenmedor.services.auth.repository

import android.util.Log

import com.google.gson.Gson

import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.services.auth.models.AuthException
import io.fenmedor.services.auth.models.AuthExceptionType
import io.fenmedor.services.auth.models.AuthState
import io.fenmedor.services.auth.models.AuthTokenState
import io.fenmedor.services.auth.repository.api.AuthApi
import io.fenmedor.services.auth.repository.api.models.LoginRequest
import io.fenmedor.services.auth.repository.api.models.RefreshTokenRequest
import io.fenmedor.services.auth.repository.api.models.VerifyRequest

import javax.inject.Inject

class AuthManagerRepository @Inject constructor(
    private val api: AuthApi,
    private val storageClient: StorageClient
) {
    private val authStateKey = "AUTH_STATE_KEY"

    suspend fun refreshAccessToken(refreshToken: String?): AuthTokenState {
        val response = api.refreshToken(RefreshTokenRequest(refreshToken = refreshToken))

        if (!response.isSuccessful) {

            // Only status 401 is reported as UNAUTHORIZED. Any other failing status, for example
            // 500, becomes UNKNOWN_ERROR.
            if  (response.code() == 401) {
                throw AuthException(AuthExceptionType.UNAUTHORIZED)
            }

            throw AuthException(AuthExceptionType.UNKNOWN_ERROR)
        }

        // A successful response with an empty body is also UNKNOWN_ERROR, which keeps the !! below
        // from meeting null.
        if (response.body() == null) {
            throw AuthException(AuthExceptionType.UNKNOWN_ERROR)
        }

        return AuthTokenState(response.body()!!)
    }

    suspend fun requestOTP(phoneNumber: String, isSendOTP: Boolean = true): Unit {
        val response = api.login(request = LoginRequest(phoneNumber = phoneNumber, sendOTPYN = isSendOTP) )
        Log.e("LOGIN", "SUCCESS - 3")

        if (!response.isSuccessful){
            throw AuthException(AuthExceptionType.UNKNOWN_ERROR)
        }
    }

    suspend fun verifyOTP(otp: String, number: String): AuthState {
        val response = api.verifyOTP(request = VerifyRequest(phoneNumber = number, otp = otp) )
        // Every failing status is reported as INVALID_OTP, server errors included.
        if (!response.isSuccessful) throw AuthException(AuthExceptionType.INVALID_OTP)

        if (response.body() == null) {
            throw AuthException(AuthExceptionType.UNKNOWN_ERROR)
        }

        return AuthState(response.body()!!)
    }

    suspend fun saveAuthToken(authTokenState: AuthState) {
        // Serialises the whole AuthState, token included, so getAuthToken can rebuild it as the
        // same type.
        val jsonString = Gson().toJson(authTokenState, AuthState::class.java)
        storageClient.saveString(authStateKey, jsonString)
    }

    fun logoutUser() {
        // Calls clear() on the storage client instead of removing only authStateKey.
        storageClient.clear()
    }

    suspend fun getAuthToken(): AuthState? {
        // A missing entry reads as the empty default and returns null. Stored JSON that fails to
        // parse also returns null instead of throwing.
        val storedString = storageClient.getString(authStateKey, "")
        if (storedString == "") return null

        return try {
            val jsonObject = Gson().fromJson(storedString, AuthState::class.java)
            jsonObject
        } catch (e: Exception) {
            null
        }
    }
}
