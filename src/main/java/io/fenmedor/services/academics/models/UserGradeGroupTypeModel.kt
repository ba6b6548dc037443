/*
 * Mirrors the datastore's grade group types as an app-side enum with the same nine constants.
 * toModel converts each datastore value to the constant of the same name.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.UserGradeGroupType

enum class UserGradeGroupTypeModel {
    CLASS_1_TO_5,
    CLASS_6_TO_8,
    CLASS_9,
    CLASS_10,
    FIRST_YEAR,
    SECOND_YEAR,
    MDCAT,
    ECAT,
    OTHER;

    companion object {
        /**
         * The when has no else branch, so it compiles only while every UserGradeGroupType constant
         * has a case here.
         */
        fun toModel(type: UserGradeGroupType): UserGradeGroupTypeModel {
            return when (type) {
                UserGradeGroupType.CLASS_1_TO_5 -> CLASS_1_TO_5
                UserGradeGroupType.CLASS_6_TO_8 -> CLASS_6_TO_8
                UserGradeGroupType.CLASS_9 -> CLASS_9
                UserGradeGroupType.CLASS_10 -> CLASS_10
                UserGradeGroupType.FIRST_YEAR -> FIRST_YEAR
                UserGradeGroupType.SECOND_YEAR -> SECOND_YEAR
                UserGradeGroupType.MDCAT -> MDCAT
                UserGradeGroupType.ECAT -> ECAT
                UserGradeGroupType.OTHER -> OTHER
            }
        }
    }
}
