/*
 * Reads the Android ID and passes it with the optional user ID to DaakiyaService, returning
 * whether the service accepted the registration. It also reports whether the app may post
 * notifications.
 */
package io.fenmedor.clients.push.daakiya

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import io.fenmedor.clients.push.daakiya.service.DaakiyaService
import javax.inject.Inject

/**
 * Registers this device with the push service, keyed by the device's Android ID.
 */
class DaakiyaManager @Inject constructor(
    private val service: DaakiyaService,
    private val context: Context
) {

    @SuppressLint("HardwareIds")
    suspend fun register(userID: String?): Boolean {
        // A null ID is sent as an empty token, so registration is still attempted.
        val deviceToken = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return service.register(deviceToken, userID)
    }

    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
