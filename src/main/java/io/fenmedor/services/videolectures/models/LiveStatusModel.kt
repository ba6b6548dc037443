/*
 * Mirrors the datastore live status for app code.
 */
package io.fenmedor.services.videolectures.models

import com.amplifyframework.datastore.generated.model.LiveStatus

enum class LiveStatusModel {
    SCHEDULED, LIVE, COMPLETED;

    companion object {
        fun toModel(availability: LiveStatus): LiveStatusModel {
            // SCHEDULED and LIVE map by name; every other datastore value becomes COMPLETED.
            return when(availability) {
                LiveStatus.SCHEDULED -> SCHEDULED
                LiveStatus.LIVE -> LIVE
                else -> COMPLETED
            }
        }
    }
}
