/*
 * Turns a userType string into a payment status.
 */
package io.fenmedor.services.monetization.repository.api.tiwariseth.model

enum class UserPaymentStatusModel {
    /**
     * Only the exact name matches, so "subscribed" in lower case also yields UNSUBSCRIBED.
     */
    SUBSCRIBED,
    UNSUBSCRIBED,
    FREE_USER;

    companion object {
        /**
         * An unknown or missing type counts as UNSUBSCRIBED.
         */
        fun toModel(userType: String?): UserPaymentStatusModel =
            entries.firstOrNull { it.name == userType } ?: UNSUBSCRIBED
    }
}
