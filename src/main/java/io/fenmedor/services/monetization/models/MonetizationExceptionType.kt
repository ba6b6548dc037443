/*
 * Failure kinds, and each constant's name becomes a MonetizationException message.
 */
package io.fenmedor.services.monetization.models

enum class MonetizationExceptionType {
  UNKNOWN_ERROR,
  UNAUTHORIZED,
  INVALID_USER,
  PAYMENT_FAILED
}
