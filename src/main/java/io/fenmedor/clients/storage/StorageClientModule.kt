/*
 * Provides the singleton SharedPreferences that StorageClient receives by injection.
 */
package io.fenmedor.clients.storage

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object StorageClientModule {
    @Provides
    @Singleton
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences("myPreferences", Context.MODE_PRIVATE)
    }
}
