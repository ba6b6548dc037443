/*
 * Holds the reset result; success is nullable and defaults to false.
 */
package io.fenmedor.services.tests.repository.api.models

class ResetScoresResponse(val success: Boolean? = false)
