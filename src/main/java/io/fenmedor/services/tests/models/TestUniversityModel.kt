/*
 * Builds a university view model from either a batch-to-university link record or a bare
 * university record. Both constructors feed the same primary constructor and differ only in where
 * each field is read from.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.TestBatchUniversity
import com.amplifyframework.datastore.generated.model.TestUniversity
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.academics.models.AvailabilityModel

data class TestUniversityModel(
    val id: String,
    val name: String,
    val questionCount: Int = 0,
    val availability: AvailabilityModel,
    val batchID: String? = null,
    val icon: String,
) {
    /**
     * Id, name, count and icon come from the nested university, while availability and batchID
     * come from the link record itself.
     */
    constructor(model: TestBatchUniversity) : this(
        id = model.university.id,
        name = model.university.nickName,
        questionCount = model.university?.questionCount.orDefault(),
        availability = AvailabilityModel.Companion.toAvailability(model.availability),
        batchID = model.batchId,
        icon = model.university.image
    )
    /**
     * This record has no batch link, so batchID keeps its null default.
     */
    constructor(model: TestUniversity) : this(
        id = model.id,
        name = model.nickName,
        questionCount = model.questionCount.orDefault(),
        availability = AvailabilityModel.Companion.toAvailability(model.availability),
        icon = model.image
    )
}
