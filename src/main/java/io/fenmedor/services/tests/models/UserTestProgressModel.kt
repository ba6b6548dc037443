/*
 * Wraps a generated UserTestProgress record in a plain data class, mapping its progress type
 * through ProgressTypeModel and its progress value to an Int count of completed questions.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.UserTestProgress

data class UserTestProgressModel(
    val id: String,
    val progressType: ProgressTypeModel,
    val progressID: String,
    val completedQuestions: Int
) {
    constructor(model: UserTestProgress) : this(
        id = model.id,
        progressType = ProgressTypeModel.toModel(model.progressType),
        progressID = model.progressTypeId,
        completedQuestions = model.progress.toInt()
    )
}
