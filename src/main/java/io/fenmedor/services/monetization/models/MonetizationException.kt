/*
 * Exception carrying a MonetizationExceptionType whose name becomes the message.
 */
package io.fenmedor.services.monetization.models

class MonetizationException(
  private val exception: MonetizationExceptionType,
): Exception(exception.name)
