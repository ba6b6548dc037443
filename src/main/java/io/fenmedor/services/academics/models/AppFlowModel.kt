/*
 * Mirrors the generated app flow types. toAppFlowModel maps the three known types one-to-one and
 * returns null for a null or any other type.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.AppFlowType

enum class AppFlowModel {
    COURSE_JOURNEY,
    TRADITIONAL,
    TEST_PREP,
    UNKNOWN;

    companion object {
        fun toAppFlowModel(model: AppFlowType?): AppFlowModel? {
            return when (model) {
                AppFlowType.COURSE_JOURNEY -> COURSE_JOURNEY
                AppFlowType.TRADITIONAL -> TRADITIONAL
                AppFlowType.TEST_PREP -> TEST_PREP
                else -> null
            }
        }
    }
}
