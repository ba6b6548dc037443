/*
 * Non-null copy of a DataStore DoubtSubject, with a missing name or icon becoming empty.
 */
package io.fenmedor.services.doubtsolve.models

import com.amplifyframework.datastore.generated.model.DoubtSubject

data class DoubtSubjectModel(
    val id: String,
    val name: String,
    val icon: String
) {
    constructor(model: DoubtSubject) : this(model.id, model.name ?: "", model.icon ?: "")
}
