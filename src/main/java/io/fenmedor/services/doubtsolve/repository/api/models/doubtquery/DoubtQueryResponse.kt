package io.fenmedor.services.doubtsolve.repository.api.models.doubtquery

/**
 * The created query's id.
 */
data class DoubtQueryResponse(
    val id: String?,
    val success: Boolean
)
