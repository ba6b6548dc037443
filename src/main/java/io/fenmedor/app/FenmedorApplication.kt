/*
 * Configures Amplify once, when the app process starts.
 */
package io.fenmedor.app

import dagger.hilt.android.HiltAndroidApp
import io.fenmedor.clients.amplify.AmplifyManager
import javax.inject.Inject

@HiltAndroidApp
class FenmedorApplication : Hilt_FenmedorApplication() {

    @Inject
    lateinit var manager: AmplifyManager

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, which fills the injected manager.
        manager.initialize()
    }
}
