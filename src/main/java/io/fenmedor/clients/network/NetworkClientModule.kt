/*
 * Provides the two OkHttp wrappers unscoped, so each injection builds a new client object; the
 * authenticated one receives the injected AuthService.
 */
package io.fenmedor.clients.network

import dagger.Module
import dagger.Provides
import io.fenmedor.services.auth.AuthService

@Module
object NetworkClientModule {

    @Provides
    fun providesAuthenticatedNetworkClient(authService: AuthService): AuthenticatedNetworkClient =
        AuthenticatedNetworkClient(authService)

    @Provides
    fun providesUnAuthenticatedNetworkClient(): UnauthenticatedNetworkClient =
        UnauthenticatedNetworkClient()
}
