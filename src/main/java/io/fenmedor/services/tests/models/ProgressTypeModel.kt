/*
 * Maps progress types by name between this enum and the Amplify-generated UserTestProgressType.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.UserTestProgressType

/**
 * What a stored progress counts; mirrors UserTestProgressType one to one.
 */
enum class ProgressTypeModel {
    INDIVIDUAL_TEST,
    FULL_TEST,
    FULL_TEST_YEAR,
    SUBJECT,
    TOPIC,
    TOPIC_TESTS;

    /**
     * valueOf throws IllegalArgumentException on an unmatched name, so both enums must keep the
     * same entry names.
     */
    fun toModel(): UserTestProgressType = UserTestProgressType.valueOf(name)

    companion object {
        fun toModel(type: UserTestProgressType): ProgressTypeModel = valueOf(type.name)
    }
}
