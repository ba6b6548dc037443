package io.fenmedor.services.monetization.repository.api.product.models

/**
 * validTill is in epoch seconds.
 */
data class UserPermissionResponse(
    val groupType: String,
    val resourceID: String?,
    val isActive: Boolean,
    val validTill: Long,
    val createdAt: String
)
