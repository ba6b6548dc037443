/*
 * Reads feature flags and string settings, sending each read to Statsig or to the Haazir service
 * according to the ConfigTypeModel the caller passes. Both methods branch exhaustively on that
 * enum, so a new constant needs a branch in each.
 */
package io.fenmedor.services.config

import io.fenmedor.clients.dynamicconfig.statsig.StatsigManager
import io.fenmedor.services.config.model.ConfigTypeModel
import io.fenmedor.services.haazir.HaazirService
import io.fenmedor.services.user.UserService
import javax.inject.Inject

class ConfigService @Inject constructor(
    private val statsigManager: StatsigManager,
    private val haazirService: HaazirService,
    private val userService: UserService
) {

    /**
     * A Statsig gate, or a flag of the Haazir app config.
     */
    fun getBooleanFromConfig(key: String, type: ConfigTypeModel): Boolean = when (type) {
        ConfigTypeModel.STATSIG -> statsigManager.checkGate(key)
        // Haazir is asked by the key alone and has no config name to scope it.
        ConfigTypeModel.HAAZIR -> haazirService.getConfigEnabledStatus(key)
    }

    /**
     * A value of a Statsig dynamic config; the Haazir config holds flags only, so it answers the
     * default.
     */
    fun getStringFromConfig(configName: String, key: String, type: ConfigTypeModel, defaultValue: String): String =
        when (type) {
            ConfigTypeModel.STATSIG -> statsigManager.getString(configName, key, defaultValue)
            // Both configName and key are ignored on this branch, so every Haazir string read
            // returns the caller's default unchanged.
            ConfigTypeModel.HAAZIR -> defaultValue
        }
}
