/*
 * Holds an OkHttpClient whose only interceptor is BackendInterceptor, so its requests carry no
 * Authorization header.
 */
package io.fenmedor.clients.network

import okhttp3.OkHttpClient

/**
 * HTTP client for the calls made before a session exists (login, OTP, token refresh).
 */
class UnauthenticatedNetworkClient {
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(BackendInterceptor)
        .build()
}
