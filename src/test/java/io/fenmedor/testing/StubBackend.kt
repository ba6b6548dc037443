/*
 * Gives tests a StubServer wired to the app through a system property, AuthService instances built
 * from the app's own repository and storage classes, and a per-application Amplify setup.
 * authService's default store is a separate preferences file, so signing in there leaves the app's
 * session untouched. The auth and configuredFor fields are shared across calls, and amplify reuses
 * the cached service only for the same application object.
 */
package io.fenmedor.testing

import android.content.Context
import android.content.SharedPreferences
import io.fenmedor.app.FenmedorApplication
import io.fenmedor.clients.amplify.AmplifyManager
import io.fenmedor.clients.network.BackendInterceptor
import io.fenmedor.clients.network.UnauthenticatedNetworkClient
import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.services.auth.AuthService
import io.fenmedor.services.auth.repository.AuthManagerRepository
import io.fenmedor.services.auth.repository.api.AuthApiModule
import stubs.backend.StubServer

/**
 * The stand-in backend for tests. [start] runs a fresh one on a free port and points the app's
 * clients at it (`fenmedor.backend`); stop it after the test. Amplify's API category is a
 * process-wide singleton (cleared before each test by [AmplifyReset]), so [amplify] configures it once
 * per test application, through the app's AmplifyManager, with one shared AuthService whose idToken
 * every GraphQL call sends.
 */
object StubBackend {
    private var auth: AuthService? = null
    private var configuredFor: Context? = null

    /**
     * Port 0 lets the server take a free port; the property set here is what points the app's
     * clients at it.
     */
    fun start(): StubServer = StubServer.start(0).also { System.setProperty(BackendInterceptor.PROPERTY, it.url()) }

    /** An AuthService over [store]; pass the app's own store to sign in the running app. */
    fun authService(
        context: Context,
        store: SharedPreferences = context.getSharedPreferences("stub-backend", Context.MODE_PRIVATE)
    ) = AuthService(
        AuthManagerRepository(AuthApiModule.providesAuthApi(UnauthenticatedNetworkClient()), StorageClient(store))
    )

    /** The running app's own AuthService, the one its Amplify signs requests with (the component offers no getter). */
    fun appAuthService(app: FenmedorApplication): AuthService =
        AmplifyManager::class.java.getDeclaredField("authService").apply { isAccessible = true }.get(app.manager) as AuthService

    /**
     * Synchronized so concurrent callers configure Amplify once. The cache is matched by identity,
     * and each Robolectric test gets a new Application object, so a test's first call configures
     * again. Amplify is initialized before the fields are set, so if initialize throws, the old
     * values stay and the next call retries.
     */
    @Synchronized
    fun amplify(context: Context): AuthService = auth?.takeIf { configuredFor === context.applicationContext }
        ?: authService(context).also {
            AmplifyManager(context, it).initialize()
            auth = it
            configuredFor = context.applicationContext
        }
}
