/*
 * Maps a product API permission response into a model whose id and dates are never null.
 */
package io.fenmedor.services.monetization.models

import io.fenmedor.core.extensions.toDate
import io.fenmedor.services.monetization.repository.api.product.models.UserPermissionResponse
import java.util.Date

data class UserPermissionModel(
    val groupType: String,
    val id: String,
    val isActive: Boolean,
    val expiresOn: Date,
    val createdAt: Date,
) {

    /**
     * A null resourceID becomes an empty id, and a createdAt that toDate can't read falls back to
     * the time this model is built.
     */
    constructor(model: UserPermissionResponse)
            : this(
        model.groupType,
        model.resourceID ?: "",
        model.isActive,
        // validTill is in seconds
        Date(model.validTill * 1000),
        model.createdAt.toDate() ?: Date(),
    )
}
