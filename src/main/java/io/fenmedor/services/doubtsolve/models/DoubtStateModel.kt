/*
 * Client copy of the DataStore doubt states, converted by constant name.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.DoubtState

/**
 * Where a doubt query stands with the teachers; mirrors DoubtState one to one.
 */
enum class DoubtStateModel {
    PENDING,
    ASSIGNED,
    RESOLVED,
    REJECTED,
    RETRACTED,
    DROPPED;

    companion object {
        /**
         * valueOf throws IllegalArgumentException for any DoubtState name that is missing here.
         */
        fun toModel(state: DoubtState): DoubtStateModel = valueOf(state.name)
    }
}
