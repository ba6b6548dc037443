/*
 * Builds one shared TestApi from Retrofit, reusing the authenticated HTTP client and parsing JSON
 * with Gson.
 */
package io.fenmedor.services.tests.repository.api

import dagger.Module
import dagger.Provides

import io.fenmedor.clients.network.AuthenticatedNetworkClient

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal object TestApiModule {
    @Singleton
    @Provides
    fun providesTestApi(client: AuthenticatedNetworkClient): TestApi {
        // Retrofit's baseUrl rejects a base URL whose path lacks a trailing slash.
        return Retrofit.Builder()
            .client(client.client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Constants.baseURL)
            .build()
            .create(TestApi::class.java)
    }
}
