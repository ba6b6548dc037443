/*
 * Maps the DataStore UserDoubtType onto a local enum with the same three names, and any other
 * value falls back to STANDARD_FLOW.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.UserDoubtType

enum class UserDoubtTypeModel {
    SAMPLE_FLOW,
    STANDARD_FLOW,
    PAID_FLOW;

    companion object {
        fun toModel(model: UserDoubtType) : UserDoubtTypeModel {
            return when(model) {
                UserDoubtType.SAMPLE_FLOW -> SAMPLE_FLOW
                UserDoubtType.STANDARD_FLOW -> STANDARD_FLOW
                UserDoubtType.PAID_FLOW -> PAID_FLOW
                else -> STANDARD_FLOW
            }
        }
    }
}
