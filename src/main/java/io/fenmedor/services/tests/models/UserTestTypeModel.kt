/*
 * Converts the app's two test kinds to and from the generated UserTestType.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.UserTestType

enum class UserTestTypeModel {
    PRACTICE,
    EXAM;

    fun toUserTestType(): UserTestType = when(this) {
        PRACTICE -> UserTestType.PRACTICE
        EXAM -> UserTestType.EXAM
    }

    companion object {
        /**
         * Any value other than EXAM, including null, falls back to PRACTICE.
         */
        fun toModel(model: UserTestType?): UserTestTypeModel = when(model) {
            UserTestType.EXAM -> EXAM
            else -> PRACTICE
        }
    }
}
