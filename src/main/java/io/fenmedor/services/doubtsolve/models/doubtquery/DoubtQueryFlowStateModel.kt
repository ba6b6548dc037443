/*
 * Mirrors the datastore FlowState as a local enum, and toModel converts each generated value to
 * the constant of the same name.
 */
package io.fenmedor.services.doubtsolve.models.doubtquery

import com.amplifyframework.datastore.generated.model.FlowState

enum class DoubtQueryFlowStateModel {
    STARTED,
    SATISFIED,
    NOT_SATISFIED,
    COMPLETED,
    VIEWED;

    companion object {
        /**
         * A null flow state, or any value not matched below, maps to COMPLETED, which
         * DoubtQueryModel treats as inactive and not shown as active.
         */
        fun toModel(model: FlowState?): DoubtQueryFlowStateModel {
            return when(model) {
                FlowState.STARTED -> STARTED
                FlowState.SATISFIED -> SATISFIED
                FlowState.NOT_SATISFIED -> NOT_SATISFIED
                FlowState.COMPLETED -> COMPLETED
                FlowState.VIEWED -> VIEWED
                else -> COMPLETED
            }
        }
    }

}
