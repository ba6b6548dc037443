/*
 * Collapses the availability forms used by the data models (enum, active status, string, boolean)
 * into one three-state availability value.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.ActiveStatus
import com.amplifyframework.datastore.generated.model.Availability

enum class AvailabilityModel {
    AVAILABLE,
    UNAVAILABLE,
    COMING_SOON;

    companion object {
        /**
         * A null or any status other than RELEASED and COMING_SOON maps to UNAVAILABLE.
         */
        fun toAvailability(availability: Availability?) =
            when (availability) {
                Availability.RELEASED -> AVAILABLE
                Availability.COMING_SOON -> COMING_SOON
                else -> UNAVAILABLE
            }

        fun toAvailability(isActive: ActiveStatus) =
            when (isActive) {
                ActiveStatus.ACTIVE -> AVAILABLE
                ActiveStatus.INACTIVE -> UNAVAILABLE
                ActiveStatus.DEPRECATED -> UNAVAILABLE
            }

        /**
         * Matching is exact and case-sensitive; COMING_SOON is never produced here, so
         * "COMING_SOON" falls to UNAVAILABLE.
         */
        fun toAvailability(availability: String) =
            when (availability) {
                "RELEASED" -> AVAILABLE
                "AVAILABLE" -> AVAILABLE
                else -> UNAVAILABLE
            }

        fun toAvailability(isActive: Boolean) =
            if (isActive) AVAILABLE else UNAVAILABLE
    }
}
