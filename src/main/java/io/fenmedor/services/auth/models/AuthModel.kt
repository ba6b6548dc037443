/*
 * Holds two flags: whether the user is new and whether the call succeeded.
 */
package io.fenmedor.services.auth.models

data class AuthModel (
    val newUser: Boolean,
    val success: Boolean,
)
