package io.fenmedor.core.extensions

/**
 * Treats null as defaultValue, which is false unless given; for example, null.orDefault() is false
 * and null.orDefault(true) is true.
 */
fun Boolean?.orDefault(defaultValue: Boolean = false) = this ?: defaultValue
