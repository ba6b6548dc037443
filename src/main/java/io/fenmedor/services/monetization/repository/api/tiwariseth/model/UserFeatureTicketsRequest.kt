/*
 * Groups the inputs of one ticket lookup; featureResourceID may be null.
 */
package io.fenmedor.services.monetization.repository.api.tiwariseth.model

data class UserFeatureTicketsRequest(
    val userID: String,
    val feature: FeatureTypeModel,
    val featureResourceID: String?
)
