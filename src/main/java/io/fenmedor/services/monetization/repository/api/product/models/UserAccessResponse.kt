package io.fenmedor.services.monetization.repository.api.product.models

/**
 * validTill is in epoch seconds.
 */
data class UserAccessResponse(
    val granted: Boolean?,
    val validTill: Long?,
    val createdAt: String?,
    val userPermission: List<UserPermissionResponse>
)
