/*
 * Provides one DaakiyaManager per component on the application context, passing the injected
 * DaakiyaService to the constructor.
 */
package io.fenmedor.clients.push.daakiya

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.fenmedor.clients.push.daakiya.service.DaakiyaService
import javax.inject.Singleton

@Module
class DaakiyaModule {

    @Provides
    @Singleton
    fun providesDaakiyaManager(
        @ApplicationContext context: Context,
        service: DaakiyaService
    ): DaakiyaManager = DaakiyaManager(service, context)
}
