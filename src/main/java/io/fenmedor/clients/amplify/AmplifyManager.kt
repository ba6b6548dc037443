/*
 * Registers the Amplify GraphQL API plugin with a tuned HTTP client and OIDC token auth, then
 * configures Amplify. The injected AuthService supplies the ID token each time a request needs
 * authorization.
 */
package io.fenmedor.clients.amplify

import android.content.Context
import com.amplifyframework.api.aws.AWSApiPlugin
import com.amplifyframework.api.aws.ApiAuthProviders
import com.amplifyframework.core.Amplify
import io.fenmedor.clients.network.BackendInterceptor
import io.fenmedor.core.extensions.printLog
import io.fenmedor.services.auth.AuthService
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AmplifyManager @Inject constructor(
    private val context: Context,
    private val authService: AuthService
) {

    fun initialize() {
        val awsApiPlugin = AWSApiPlugin.builder().apply {
            // These settings apply only to the API with this name in the Amplify configuration.
            configureClient("App-release-Cognito") { okHttpClientBuilder ->
                okHttpClientBuilder
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES)
                    .addInterceptor { chain ->
                        val request = chain.request().newBuilder()
                            .addHeader("Platform", "Android")
                            .addHeader("App-Version", "7.1.5")
                            .build()
                        // This interceptor is added before BackendInterceptor, so that interceptor
                        // sees these headers.
                        chain.proceed(request)
                    }
                    .addInterceptor(BackendInterceptor)
            }
            configureWebSocketUpgradeClient("App-release-Cognito") { it.addInterceptor(BackendInterceptor) }

            apiAuthProviders(
                ApiAuthProviders.builder().oidcAuthProvider {
                    printLog("fetchVideoLesson ApiAuthProviders", authService.idToken.isNullOrEmpty())

                    // The token is read at request time, so the latest one is used; it may be null
                    // or empty.
                    return@oidcAuthProvider authService.idToken
                }.build()
            )
        }.build()

        Amplify.addPlugin(awsApiPlugin)
        // This is called after addPlugin, because Amplify takes plugins only before configure.
        Amplify.configure(context)
    }
}
