package io.fenmedor.clients.dynamicconfig.stagstig

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class StagSigModule {

    @Provides
    @Singleton
    fun providesStagStigManager(@ApplicationContext context: Context): StagStigManager =
        StagStigManager(context)
}
