/*
 * Hilt module that provides one app-wide AmplifyManager, built with the application Context.
 */
package io.fenmedor.clients.amplify

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.fenmedor.services.auth.AuthService
import javax.inject.Singleton

@Module
class AmplifyModule {

    /**
     * Singleton scope shares one manager across all injection sites.
     */
    @Provides
    @Singleton
    fun providesAmplifyManager(
        @ApplicationContext context: Context,
        service: AuthService
    ): AmplifyManager = AmplifyManager(context, service)
}
