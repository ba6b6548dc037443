/*
 * Retrofit interface that fetches the app configuration from a coroutine.
 */
package io.fenmedor.services.haazir.repository.api

import io.fenmedor.services.haazir.models.AppConfigResponseModel
import retrofit2.Response
import retrofit2.http.GET

interface HaazirApi {
    /**
     * Annotation arguments must be compile-time constants, hence the const path.
     */
    @GET(Constants.configEndPoint)
    suspend fun getAppConfig(
    ): Response<AppConfigResponseModel>
}
