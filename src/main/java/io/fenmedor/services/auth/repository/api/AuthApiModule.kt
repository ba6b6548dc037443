/*
 * Provides AuthApi as a singleton, built by Retrofit over the unauthenticated client with
 * AuthConstants.baseURL and a Gson converter. Gson maps request and response properties to JSON by
 * their names.
 */
package io.fenmedor.services.auth.repository.api

import dagger.Module
import dagger.Provides
import io.fenmedor.clients.network.UnauthenticatedNetworkClient
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AuthApiModule {

    /**
     * Built on the unauthenticated client: AuthService depends on this API, so it can't use the
     * client that needs AuthService.
     */
    @Provides
    @Singleton
    fun providesAuthApi(client: UnauthenticatedNetworkClient): AuthApi = Retrofit.Builder()
        .client(client.client)
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(AuthConstants.baseURL)
        .build()
        .create(AuthApi::class.java)
}
