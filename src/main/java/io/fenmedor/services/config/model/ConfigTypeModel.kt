/*
 * Chooses which branch ConfigService takes in both of its read methods.
 */
package io.fenmedor.services.config.model

/**
 * Where a config value is read: Statsig gates and configs, or the Haazir app config.
 */
enum class ConfigTypeModel {
    STATSIG,
    HAAZIR
}
