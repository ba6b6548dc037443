/*
 * Dagger module that builds one HaazirApi for the graph, using the authenticated client's
 * underlying HTTP client.
 */
package io.fenmedor.services.haazir.repository.api

import dagger.Module
import dagger.Provides
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object HaazirApiModule {
    @Provides
    @Singleton
    fun providesHaazirAPi(client: AuthenticatedNetworkClient): HaazirApi = Retrofit.Builder()
            .client(client.client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Constants.baseURL)
            .build().create(HaazirApi::class.java)
}
