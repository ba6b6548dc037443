/*
 * Dagger module that builds the DeeplinkApi over the authenticated client's HTTP client, with Gson
 * converting bodies to and from JSON and DeeplinkConstants supplying the base url.
 */
package io.fenmedor.services.deeplink.repository.api

import dagger.Module
import dagger.Provides
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object DeeplinkApiModule {

    /**
     * Marked Singleton, so one Retrofit and one DeeplinkApi are built per component.
     */
    @Provides
    @Singleton
    fun providesDeeplinkApi(client: AuthenticatedNetworkClient): DeeplinkApi = Retrofit.Builder()
        .client(client.client)
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(DeeplinkConstants.baseURL)
        .build()
        .create(DeeplinkApi::class.java)
}
