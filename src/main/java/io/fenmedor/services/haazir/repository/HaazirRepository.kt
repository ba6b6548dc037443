/*
 * Fetches the remote app config over the API, turns failures into HaazirException, and saves the
 * notes enabled flag to local storage. Reads go straight to storage by key, so they show the
 * server's value only after getAppConfig has succeeded.
 */
package io.fenmedor.services.haazir.repository

import io.fenmedor.clients.storage.StorageClient
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.haazir.HaazirConstants
import io.fenmedor.services.haazir.models.AppConfigModel
import io.fenmedor.services.haazir.models.HaazirException
import io.fenmedor.services.haazir.models.HaazirExceptionType
import io.fenmedor.services.haazir.repository.api.HaazirApi
import io.fenmedor.services.monetization.models.MonetizationException
import javax.inject.Inject

class HaazirRepository @Inject constructor(
    private val haazirApi: HaazirApi,
    private val storageClient: StorageClient
) {

    @Throws(MonetizationException::class, HaazirException::class)
    suspend fun getAppConfig() {
        val response = haazirApi.getAppConfig()
        if (!response.isSuccessful) {
            // A 401 becomes UNAUTHORIZED, and every other unsuccessful code becomes UNKNOWN_ERROR.
            if (response.code() == 401) {
                throw HaazirException(HaazirExceptionType.UNAUTHORIZED)
            } else {
                throw HaazirException(HaazirExceptionType.UNKNOWN_ERROR)
            }
        } else {
            // A successful response with no body is also treated as UNKNOWN_ERROR. A body whose
            // config is null still reaches the save step.
            response.body()?.let {
                saveConfigToLocal(it.config)
            } ?: throw HaazirException(HaazirExceptionType.UNKNOWN_ERROR)
        }
    }

    private fun saveConfigToLocal(config: AppConfigModel?) {
        storageClient.apply {
            // If config, notes or values is null, the chain yields null, and orDefault supplies
            // the value that gets saved.
            saveBoolean(
                HaazirConstants.notesKey,
                config?.notes?.values?.enabled.orDefault()
            )
        }
    }

    /**
     * Accepts any key, though this class only ever writes notesKey.
     */
    fun getConfigBooleanStatus(key: String) = storageClient.getBoolean(key)

}
