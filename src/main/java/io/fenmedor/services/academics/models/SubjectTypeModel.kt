/*
 * Maps the generated SubjectType onto the app's own enum, so toModel never returns null.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.SubjectType

enum class SubjectTypeModel {
    OPTIONAL,
    COMPULSORY;

    companion object {
        /**
         * A null type, or any value other than the two listed, defaults to COMPULSORY.
         */
        fun toModel(type: SubjectType?): SubjectTypeModel {
            return when (type) {
                SubjectType.COMPULSORY -> COMPULSORY
                SubjectType.OPTIONAL -> OPTIONAL
                else -> COMPULSORY
            }
        }
    }
}
