/*
 * Construction starts the SDK's asynchronous initialization once per instance. Reads are
 * synchronous calls on the static Statsig object, so every instance shares the same SDK state.
 */
package io.fenmedor.clients.dynamicconfig.statsig

import android.app.Application
import android.content.Context
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import javax.inject.Inject

/**
 * Feature gates and dynamic configs from Statsig. It starts offline (no key is shipped and no
 * request leaves the device), so every gate reads false and every config value its default; reads
 * log no exposures.
 */
class StatsigManager @Inject constructor(private val context: Context) {

    init {
        // Casts applicationContext to Application, which throws ClassCastException for a context
        // whose application context is not an Application.
        Statsig.initializeAsync(
            context.applicationContext as Application,
            "client-offline",
            StatsigUser(null),
            null,
            StatsigOptions(initializeOffline = true, disableDiagnosticsLogging = true)
        )
    }

    fun checkGate(gateName: String): Boolean = Statsig.checkGateWithExposureLoggingDisabled(gateName)

    fun getString(configName: String, key: String, defaultValue: String): String =
        Statsig.getConfigWithExposureLoggingDisabled(configName).getString(key, defaultValue) ?: defaultValue
}
