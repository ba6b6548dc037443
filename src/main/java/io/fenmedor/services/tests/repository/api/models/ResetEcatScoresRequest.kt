/*
 * Request body for the ECAT score reset, naming the user and the full-test year.
 */
package io.fenmedor.services.tests.repository.api.models

class ResetEcatScoresRequest(
    val userID: String,
    val fullTestYearID: String
)
