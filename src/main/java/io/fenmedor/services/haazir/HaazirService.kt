/*
 * Starts a background fetch of the remote app config when it is built, then answers flag lookups
 * from whatever the repository has stored locally.
 */
package io.fenmedor.services.haazir

import io.fenmedor.core.extensions.launchWithExceptionHandler
import io.fenmedor.services.haazir.repository.HaazirRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class HaazirService @Inject constructor(
    private val haazirRepository: HaazirRepository
) {

    init {
        CoroutineScope(Dispatchers.IO).launchWithExceptionHandler {
            haazirRepository.getAppConfig()
        }
    }

    /**
     * Does not wait for the fetch started in init, so the result may come from an earlier stored
     * value.
     */
    fun getConfigEnabledStatus(key: String): Boolean {
        return haazirRepository.getConfigBooleanStatus(key)
    }

}
