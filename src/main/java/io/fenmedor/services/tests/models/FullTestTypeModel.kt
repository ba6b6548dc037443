/*
 * Converts a generated FullTestType record into a data model with no nullable fields. It reads
 * names and IDs from the optional fullTestYear and testSubject relations and turns each missing
 * string into an empty one.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.FullTestType

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.academics.models.AvailabilityModel

/**
 * As a data class it compares by value and supports copy.
 */
data class FullTestTypeModel(
    val id: String,
    val name: String,
    val topicName: String,
    val subjectName: String,
    val fullTestID: String,
    val fullTestYearID: String,
    val subjectID: String,
    val gradeID: String,
    val universityID: String,
    val questionCount: Int,
    val position: Int,
    val isGraded: Boolean,
    val isLocked: Boolean,
    val color: String,
    val image: String,
    val availabilityModel: AvailabilityModel
) {
    /**
     * topicName is the year's name, gradeID comes from the subject and universityID from the year.
     * fullTests must hold at least one entry, since first() throws NoSuchElementException on an
     * empty list.
     */
    constructor(model: FullTestType) : this(
        id = model.id,
        name = model.name,
        topicName = model.fullTestYear?.name.orEmpty(),
        subjectName = model.testSubject?.name.orEmpty(),
        fullTestID = model.fullTests.first().id,
        fullTestYearID = model.fullTestYear?.id.orEmpty(),
        subjectID = model.testSubject?.id.orEmpty(),
        gradeID = model.testSubject?.gradeId.orEmpty(),
        universityID = model.fullTestYear?.universityId.orEmpty(),
        questionCount = model.questionCount.orDefault(),
        position = model.position.orDefault(),
        isGraded = model.isGraded.orDefault(),
        isLocked = model.isLocked.orDefault(),
        color = model.color.orEmpty(),
        image = model.image.orEmpty(),
        availabilityModel = AvailabilityModel.toAvailability(model.availability)
    )
}
