/*
 * Maps a generated DataStore TestSubject record into a view model whose properties are all
 * non-null, and stores the record's image field as icon.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.TestSubject
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.academics.models.AvailabilityModel

data class TestSubjectModel(
    val id: String,
    val name: String,
    val position:Int,
    val questionCount:Int = 0,
    val availability: AvailabilityModel,
    val color: String,
    val icon: String,
    val batchID: String,
) {
    /**
     * Nullable text fields become empty strings through orEmpty, and availability is converted by
     * AvailabilityModel.
     */
    constructor(model: TestSubject) : this(
        id = model.id,
        name = model.name,
        position = model.position.orDefault(),
        questionCount = model.questionCount.orDefault(),
        availability = AvailabilityModel.Companion.toAvailability(model.availability),
        color = model.color.orEmpty(),
        icon = model.image.orEmpty(),
        batchID = model.batchId.orEmpty(),
    )
}
