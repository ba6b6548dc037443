/*
 * Registers the device for push under the signed-in user's ID whenever sign-in is reported. Also
 * reports whether notifications are enabled.
 */
package io.fenmedor.services.push

import io.fenmedor.clients.push.daakiya.DaakiyaManager
import io.fenmedor.core.extensions.launchWithExceptionHandler
import io.fenmedor.services.auth.AuthService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class PushService @Inject constructor(
    private val daakiya: DaakiyaManager,
    private val authService: AuthService
) {

    /**
     * The device is registered for push each time a user signs in.
     */
    init {
        CoroutineScope(Dispatchers.IO).launchWithExceptionHandler {
            // Only a true value registers; a false one does nothing, and each later true registers
            // again.
            authService.isLoggedIn.collect { loggedIn ->
                if (loggedIn) daakiya.register(authService.getUserID())
            }
        }
    }

    fun areNotificationsEnabled(): Boolean = daakiya.areNotificationsEnabled()
}
