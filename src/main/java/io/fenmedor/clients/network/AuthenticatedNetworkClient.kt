/*
 * Builds one OkHttpClient per instance with two interceptors in order. The first refreshes the
 * session when logged in and attaches the bearer token, then passes its request to
 * BackendInterceptor, which may change only the target host.
 */
package io.fenmedor.clients.network

import io.fenmedor.services.auth.AuthService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/**
 * HTTP client for the signed-in REST APIs: within a session each request first refreshes an expired
 * token, then carries the access token as a bearer token.
 */
class AuthenticatedNetworkClient(private val authService: AuthService) {
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            if (authService.isLoggedIn()) runBlocking { authService.refreshToken() }
            // Built after the refresh, so getAccessToken returns the refreshed value; addHeader
            // appends, so an Authorization header already on the request would stay beside it.
            val request = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer ${authService.getAccessToken()}")
                .build()
            chain.proceed(request)
        }
        .addInterceptor(BackendInterceptor)
        .build()
}
