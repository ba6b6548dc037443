/*
 * Dagger module that supplies one singleton of each app service, assembled from data repositories,
 * third-party clients and other services. Dagger resolves the graph, so the services a provider
 * takes as parameters are built first by their own providers here. AuthService, made from its
 * repository alone, feeds eight of the other providers. The graph has no cycles: Academics and
 * Monetization sit below UserService, which in turn sits below Analytics and Config, so each of
 * these shared services exists once. NetworkService is the one service built around a platform
 * system object.
 */
package io.fenmedor.services

import android.content.Context
import android.net.ConnectivityManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.fenmedor.clients.analytics.mixpanel.MixpanelManager
import io.fenmedor.clients.connectivityclient.ConnectivityClient
import io.fenmedor.clients.dynamicconfig.statsig.StatsigManager
import io.fenmedor.clients.push.daakiya.DaakiyaManager
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.services.academics.AcademicsService
import io.fenmedor.services.academics.repository.AcademicsRepository
import io.fenmedor.services.analytics.AnalyticsService
import io.fenmedor.services.app.AppService
import io.fenmedor.services.app.repository.AppRepository
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.repository.AuthManagerRepository
import io.fenmedor.services.cache.CacheManager
import io.fenmedor.services.config.ConfigService
import io.fenmedor.services.deeplink.DeeplinkService
import io.fenmedor.services.deeplink.repository.DeeplinkRepository
import io.fenmedor.services.doubtsolve.DoubtSolveService
import io.fenmedor.services.doubtsolve.repository.DoubtSolveRepository
import io.fenmedor.services.haazir.HaazirService
import io.fenmedor.services.haazir.repository.HaazirRepository
import io.fenmedor.services.monetization.MonetizationService
import io.fenmedor.services.monetization.repository.MonetizationRepository
import io.fenmedor.services.network.NetworkService
import io.fenmedor.services.notes.NotesService
import io.fenmedor.services.notes.repository.NotesRepository
import io.fenmedor.services.push.PushService
import io.fenmedor.services.user.UserService
import io.fenmedor.services.user.repository.UserRepository
import io.fenmedor.services.videolectures.VideoLecturesService
import io.fenmedor.services.videolectures.repository.VideoLecturesRepository

import javax.inject.Singleton

@Module
class ServicesModule {

    /**
     * Root of the graph: it needs only its repository, so every provider below that asks for
     * AuthService receives this same instance.
     */
    @Provides
    @Singleton
    fun providesAuthService(repository: AuthManagerRepository): AuthService {
        return AuthService(repository)
    }

    @Provides
    @Singleton
    fun providesNotesService(repository: NotesRepository): NotesService {
        return NotesService(repository)
    }

    /**
     * The constructor takes the push manager first and AuthService second, the reverse of the
     * parameter order here.
     */
    @Provides
    @Singleton
    fun providesPushService(
        authService: AuthService,
        daakiya: DaakiyaManager
    ): PushService {
        return PushService(daakiya, authService)
    }

    /**
     * Requesting this builds UserService, AcademicsService and MonetizationService first.
     * UserService reuses those same two singletons, so nothing is duplicated.
     */
    @Provides
    @Singleton
    fun providesAnalyticsService(
        client: MixpanelManager,
        authService: AuthService,
        userService: UserService,
        academicsService: AcademicsService,
        monetizationService: MonetizationService
    ): AnalyticsService {
        return AnalyticsService(
            client,
            authService,
            userService,
            academicsService,
            monetizationService
        )
    }

    @Provides
    @Singleton
    fun providesAcademicsService(
        repository: AcademicsRepository,
        authService: AuthService
    ): AcademicsService {
        return AcademicsService(
            repository,
            authService
        )
    }

    /**
     * Depends on AcademicsService and MonetizationService, so both must be providable without
     * UserService or Dagger would report a cycle.
     */
    @Provides
    @Singleton
    fun providesUserService(
        repository: UserRepository,
        authService: AuthService,
        academicsService: AcademicsService,
        monetizationService: MonetizationService
    ): UserService {
        return UserService(repository, authService, academicsService, monetizationService)
    }

    /**
     * Unlike most repository-backed services here, VideoLecturesService takes AuthService before
     * its repository.
     */
    @Provides
    @Singleton
    fun providesVideoLectureService(
        repository: VideoLecturesRepository,
        authService: AuthService
    ): VideoLecturesService {
        return VideoLecturesService(
            authService,
            repository
        )
    }

    @Provides
    @Singleton
    fun providesMonetizationService(
        repository: MonetizationRepository,
        authService: AuthService
    ): MonetizationService {
        return MonetizationService(
            repository,
            authService
        )
    }

    /**
     * Besides auth and its repository, DoubtSolveService gets the storage client and the shared
     * MonetizationService singleton.
     */
    @Provides
    @Singleton
    fun providesDoubtSolverService(
        authService: AuthService,
        doubtSolveRepository: DoubtSolveRepository,
        storageClient: StorageClient,
        monetizationService: MonetizationService,
    ): DoubtSolveService {
        return DoubtSolveService(
            authService,
            doubtSolveRepository,
            storageClient,
            monetizationService
        )
    }

    /**
     * Because it needs UserService, building ConfigService pulls in the whole auth, academics and
     * monetization chain as well as HaazirService.
     */
    @Provides
    @Singleton
    fun providesConfigService(
        client: StatsigManager,
        haazirService: HaazirService,
        userService: UserService
    ): ConfigService {
        return ConfigService(
            client,
            haazirService,
            userService,
        )
    }

    @Provides
    @Singleton
    fun provideCacheManager(): CacheManager {
        return CacheManager()
    }

    @Provides
    @Singleton
    fun provideHaazirService(repository: HaazirRepository): HaazirService {
        return HaazirService(repository)
    }

    @Provides
    @Singleton
    fun provideDeeplinkService(repository: DeeplinkRepository): DeeplinkService {
        return DeeplinkService(repository)
    }

    @Provides
    @Singleton
    fun provideAppService(repository: AppRepository, authService: AuthService): AppService {
        return AppService(
            repository,
            authService
        )
    }

    /**
     * Wraps the platform ConnectivityManager in a ConnectivityClient and hands that to
     * NetworkService.
     */
    @Provides
    @Singleton
    fun provideConnectivityService(@ApplicationContext context: Context): NetworkService {
        // The cast is unchecked, so a missing connectivity system service would throw here rather
        // than yield null.
        val manager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return NetworkService(
            ConnectivityClient(manager)
        )
    }
}
