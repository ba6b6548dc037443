/*
 * Describes a user's access grant: its dates and the permissions that hasAccess searches by
 * resource id. Each secondary constructor fills the primary fields, and then its init block resets
 * startDate and validTill from the permission with the earliest expiry, as getLatestDate finds it.
 */
package io.fenmedor.services.monetization.models

import com.amplifyframework.datastore.generated.model.UserAccess

import io.fenmedor.core.extensions.toDate
import io.fenmedor.services.monetization.repository.api.product.models.UserAccessResponse

import java.util.Date

data class ResourceAccessModel(
    val granted: Boolean? = false,
    var validTill: Date?,
    var startDate: Date?,
    val permissions: List<UserPermissionModel>
) {

    constructor(model: UserAccessResponse) : this(
        model.granted,
        null,
        null,
        model.userPermission.map { UserPermissionModel(it) }
    ) {
        // With no permissions the lookup returns null, so both dates stay null.
        this.startDate = getLatestDate(permissions)?.createdAt
        this.validTill = getLatestDate(permissions)?.expiresOn
    }

    /**
     * This path supplies no permissions, so hasAccess returns false for any id.
     */
    constructor(model: UserAccess) : this(
        model.granted ?: false,
        model.validTill?.toDate() ?: Date(),
        model.createdAt?.toDate() ?: Date(),
        listOf()
    ) {
        this.startDate = getLatestDate(permissions)?.createdAt
        this.validTill = getLatestDate(permissions)?.expiresOn
    }

    fun hasAccess(resourceID: String) = permissions.any { resourceID == it.id }

    companion object {
        // Picks the permission with the earliest expiry date
        private fun getLatestDate(permissions: List<UserPermissionModel>) =
            permissions.minWithOrNull(compareBy { it.expiresOn })
    }
}
