/*
 * Error categories that HaazirException carries as its message text.
 */
package io.fenmedor.services.haazir.models

enum class HaazirExceptionType {
    UNKNOWN_ERROR,
    UNAUTHORIZED,
    INVALID_USER, PAYMENT_FAILED
}
