/*
 * Hilt module that provides one StatsigManager per component, built on the application context;
 * being a class, its factory needs a module instance.
 */
package io.fenmedor.clients.dynamicconfig.statsig

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class StatsigModule {

    @Provides
    @Singleton
    fun providesStatsigManager(@ApplicationContext context: Context): StatsigManager =
        StatsigManager(context)
}
