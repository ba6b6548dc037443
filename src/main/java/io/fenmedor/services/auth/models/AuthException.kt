/*
 * Wraps an AuthExceptionType in an exception whose message is that constant's name.
 */
package io.fenmedor.services.auth.models

class AuthException (private val exception: AuthExceptionType): Exception(exception.name)
