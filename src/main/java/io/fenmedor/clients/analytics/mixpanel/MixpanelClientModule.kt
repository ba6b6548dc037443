/*
 * Hilt module that provides one MixpanelManager per component, built on the application context so
 * it holds no Activity.
 */
package io.fenmedor.clients.analytics.mixpanel

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object MixpanelClientModule {

    @Provides
    @Singleton
    fun providesMixpanelManager(@ApplicationContext context: Context): MixpanelManager =
        MixpanelManager(context)
}
