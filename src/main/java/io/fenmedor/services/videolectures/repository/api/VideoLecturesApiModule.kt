/*
 * Dagger module that builds a singleton Retrofit-backed VideoLecturesApi on the authenticated HTTP
 * client, decoding JSON bodies with Gson.
 */
package io.fenmedor.services.videolectures.repository.api

import dagger.Module
import dagger.Provides
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object VideoLecturesApiModule {

    @Provides
    @Singleton
    fun providesMonetizationApi(client: AuthenticatedNetworkClient): VideoLecturesApi {

        // Reuses client.client so its configuration applies to every call; Retrofit requires the
        // base URL to end in a slash, which Constants supplies.
        return Retrofit.Builder()
            .client(client.client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Constants.getBaseURL())
            .build()
            .create(VideoLecturesApi::class.java)
    }
}
