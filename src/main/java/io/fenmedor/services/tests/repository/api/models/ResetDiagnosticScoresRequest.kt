/*
 * Request body for the diagnostic score reset, sent as JSON.
 */
package io.fenmedor.services.tests.repository.api.models

data class ResetDiagnosticScoresRequest(
    val userID: String,
    val diagnosticTestGradeID: String
)
