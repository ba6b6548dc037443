/*
 * Supplies Dagger bindings: a NetworkClient, and a singleton Retrofit service built over its
 * client with Gson JSON conversion.
 */
package io.fenmedor.clients.push.daakiya.service.repository.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object DaakiyaApiModule {

    @Provides
    fun providesUnAuthenticatedNetworkClient(
    ): NetworkClient {
        return NetworkClient()
    }

    @Provides
    @Singleton
    fun providesAuthApi(client: NetworkClient): DaakiyaApi {
        // Retrofit resolves the relative registration path against this base URL, which must end
        // in a slash.
        return Retrofit.Builder()
            .client(client.client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Constants.baseURL)
            .build()
            .create(DaakiyaApi::class.java)
    }

}
