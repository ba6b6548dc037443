/*
 * An exception whose message is the name of the given error type.
 */
package io.fenmedor.services.haazir.models

class HaazirException(private val exception: HaazirExceptionType) : Exception(exception.name)
