/*
 * Holds an OkHttpClient with only BackendInterceptor, so push registration sends no auth header
 * but can be redirected like the other clients.
 */
package io.fenmedor.clients.push.daakiya.service.repository.api

import io.fenmedor.clients.network.BackendInterceptor
import okhttp3.OkHttpClient

/**
 * The push service's own HTTP client; registration needs no session.
 */
class NetworkClient {
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(BackendInterceptor)
        .build()
}
