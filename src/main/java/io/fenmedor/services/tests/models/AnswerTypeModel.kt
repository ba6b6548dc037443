/*
 * Converts answer outcomes between this three-value enum and the generated datastore AnswerType,
 * in both directions.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.AnswerType

enum class AnswerTypeModel {
    SKIPPED,
    CORRECT,
    INCORRECT;

    /**
     * The when is exhaustive, so any new constant here needs its own branch.
     */
    fun toAnswerType(): AnswerType {
        return when (this) {
            SKIPPED -> AnswerType.SKIPPED
            CORRECT -> AnswerType.CORRECT
            INCORRECT -> AnswerType.INCORRECT
        }
    }

    companion object {
        /**
         * Since SECOND_ATTEMPT maps to SKIPPED, a round trip through toModel and toAnswerType
         * never returns SECOND_ATTEMPT.
         */
        fun toModel(type: AnswerType): AnswerTypeModel {
            return when (type) {
                AnswerType.CORRECT -> CORRECT
                AnswerType.INCORRECT -> INCORRECT
                AnswerType.SKIPPED -> SKIPPED
                // Second attempts have no own model value and count as skipped
                AnswerType.SECOND_ATTEMPT -> SKIPPED
            }
        }
    }
}
