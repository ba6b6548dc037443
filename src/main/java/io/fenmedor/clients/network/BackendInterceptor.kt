/*
 * A stateless interceptor shared by every client that installs it; it reads the property on each
 * request and rewrites only the URL's origin.
 */
package io.fenmedor.clients.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The one backend setting: the JVM system property `fenmedor.backend` (e.g. http://127.0.0.1:8765).
 * When set, every request keeps its path and query and goes to that scheme, host and port; unset,
 * the code's own URLs are used. Read on each request, so it may be set after the clients are built.
 */
object BackendInterceptor : Interceptor {
    const val PROPERTY = "fenmedor.backend"

    override fun intercept(chain: Interceptor.Chain): Response {
        // An unset or unparsable value, such as one without an http or https scheme, sends the
        // request on unchanged.
        val backend = System.getProperty(PROPERTY)?.toHttpUrlOrNull()
            ?: return chain.proceed(chain.request())
        val url = chain.request().url.newBuilder()
            .scheme(backend.scheme)
            .host(backend.host)
            .port(backend.port)
            .build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
