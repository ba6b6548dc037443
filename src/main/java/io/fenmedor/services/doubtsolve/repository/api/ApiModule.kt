/*
 * Dagger module providing the doubt search and doubt query REST interfaces. Each one is created
 * from a Retrofit built over the authenticated client's HTTP client, with Gson conversion and the
 * doubts base url.
 */
package io.fenmedor.services.doubtsolve.repository.api

import dagger.Module
import dagger.Provides
import io.fenmedor.clients.network.AuthenticatedNetworkClient
import io.fenmedor.services.doubtsolve.repository.api.doubtquery.DoubtQueryApi
import io.fenmedor.services.doubtsolve.repository.api.doubtsearch.DoubtSearchApi
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ApiModule {

    @Provides
    @Singleton
    fun providesDoubtSearchApi(client: AuthenticatedNetworkClient): DoubtSearchApi = retrofit(client)
        .create(DoubtSearchApi::class.java)

    @Provides
    @Singleton
    fun providesDoubtQueryApi(client: AuthenticatedNetworkClient): DoubtQueryApi = retrofit(client)
        .create(DoubtQueryApi::class.java)

    /**
     * Each call builds a new Retrofit, so the two APIs get separate instances. Singleton on the
     * providers keeps each API to one instance per component.
     */
    private fun retrofit(client: AuthenticatedNetworkClient) = Retrofit.Builder()
        .client(client.client)
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(DoubtSolveConstants.baseURL)
        .build()
}
